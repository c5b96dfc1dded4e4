/*
 * Shows the open tabs as preview cards, optionally followed by an add card, and tracks which tab
 * is selected. submitList, updateSelection and moveItem change the list or the selection, keep
 * selectedIndex inside the tab range, and then notify the RecyclerView so the cards rebind. A
 * card's first tap only selects it, and a tap on the card that is already selected calls
 * onTabClick with its position. Only the selected card shows a close button, which removes the tab
 * from the adapter's list before calling onTabClose. View type 1 is a tab card and type 2 is the
 * add card.
 */
package com.calleto.guguliulanqicc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.databinding.ItemTabAddBinding
import com.calleto.guguliulanqicc.databinding.ItemTabPreviewBinding
import com.calleto.guguliulanqicc.sqlit.UrlSaveData
import com.calleto.guguliulanqicc.util.MainTool
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

class TabPreviewAdapter(
    private val context: Context,
    private val onTabClick: (Int, UrlSaveData) -> Unit,
    private val onAddClick: () -> Unit,
    private val onTabClose: (UrlSaveData) -> Unit,
    private val showAddCard: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tabs = mutableListOf<UrlSaveData>()
    /**
     * Kept within 0..tabs.size - 1, and 0 when there are no tabs.
     */
    var selectedIndex = 0
        private set

    companion object {
        /**
         * One formatter is shared by every card and renders timestamps as Chinese-locale date and
         * time down to the second.
         */
        private val dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA)
    }

    /**
     * By default the current selection is kept. Example: a selection of 5 with three tabs is
     * clamped to 2, and with an empty list it becomes 0.
     */
    fun submitList(data: List<UrlSaveData>, selection: Int = selectedIndex.coerceAtLeast(0)) {
        tabs.clear()
        tabs.addAll(data)
        selectedIndex = selection.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
        notifyDataSetChanged()
    }

    fun tabCount(): Int = tabs.size

    /**
     * Returns a copy, so callers cannot change the adapter's list through it.
     */
    fun currentItems(): List<UrlSaveData> = tabs.toList()

    /**
     * Null when there are no tabs.
     */
    fun currentSelection(): UrlSaveData? = tabs.getOrNull(selectedIndex)

    /**
     * Positions outside tabs.indices, including the trailing add card, are ignored. The two
     * entries are swapped and the moved tab becomes selected; the tabs are rebound in place, so
     * their selection look and the positions their clicks use follow the move.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition !in tabs.indices || toPosition !in tabs.indices || fromPosition == toPosition) {
            return
        }
        Collections.swap(tabs, fromPosition, toPosition)
        selectedIndex = toPosition
        notifyItemMoved(fromPosition, toPosition)
        notifyItemRangeChanged(0, tabs.size, "selection")
    }

    /**
     * Uses the same clamping as submitList, and the full redraw updates every card's background
     * and close button.
     */
    fun updateSelection(index: Int) {
        selectedIndex = index.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
        notifyDataSetChanged()
    }

    inner class TabAddViewHolder(private val binding: ItemTabAddBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setOnClickListener { onAddClick() }
        }
    }

    inner class TabPreviewViewHolder(
        private val binding: ItemTabPreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UrlSaveData, selected: Boolean, position: Int) {
            binding.root.background = binding.root.context.getDrawable(
                if (selected) R.drawable.drawable_albumsprout else R.drawable.drawable_topazjob
            )
            binding.tabClose.visibility = if (selected) View.VISIBLE else View.GONE

            // A blank title falls back to the fixed home label for type 1 tabs and to the url for
            // other tabs.
            binding.tabTitle.text = if (item.title.isBlank()) {
                if (item.type == 1) "主页" else item.url
            } else {
                item.title
            }
            // timestamp is read as milliseconds since the epoch.
            binding.tabTime.text = dateFormat.format(Date(item.timestamp))

            // Type 1 tabs show MainTool.homeImage. Other tabs load a bitmap by the name stored in
            // logoBitmapByte, and a null or blank name clears the image.
            if (item.type == 1) {
                binding.tabPreview.setImageBitmap(MainTool.homeImage)
            } else {
                val faviconName = item.logoBitmapByte
                if (faviconName.isNullOrBlank()) {
                    binding.tabPreview.setImageDrawable(null)
                } else {
                    binding.tabPreview.setImageBitmap(MainTool.loadBitmap(context, faviconName))
                }
            }

            // selected and position are captured at bind time, so the listener acts on the values
            // from the last bind.
            binding.root.setOnClickListener {
                if (selected) {
                    onTabClick(position, item)
                } else {
                    updateSelection(position)
                }
            }
            binding.tabClose.setOnClickListener {
                // The closed tab leaves the list and onTabClose deletes it; the selection stays at
                // this index, clamped.
                tabs.remove(item)
                onTabClose(item)
                updateSelection(position)
            }
        }
    }

    /**
     * Without the add card, the count equals the number of tabs.
     */
    override fun getItemCount(): Int = tabs.size + if (showAddCard) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Any position past the last tab is the add card.
        return if (position < tabs.size) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            TabPreviewViewHolder(
                ItemTabPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            TabAddViewHolder(
                ItemTabAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabPreviewViewHolder -> holder.bind(tabs[position], position == selectedIndex, position)
            is TabAddViewHolder -> holder.bind()
        }
    }
}
