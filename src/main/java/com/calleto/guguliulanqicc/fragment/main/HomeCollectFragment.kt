/*
 * Bookmark list screen built on setupRecordList: load maps every stored bookmark to a list row,
 * and delete removes one by its id. The other tab opens the visit list, and a URL chosen there is
 * passed back through this screen to the original caller.
 */
package com.calleto.guguliulanqicc.fragment.main

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calleto.guguliulanqicc.adapter.RecordListItem
import com.calleto.guguliulanqicc.databinding.FragmentWebcollectBinding
import com.calleto.guguliulanqicc.sqlit.LinkCollect
import com.calleto.guguliulanqicc.sqlit.LinkCollectRepository
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

/** The bookmarks; a tap returns its URL (RESULT_OK, extra "url"). */
class HomeCollectFragment : BaseFragment<FragmentWebcollectBinding>() {

    companion object {
        /** other: opened from the history list, which stays below and gets the result. */
        fun start(any: Any, callback: ActivityResultCallback<ActivityResult>, other: Boolean = false) {
            IntentStarter.create(any).withData("other", other)
                .withActivityResultCallback(callback).startFragment(HomeCollectFragment::class.java)
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val repository by lazy { LinkCollectRepository.getInstance(requireContext()) }

    override fun onFragmentCreated() {
        // The rebuilt LinkCollect only needs the right id, since the repository deletes by id; url
        // and title follow its (url, title) parameter order.
        setupRecordList(
            mViewBinding.backButton, mViewBinding.historyTab, mViewBinding.recyclerView, mViewBinding.emptyView,
            openOther = { HomeHistoryFragment.start(this, it, true) },
            load = { repository.allBookmarks().map { RecordListItem(it.id.toInt(), it.title, it.url) } },
            delete = { repository.delete(LinkCollect(it.id.toLong(), it.url, it.title)) }
        )
    }
}
