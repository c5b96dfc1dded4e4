/*
 * Grid of saved tabs, two per row, reloaded from the repository on every resume. Opening or adding
 * a tab starts a browser screen. Closing one, or deleting all, removes the rows and the image
 * files named in logoBitmapByte.
 */
package com.calleto.guguliulanqicc.fragment.main

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calleto.guguliulanqicc.adapter.TabPreviewAdapter
import com.calleto.guguliulanqicc.databinding.FragmentWeblistBinding
import com.calleto.guguliulanqicc.sqlit.UrlSaveDataRepository
import com.calleto.guguliulanqicc.util.MainTool
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import kotlinx.coroutines.launch

/** The saved tabs in a grid: open one, add a browser screen, delete all. */
class HomeListFragment : BaseFragment<FragmentWeblistBinding>() {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(HomeListFragment::class.java)
        }
    }

    private val repository by lazy { UrlSaveDataRepository.getInstance(requireContext()) }
    private lateinit var adapter: TabPreviewAdapter

    override fun onFragmentCreated() {
        // Tabs open as on the window tab: a page with its URL, the home entry as a new home.
        adapter = TabPreviewAdapter(
            context = requireContext(),
            onTabClick = { _, item ->
                if (item.type == 0) HomeMainFragment.start(requireActivity(), item.url)
                else HomeMainFragment.start(requireActivity())
            },
            onAddClick = { HomeMainFragment.start(this) },
            onTabClose = { item ->
                lifecycleScope.launch {
                    // The row goes first and its image file second; a null or blank image name
                    // skips the file step.
                    repository.delete(item)
                    item.logoBitmapByte?.takeIf(String::isNotBlank)?.let { MainTool.deleteImage(requireContext(), it) }
                }
            },
            showAddCard = false
        )
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.backButton.setOnClickListener { requireActivity().finish() }
        // Does the same as the grid's add card, which showAddCard = false hides here.
        mViewBinding.addButton.setOnClickListener { HomeMainFragment.start(this) }
        mViewBinding.deleteAllButton.setOnClickListener {
            lifecycleScope.launch {
                // Image names are read before deleteAll, as they are lost once the rows are gone.
                repository.allBooks().mapNotNull { it.logoBitmapByte?.takeIf(String::isNotBlank) }
                    .forEach { MainTool.deleteImage(requireContext(), it) }
                repository.deleteAll()
                // The grid is emptied directly instead of reloaded, since the table is now empty.
                adapter.submitList(emptyList())
            }
        }
    }

    /** Reloaded on each return, as tabs may have been saved meanwhile; the last one is selected. */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            val tabs = repository.allBooks()
            // For three tabs lastIndex is 2; for none it is -1.
            adapter.submitList(tabs, tabs.lastIndex)
        }
    }
}
