/*
 * Visit list screen plus the list logic it shares with the bookmark screen. Each screen passes its
 * views, a row loader and a row deleter to setupRecordList, which wires the adapter, back button
 * and tab, then loads the rows once. A tap finishes the hosting activity with the URL. The two
 * screens open each other at most one level deep, because a screen opened with "other" set closes
 * instead of opening another.
 */
package com.calleto.guguliulanqicc.fragment.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calleto.guguliulanqicc.adapter.RecordListAdapter
import com.calleto.guguliulanqicc.adapter.RecordListItem
import com.calleto.guguliulanqicc.databinding.FragmentWebhistoryBinding
import com.calleto.guguliulanqicc.sqlit.WebHistory
import com.calleto.guguliulanqicc.sqlit.WebHistoryRepository
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import kotlinx.coroutines.launch

/** The visited pages; a tap returns its URL (RESULT_OK, extra "url"). */
class HomeHistoryFragment : BaseFragment<FragmentWebhistoryBinding>() {

    companion object {
        /** other: opened from the bookmark list, which stays below and gets the result. */
        fun start(any: Any, callback: ActivityResultCallback<ActivityResult>, other: Boolean = false) {
            IntentStarter.create(any).withData("other", other)
                .withActivityResultCallback(callback).startFragment(HomeHistoryFragment::class.java)
        }
    }

    private val repository by lazy { WebHistoryRepository.getInstance(requireContext()) }

    override fun onFragmentCreated() {
        setupRecordList(
            mViewBinding.backButton, mViewBinding.collectTab, mViewBinding.recyclerView, mViewBinding.emptyView,
            openOther = { HomeCollectFragment.start(this, it, true) },
            load = { repository.allHistory().map { RecordListItem(it.id.toInt(), it.title, it.url) } },
            delete = { repository.delete(WebHistory(it.id.toLong(), it.title, it.url)) }
        )
    }
}

/**
 * Shared by the visit and bookmark lists. Back closes; a tap returns the URL with RESULT_OK; delete
 * removes a row; emptyView shows while the list is empty. otherTab opens the other list with a
 * callback that passes its URL on, or, when this list was itself opened that way, just closes.
 */
internal fun Fragment.setupRecordList(
    backButton: View, otherTab: View, recyclerView: RecyclerView, emptyView: View,
    openOther: (ActivityResultCallback<ActivityResult>) -> Unit,
    load: suspend () -> List<RecordListItem>,
    delete: suspend (RecordListItem) -> Unit
) {
    fun finishWith(data: Intent?) {
        // The result is set before finish so it goes back with the closing activity to whoever
        // started it.
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }
    // Declared before refresh because refresh reads it and the adapter's delete callback calls
    // refresh; it is assigned before refresh first runs at the end.
    lateinit var adapter: RecordListAdapter
    // Each call starts a new coroutine on the fragment's lifecycle scope, so the caller does not
    // wait for load and the work is cancelled when the fragment is destroyed.
    fun refresh() = lifecycleScope.launch {
        val items = load()
        // Clearing first makes the new list show at once, without a background diff.
        adapter.submitList(null)
        adapter.submitList(items)
        emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
    // A delete finishes before refresh reloads, so the removed row is absent from the new list.
    adapter = RecordListAdapter(
        onClick = { finishWith(Intent().putExtra("url", it.url)) },
        onDelete = { lifecycleScope.launch { delete(it); refresh() } }
    )
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = adapter
    backButton.setOnClickListener { requireActivity().finish() }
    otherTab.setOnClickListener {
        // arguments carries the "other" flag set by start; a missing flag counts as false.
        if (arguments?.getBoolean("other") == true) requireActivity().finish()
        else openOther(ActivityResultCallback { if (it.resultCode == Activity.RESULT_OK) finishWith(it.data) })
    }
    refresh()
}
