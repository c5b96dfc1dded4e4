/*
 * Shows hot news by category. A horizontal category strip picks which cached list the vertical
 * news list shows, and tapping a news item opens its link through HomeMainFragment. Each category
 * is fetched in its own lifecycle-bound coroutine and stored in newsByCategory. Only the category
 * selected when a fetch finishes is pushed to the adapter, so a category tapped before its data
 * arrives shows an empty list until then.
 */
package com.calleto.guguliulanqicc.fragment.news

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calleto.guguliulanqicc.adapter.HotNewsAdapter
import com.calleto.guguliulanqicc.adapter.NewsCategoryAdapter
import com.calleto.guguliulanqicc.databinding.FragmentNewsBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.calleto.guguliulanqicc.fragment.main.HomeMainFragment
import com.calleto.guguliulanqicc.fragment.main.SearchHotFragment
import com.calleto.guguliulanqicc.model.HotNewsItem
import com.calleto.guguliulanqicc.net.HotNewsRepository
import com.ybkj.uibase.utils.ScreenAdapterUtils
import kotlinx.coroutines.launch

class NewsFragment : WebBaseFragment<FragmentNewsBinding>() {

    private lateinit var categoryAdapter: NewsCategoryAdapter
    private lateinit var newsAdapter: HotNewsAdapter

    private val repository by lazy { HotNewsRepository() }
    /**
     * Filled by loadAllCategories. A missing key means that category's fetch has not finished yet.
     */
    private val newsByCategory = mutableMapOf<HotNewsRepository.NewsCategory, List<HotNewsItem>>()

    /**
     * Starts as HOT, so HOT's result is the first list the user sees.
     */
    private var selectedCategory: HotNewsRepository.NewsCategory = HotNewsRepository.NewsCategory.HOT

    /**
     * Does nothing with the result returned from search.
     */
    private val searchResultCallback = ActivityResultCallback<ActivityResult> { }

    override fun onFragmentCreated() {
        ScreenAdapterUtils.transparentDark(requireActivity())
        setupWindowInsets()
        setupSearchClicks()
        setupCategoryList()
        // Must run before loadAllCategories, because fetch results are submitted to the lateinit
        // newsAdapter created here.
        setupNewsList()
        loadAllCategories()
    }

    private fun setupSearchClicks() {
        mViewBinding.searchBox.setOnClickListener {
            SearchHotFragment.start(this, searchResultCallback)
        }
        mViewBinding.searchIcon.setOnClickListener {
            SearchHotFragment.start(this, searchResultCallback)
        }
        mViewBinding.searchInput.setOnClickListener {
            SearchHotFragment.start(this, searchResultCallback)
        }
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Adds the status bar height plus 18dp. For example, a 72px bar at density 3 gives 72
            // + 54 = 126px of top padding.
            mViewBinding.contentWrap.updatePadding(top = top + dpToPx(18))
            insets
        }
        // Asks for a fresh inset dispatch, so the listener also runs when insets were already
        // applied.
        ViewCompat.requestApplyInsets(mViewBinding.root)
    }

    private fun setupCategoryList() {
        categoryAdapter = NewsCategoryAdapter { position ->
            val category = HotNewsRepository.NewsCategory.values()[position]
            selectedCategory = category
            categoryAdapter.updateSelection(position)
            showNewsForCategory(category)
            mViewBinding.categoryRecyclerView.smoothScrollToPosition(position)
        }

        mViewBinding.categoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun setupNewsList() {
        newsAdapter = HotNewsAdapter { item ->
            HomeMainFragment.start(requireActivity(), item.link)
        }

        mViewBinding.newsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = newsAdapter
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun loadAllCategories() {
        HotNewsRepository.NewsCategory.values().forEach { category ->
            lifecycleScope.launch {
                // Asks for 20 items per category. Each category's coroutine finishes
                // independently, in any order.
                val items = repository.fetchNews(category, 20)
                newsByCategory[category] = items
                // Checks the selection at completion time, so a result for a category that is not
                // currently selected is only cached.
                if (category == selectedCategory) {
                    showNewsForCategory(category)
                }
            }
        }
    }

    private fun showNewsForCategory(category: HotNewsRepository.NewsCategory) {
        newsAdapter.submitList(newsByCategory[category] ?: emptyList())
    }

    private fun dpToPx(value: Int): Int {
        // Truncates toward zero. For example, 18dp at density 2.625 is 47.25, which becomes 47px.
        return (value * resources.displayMetrics.density).toInt()
    }
}
