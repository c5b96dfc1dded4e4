/*
 * Hosts a search screen that shows up to three recent queries stored in SharedPreferences and a
 * list of hot news items fetched over the network. Submitting a query, tapping a history chip or
 * tapping a hot item all go through navigateToHome, which opens HomeMainFragment with a keyword.
 * Each submitted query is moved to the front of the stored history, and the chips are redrawn from
 * storage. Setup runs once in onFragmentCreated, in an order that matters because the adapter is a
 * lateinit field.
 */
package com.calleto.guguliulanqicc.fragment.main

import android.content.Context
import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calleto.guguliulanqicc.adapter.SearchHotAdapter
import com.calleto.guguliulanqicc.databinding.FragmentSearchHotBinding
import com.calleto.guguliulanqicc.net.HotNewsRepository
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.ScreenAdapterUtils
import kotlinx.coroutines.launch

class SearchHotFragment : BaseFragment<FragmentSearchHotBinding>() {

    companion object {
        /**
         * Opens this fragment through IntentStarter from the given caller and registers the
         * callback to receive the activity result.
         */
        fun start(any: Any, activityResultCallback: ActivityResultCallback<ActivityResult>) {
            IntentStarter.create(any)
                .withActivityResultCallback(activityResultCallback)
                .startFragment(SearchHotFragment::class.java)
        }
    }

    // ── SharedPreferences（搜索历史）────────────────────────────────────────
    private val prefs: SharedPreferences by lazy {
        // The history lives in a private preferences file under a single key, so history is shared
        // by every instance of this screen.
        requireContext().getSharedPreferences("search_hot_history", Context.MODE_PRIVATE)
    }

    // ── 热点仓库 ─────────────────────────────────────────────────────────────
    private val repository by lazy { HotNewsRepository() }

    // ── 热点列表 Adapter ──────────────────────────────────────────────────────
    private lateinit var hotAdapter: SearchHotAdapter

    // ─────────────────────────────────────────────────────────────────────────
    //  生命周期
    // ─────────────────────────────────────────────────────────────────────────

    override fun onFragmentCreated() {
        ScreenAdapterUtils.transparentDark(requireActivity())
        setupWindowInsets()
        setupListeners()
        showHistory()
        // The adapter must be created here before loadHotNews runs, because the coroutine in
        // loadHotNews reads the lateinit hotAdapter.
        setupRecyclerView()
        loadHotNews()
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  初始化
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * 适配状态栏高度，保证顶部内容不被遮挡。
     */
    private fun setupWindowInsets() {
        // Sizes the spacer to the top status bar inset so content sits below the transparent
        // status bar; the insets are returned unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { _, insets ->
            val statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            mViewBinding.statusSpacer.layoutParams.height = statusHeight
            mViewBinding.statusSpacer.requestLayout()
            insets
        }
        // Asks for a fresh inset pass so the listener runs even if insets were already dispatched
        // before it was set.
        ViewCompat.requestApplyInsets(mViewBinding.root)
    }

    /**
     * 绑定点击/键盘事件。
     */
    private fun setupListeners() {
        mViewBinding.backButton.setOnClickListener { requireActivity().finish() }
        mViewBinding.searchBox.setOnClickListener { mViewBinding.searchInput.requestFocus() }
        // Only the ENTER key's ACTION_UP triggers a search, so one key press searches once; other
        // keys return false and are left for the EditText to handle normally.
        mViewBinding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                performSearch(); true
            } else false
        }
        mViewBinding.searchIcon.setOnClickListener { performSearch() }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  搜索逻辑
    // ─────────────────────────────────────────────────────────────────────────

    private fun performSearch() {
        // Input is trimmed, so blank or whitespace-only text does nothing.
        val query = mViewBinding.searchInput.text.toString().trim()
        if (query.isNotEmpty()) {
            // The query is saved before the chips are refreshed, so the new query appears in the
            // first chip.
            saveSearchQuery(query)
            refreshHistoryChips()
            navigateToHome(query)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  历史记录
    // ─────────────────────────────────────────────────────────────────────────

    private fun showHistory() {
        refreshHistoryChips()
    }

    private fun refreshHistoryChips() {
        val history = loadSearchHistory()
        val chipViews = listOf(mViewBinding.historyChip1, mViewBinding.historyChip2, mViewBinding.historyChip3)
        if (history.isEmpty()) {
            mViewBinding.historyTitle.visibility = View.GONE
            mViewBinding.historyContainer.visibility = View.GONE
            chipViews.forEach { it.visibility = View.GONE }
            return
        }
        mViewBinding.historyTitle.visibility = View.VISIBLE
        mViewBinding.historyContainer.visibility = View.VISIBLE
        // Chips are filled by position from the history list; slots past the end of the list, or
        // with blank entries, are hidden.
        chipViews.forEachIndexed { index, view ->
            val keyword = history.getOrNull(index)
            if (keyword.isNullOrBlank()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = keyword
                // Each refresh replaces the click listener, so a chip always opens the keyword it
                // currently shows.
                view.setOnClickListener { navigateToHome(keyword) }
            }
        }
    }

    /**
     * The query moves to the front, case-insensitive duplicates are removed, and the list is
     * capped at three. For example, ["cat","Dog","fish"] plus "dog" gives ["dog","cat","fish"].
     */
    private fun saveSearchQuery(query: String) {
        val newHistory = mutableListOf(query)
        newHistory.addAll(
            loadSearchHistory().filter { !it.equals(query, ignoreCase = true) }
        )
        prefs.edit()
            .putString("search_history_order", newHistory.take(3).joinToString("\n<item>\n"))
            .apply()
    }

    private fun loadSearchHistory(): List<String> {
        // A missing key yields an empty list; entries are trimmed, empty ones dropped and at most
        // three kept, which matches the separator used by saveSearchQuery.
        val raw = prefs.getString("search_history_order", null) ?: return emptyList()
        return raw.split("\n<item>\n").map { it.trim() }.filter { it.isNotEmpty() }.take(3)
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  热点
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * 设置网络热点 RecyclerView。
     */
    private fun setupRecyclerView() {
        // A tapped hot item sends its link, not its title, as the keyword for the home screen.
        hotAdapter = SearchHotAdapter { item ->
            navigateToHome(item.link)
        }
        mViewBinding.hotRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.hotRecyclerView.adapter = hotAdapter
        mViewBinding.hotRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * 从网络加载热点数据。
     */
    private fun loadHotNews() {
        lifecycleScope.launch {
            // Requests eight items; when the result is empty, both the list and its heading are
            // hidden.
            val items = repository.fetchHotNews(8)
            hotAdapter.submitList(items)
            val hasData = items.isNotEmpty()
            mViewBinding.hotRecyclerView.visibility = if (hasData) View.VISIBLE else View.GONE
            mViewBinding.hotresult.visibility = if (hasData) View.VISIBLE else View.GONE
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  导航
    // ─────────────────────────────────────────────────────────────────────────

    private fun navigateToHome(keyword: String) {
        HomeMainFragment.start(requireActivity(), keyword)
    }
}
