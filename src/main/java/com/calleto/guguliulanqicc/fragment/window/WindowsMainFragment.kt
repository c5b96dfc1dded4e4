/*
 * Shows the saved tabs from the repository as a two-column grid of previews, from which a tab can
 * be opened, closed, or added through the search screen. reloadTabs reads every tab in a
 * coroutine, hands the list and a selected index to the adapter, then scrolls to that tab.
 * Long-press dragging reorders items only inside the adapter. The new order is written to the
 * repository once the drag ends, followed by a reload. setupList must create the adapter before
 * any reload, which is the order onFragmentCreated uses.
 */
package com.calleto.guguliulanqicc.fragment.window

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.adapter.GridSpacingItemDecoration
import com.calleto.guguliulanqicc.adapter.TabPreviewAdapter
import com.calleto.guguliulanqicc.databinding.FragmentMainWindowBinding
import com.calleto.guguliulanqicc.fragment.WebBaseFragment
import com.calleto.guguliulanqicc.fragment.main.HomeMainFragment
import com.calleto.guguliulanqicc.fragment.main.SearchHotFragment
import com.calleto.guguliulanqicc.sqlit.UrlSaveDataRepository
import com.calleto.guguliulanqicc.util.MainTool
import com.ybkj.uibaseads.YbAdTool
import kotlinx.coroutines.launch

class WindowsMainFragment : WebBaseFragment<FragmentMainWindowBinding>() {

    private val repository by lazy { UrlSaveDataRepository.getInstance(requireContext()) }
    private lateinit var adapter: TabPreviewAdapter
    /**
     * Set by onMove and cleared in clearView, so a long press that never moves an item saves
     * nothing.
     */
    private var orderChanged = false

    private fun reloadTabs(selectedIndex: Int? = null) {
        lifecycleScope.launch {
            val tabs = repository.allBooks()
            // With no index given and three tabs, tab 2 is selected; with no tabs lastIndex is -1,
            // raised to 0.
            val index = selectedIndex ?: tabs.lastIndex.coerceAtLeast(0)
            adapter.submitList(tabs, index)
            // May pass -1 for an empty list; scrollToTab clamps it.
            scrollToTab(selectedIndex ?: tabs.lastIndex)
        }
    }

    private fun scrollToTab(position: Int) {
        // Posted so the scroll runs on a later pass of the view's message queue instead of inside
        // submitList.
        mViewBinding.recyclerView.post {
            // Clamped to the current tab range: with 5 tabs, 9 becomes 4; with none, the range is
            // 0..0.
            val index = position.coerceIn(0, (adapter.tabCount() - 1).coerceAtLeast(0))
            mViewBinding.recyclerView.scrollToPosition(index)
        }
    }

    private fun setupList() {
        adapter = TabPreviewAdapter(
            context = requireContext(),
            onTabClick = { _, item ->
                if (item.type == 0){
                    HomeMainFragment.start(requireActivity(),item.url)
                }else{
                    HomeMainFragment.start(requireActivity())
                }

            },
            onAddClick = {
                SearchHotFragment.start(this,searchResultCallback)
            },
            onTabClose = { item ->
                lifecycleScope.launch {
                    repository.delete(item)
                    // The stored image file is removed only when the logo field is non-blank.
                    item.logoBitmapByte?.takeIf(String::isNotBlank)?.let { MainTool.deleteImage(requireContext(), it) }
                }
            }
        )
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 17, true))
        mViewBinding.recyclerView.adapter = adapter

        // Dragging is allowed in all four directions; swipe flags are 0, so swiping is disabled
        // and onSwiped stays empty.
        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
                // Positions at or past tabCount are refused, so no item can be moved beyond the
                // last tab.
                if (from >= adapter.tabCount() || to >= adapter.tabCount()) return false
                adapter.moveItem(from, to)
                orderChanged = true
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun isLongPressDragEnabled(): Boolean = true

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                if (!orderChanged) return
                orderChanged = false
                // Persist the new tab order once the drag ends, then reload keeping the selection
                lifecycleScope.launch {
                    // Read before saving so the reload keeps the tab that was selected during the
                    // drag.
                    val selectedIndex = adapter.selectedIndex
                    repository.saveOrder(adapter.currentItems())
                    reloadTabs(selectedIndex)
                }
            }
        }

        ItemTouchHelper(callback).attachToRecyclerView(mViewBinding.recyclerView)
    }

    private val searchResultCallback = ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result carrying a non-null "url" extra opens a page; anything else
            // is ignored.
            val loadUrl = result.data?.getStringExtra("url")
            if (loadUrl != null) {
                HomeMainFragment.start(requireActivity(),loadUrl)
            }
        }
    }

    override fun onFragmentCreated() {
        setupList()
        reloadTabs()
    }
    override fun onResume() {
        super.onResume()

     // Runs on every resume, so tab changes made on other screens appear here.
     reloadTabs()

        YbAdTool.showADNative("tabthird",requireActivity(),mViewBinding.tabthird)
    }
}
