/*
 * Shows a ranked list of hot news titles. submitList replaces the whole backing list and redraws
 * every row. Each bound row gets its rank number, a count label, a badge drawable chosen by
 * position, and a divider that is hidden on the last row. Tapping a row passes its item to the
 * callback.
 */
package com.calleto.guguliulanqicc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.databinding.ItemSearchHotBinding
import com.calleto.guguliulanqicc.model.HotNewsItem

class SearchHotAdapter(
    private val onClick: (HotNewsItem) -> Unit
) : RecyclerView.Adapter<SearchHotAdapter.SearchHotViewHolder>() {

    private val items = mutableListOf<HotNewsItem>()
    /**
     * Count labels for the first eight positions, looked up by index.
     */
    private val hotCounts = listOf("1250万次", "950万次", "866万次", "723万次", "700万次", "670万次", "512万次", "215万次")

    /**
     * Copies data into the adapter's own list, so later changes to the caller's list do not show
     * until the next call.
     */
    fun submitList(data: List<HotNewsItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    inner class SearchHotViewHolder(private val binding: ItemSearchHotBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HotNewsItem, position: Int) {

            // Ranks count from 1 while positions count from 0.
            val rank = position + 1

            binding.hotTitle.text = item.title
            // Past the eight fixed labels, the count label below is derived from the rank.
            // Position 8 gives rank 9, and 9 - 9 = 0 is raised to 1, giving 100万次; every later
            // rank gets that same label.
            binding.rankText.text = rank.toString()

            // 👇 热度（mock）
            binding.hotCount.text = hotCounts.getOrElse(position) {
                "${(9 - rank).coerceAtLeast(1)}00万次"
            }

            // 👇 徽章颜色
            val context = binding.root.context
            // Positions 0, 1 and 2 each get their own badge, and every later position shares one.
            val badgeBg = when (position) {
                0 -> R.drawable.drawable_vectorpeacock      // 第一
                1 -> R.drawable.drawable_slickmeadow      // 第二
                2 -> R.drawable.drawable_layeredpeacock    // 第三
                else -> R.drawable.drawable_dullriver
            }

            binding.rankBadge.background =
                ContextCompat.getDrawable(context, badgeBg)

            // 👇 分割线
            binding.divider.visibility =
                if (position == items.lastIndex) View.GONE else View.VISIBLE

            // The listener is replaced on every bind, so it always holds the item last bound to
            // this holder.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHotViewHolder {
        val binding = ItemSearchHotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchHotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchHotViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
