/*
 * Shows a list of records through a ListAdapter whose diff callback matches rows by id and
 * compares their full data, so a newly submitted list updates only the rows that changed. Each
 * view holder keeps the item it was last bound to. Its click and delete listeners are set once and
 * forward that item to the callbacks given to the adapter.
 */
package com.calleto.guguliulanqicc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.databinding.ItemRecordEntryBinding

class RecordListAdapter(
    private val onClick: (RecordListItem) -> Unit,
    private val onDelete: (RecordListItem) -> Unit
) : ListAdapter<RecordListItem, RecordListAdapter.RecordViewHolder>(diffCallback) {

    class RecordViewHolder(
        private val binding: ItemRecordEntryBinding,
        private val onClick: (RecordListItem) -> Unit,
        private val onDelete: (RecordListItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so a tap before then does nothing.
         */
        private var currentItem: RecordListItem? = null

        /**
         * Listeners are attached once per holder and read currentItem at tap time, so a recycled
         * holder reports whichever item it now shows.
         */
        init {
            binding.root.setOnClickListener { currentItem?.let(onClick) }
            binding.deleteButton.setOnClickListener { currentItem?.let(onDelete) }
        }

        fun bind(item: RecordListItem, isLast: Boolean) {
            currentItem = item
            binding.titleTextView.text = item.title
            binding.urlTextView.text = item.url
            // Example: with three items, only the row at position 2 hides its divider.
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemRecordEntryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecordViewHolder(binding, onClick, onDelete)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position == itemCount - 1)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<RecordListItem>() {
            // Same id means the same row, even if its title or url changed.
            override fun areItemsTheSame(oldItem: RecordListItem, newItem: RecordListItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RecordListItem, newItem: RecordListItem): Boolean {
                // Data-class equality compares id, title and url.
                return oldItem == newItem
            }
        }
    }
}
