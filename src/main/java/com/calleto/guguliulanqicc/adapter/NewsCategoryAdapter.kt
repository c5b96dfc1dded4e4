/*
 * Shows every HotNewsRepository.NewsCategory value as a tab, with one tab selected at a time. The
 * selected tab has larger bold black text and a visible indicator. A tap only reports the row's
 * position to onClick and doesn't move the highlight itself. The caller must call updateSelection,
 * which restyles only the old and new rows.
 */
package com.calleto.guguliulanqicc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.R
import com.calleto.guguliulanqicc.databinding.ItemNewsCategoryBinding
import com.calleto.guguliulanqicc.net.HotNewsRepository

class NewsCategoryAdapter(
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<NewsCategoryAdapter.CategoryViewHolder>() {

    private val categories = HotNewsRepository.NewsCategory.values().toList()
    /**
     * The first category is selected at start.
     */
    private var selectedIndex = 0

    fun updateSelection(index: Int) {
        val previous = selectedIndex
        // The check uses the raw index, but the stored value is clamped to the category range, so
        // 7 with 5 categories selects index 4.
        if (previous == index) return
        selectedIndex = index.coerceIn(categories.indices)
        // Both rows are rebound, so the old one loses the selected styling and the new one gains
        // it.
        notifyItemChanged(previous)
        notifyItemChanged(selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemNewsCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position].title, position == selectedIndex, position)
    }

    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(private val binding: ItemNewsCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String, selected: Boolean, position: Int) {
            val context = binding.root.context
            binding.categoryText.text = title
            binding.categoryText.textSize = if (selected) 18f else 14f
            binding.categoryText.setTextColor(
                ContextCompat.getColor(context, if (selected) R.color.black else R.color.text_gray)
            )
            binding.categoryText.paint.isFakeBoldText = selected
            binding.indicator.alpha = if (selected) 1f else 0f
            // The position is captured when the row is bound.
            binding.root.setOnClickListener { onClick(position) }
        }
    }
}
