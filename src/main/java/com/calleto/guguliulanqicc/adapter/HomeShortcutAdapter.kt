/*
 * Keeps its own copy of the shortcut list and binds each entry into a tile, passing clicks and
 * long clicks back through the two constructor callbacks. submitList is the only way data comes
 * in, and each call redraws every tile. When a tile is bound it gets one image source, and its
 * text shows only when no image was found.
 */
package com.calleto.guguliulanqicc.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.databinding.ItemHomeShortcutBinding
import com.calleto.guguliulanqicc.util.MainTool

/**
 * The home grid. Each tile shows its saved icon file, else iconRes, else its text, on its
 * background colour, with the name below.
 */
class HomeShortcutAdapter(
    private val onClick: (HomeShortcutUiModel) -> Unit,
    private val onLongClick: (HomeShortcutUiModel) -> Unit
) : RecyclerView.Adapter<HomeShortcutAdapter.ShortcutViewHolder>() {

    /**
     * Owned by the adapter: submitList copies the caller's elements in, so later changes to the
     * caller's list are not seen here.
     */
    private val items = mutableListOf<HomeShortcutUiModel>()

    /**
     * Replaces everything and redraws every tile without diffing.
     */
    fun submitList(data: List<HomeShortcutUiModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemHomeShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShortcutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared inner so that bind can reach the adapter's onClick and onLongClick.
     */
    inner class ShortcutViewHolder(private val binding: ItemHomeShortcutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HomeShortcutUiModel) {
            val context = binding.root.context
            binding.shortcutName.text = item.name
            binding.shortcutIconFrame.background = GradientDrawable().apply {
                // 12 dp converted to pixels, for example 36 px at density 3.0. Each bind makes a
                // new drawable, so one tile's colour never changes another tile.
                cornerRadius = 12 * context.resources.displayMetrics.density
                setColor(item.backgroundColor)
            }
            // A missing or unreadable icon file falls through to the resource, then to the text.
            val bitmap = item.iconFileName?.takeIf { it.isNotBlank() }?.let { MainTool.loadBitmap(context, it) }
            when {
                bitmap != null -> binding.shortcutIcon.setImageBitmap(bitmap)
                item.iconRes != null -> binding.shortcutIcon.setImageResource(item.iconRes)
                else -> binding.shortcutIcon.setImageDrawable(null)
            }
            binding.shortcutText.text = item.text
            binding.shortcutText.visibility = if (bitmap == null && item.iconRes == null) View.VISIBLE else View.GONE
            // The listeners are set again on every bind, so a recycled holder reports the item it
            // shows now.
            binding.root.setOnClickListener { onClick(item) }
            binding.root.setOnLongClickListener {
                onLongClick(item)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }
}
