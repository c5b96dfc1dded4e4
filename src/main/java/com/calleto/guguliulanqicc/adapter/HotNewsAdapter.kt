/*
 * Shows hot news items as RecyclerView rows, each with the title and either the publish time or
 * the source, and passes a tapped item to the callback. submitList replaces the whole list and
 * redraws every row, and each bind fills one holder from the item at its position. A main-thread
 * coroutine scope belongs to the adapter and is cancelled when the adapter is detached from its
 * RecyclerView. Each holder keeps a job that is cancelled at every bind, and it has a suspend
 * helper that fetches and decodes an image over HTTP.
 */
package com.calleto.guguliulanqicc.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.databinding.ItemHotNewsBinding
import com.calleto.guguliulanqicc.model.HotNewsItem
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class HotNewsAdapter(
    private val onClick: (HotNewsItem) -> Unit
) : RecyclerView.Adapter<HotNewsAdapter.HotNewsViewHolder>() {

    /**
     * The adapter owns this list, and submitList copies into it, so later changes to the caller's
     * list don't show until it is submitted again.
     */
    private val items = mutableListOf<HotNewsItem>()
    /**
     * SupervisorJob stops one failed child from cancelling the others. Once
     * onDetachedFromRecyclerView cancels the scope, it can't start new work even if the adapter is
     * attached again.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun submitList(data: List<HotNewsItem>) {
        items.clear()
        items.addAll(data)
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotNewsViewHolder {
        val binding = ItemHotNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotNewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HotNewsViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: HotNewsViewHolder) {
        holder.clear()
        super.onViewRecycled(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        scope.cancel()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class HotNewsViewHolder(private val binding: ItemHotNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Cancelled at the start of every bind so that work started for an earlier item can't
         * finish on a reused holder.
         */
        private var job: Job? = null

        fun bind(item: HotNewsItem, position: Int) {
            job?.cancel()
            binding.newsTitle.text = item.title
            // A publishTime that is empty or only whitespace, such as "  ", falls back to the
            // source.
            binding.newsTime.text = item.publishTime.ifBlank { item.source }
            applyItem(item)
            binding.root.setOnClickListener { onClick(item) }
        }

        // Nothing to reset when the view is recycled.
        fun clear() {}

        // Does nothing beyond the text set in bind.
        private fun applyItem(item: HotNewsItem) {}

        /**
         * Runs on the IO dispatcher. runCatching turns any exception, such as a bad URL or a
         * timeout, into null, and decodeStream also gives null for data it can't decode.
         */
        private suspend fun loadBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                // Connecting and reading are each limited to 10 seconds.
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.doInput = true
                connection.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Mobile Safari/537.36"
                )
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
        }
    }
}
