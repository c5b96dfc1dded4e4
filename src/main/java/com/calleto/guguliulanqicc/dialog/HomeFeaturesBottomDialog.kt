/*
 * Menu bottom sheet whose three constructor flags only choose the labels of the bookmark,
 * incognito and eye-mode items; it never changes them itself. Each tap reports a fixed code to the
 * listener and leaves the sheet open, so closing the sheet and acting on the code is up to the
 * caller.
 */
package com.calleto.guguliulanqicc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calleto.guguliulanqicc.databinding.DialogHomeFeaturesBinding
import com.ybkj.uibase.dialog.BaseBottomSheetDialog

/**
 * The browser menu. Items report 0 history, 1 bookmarks, 2 bookmark this page, 3 reload,
 * 4 incognito and 6 eye mode; the three states show on their items.
 */
class HomeFeaturesBottomDialog(
    private val eyeMode: Boolean,
    private val isCollected: Boolean,
    private val incognitoMode: Boolean,
) : BaseBottomSheetDialog() {

    /** For the system's recreation (e.g. rotation); such a sheet closes, as its listener is gone. */
    constructor() : this(false, false, false)

    private lateinit var binding: DialogHomeFeaturesBinding
    private var featuresListener: ((Int) -> Unit)? = null

    fun setOnHomeFeaturesListener(listener: (Int) -> Unit) { featuresListener = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHomeFeaturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is non-null only on restore, so a freshly shown sheet whose listener
        // is set later stays open.
        if (featuresListener == null && savedInstanceState != null) dismiss()
        binding.itemCollect.text = if (isCollected) "已收藏" else "收藏本页"
        binding.itemIncognito.text = if (incognitoMode) "无痕 开" else "无痕 关"
        binding.itemEyeMode.text = if (eyeMode) "护眼 开" else "护眼 关"
        // The listener sees only these numbers, not the views; no item sends 5.
        listOf(
            binding.itemHistory to 0, binding.itemBookmarks to 1, binding.itemCollect to 2,
            binding.itemRefresh to 3, binding.itemIncognito to 4, binding.itemEyeMode to 6
        ).forEach { (item, action) -> item.setOnClickListener { featuresListener?.invoke(action) } }
    }
}
