/*
 * Shows a bottom-sheet prompt to turn incognito browsing on or off, with texts picked by the
 * constructor flag. The caller registers an action through setOnConfirm before showing the sheet.
 * onCreateView inflates the layout, and onViewCreated fills the texts, wires the buttons and pads
 * for the navigation bar. onStart then sizes the sheet and styles the window once the dialog
 * exists. Confirm closes the sheet and then runs the action; cancel only closes it.
 */
package com.calleto.guguliulanqicc.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.calleto.guguliulanqicc.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ybkj.uibase.dialog.BaseBottomSheetDialog

class IncognitoConfirmBottomDialog(
    private val enableMode: Boolean,
) : BaseBottomSheetDialog() {

    /** For the system's recreation (e.g. rotation); such a sheet closes, as its callback is gone. */
    constructor() : this(false)

    /**
     * Held only in memory, so it is absent after a restore.
     */
    private var confirmCallback: (() -> Unit)? = null

    fun setOnConfirm(callback: () -> Unit) { confirmCallback = callback }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_incognito_confirm_content, container, false)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.lxj.xpopup.R.id.design_bottom_sheet)
            // Wrapping the height, together with isFitToContents, makes the sheet only as tall as
            // its content.
            bottomSheet?.layoutParams = bottomSheet?.layoutParams?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            bottomSheetDialog.behavior.apply {
                isFitToContents = true
                // Opens fully expanded, and dragging down hides it instead of stopping at a
                // collapsed height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetDialog.window?.apply {
                navigationBarColor = Color.parseColor("#F7FBFF")
                // Asks for dark navigation icons so they stay visible on the light bar color.
                WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null savedInstanceState means a restore, where no action is registered.
        if (confirmCallback == null && savedInstanceState != null) dismiss()
        // Read once, so each insets pass adds to the layout padding and does not pile up: 16 + 48
        // gives 64 every time, never 112.
        val originalPaddingBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { currentView, insets ->
            val navigationBottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            currentView.updatePadding(bottom = originalPaddingBottom + navigationBottomInset)
            // Returned unconsumed so child views still receive the insets.
            insets
        }
        val titleView = view.findViewById<TextView>(R.id.confirmTitle)
        val messageView = view.findViewById<TextView>(R.id.confirmMessage)
        val cancelButton = view.findViewById<TextView>(R.id.cancelButton)
        val confirmButton = view.findViewById<TextView>(R.id.confirmButton)

        titleView.text = if (enableMode) {
            "确定开启无痕浏览模式吗？"
        } else {
            "确定退出无痕浏览模式吗？"
        }
        messageView.text = if (enableMode) {
            "无痕模式下将不会保留以下信息：\n搜索记录、浏览记录、网站数据、表单输入的信息"
        } else {
            "退出无痕模式将会正常保留以下信息：\n搜索记录、浏览记录、网站数据、表单输入的信息"
        }
        cancelButton.text = if (enableMode) {
            "暂不开启"
        } else {
            "取消"
        }
        confirmButton.text = if (enableMode) {
            "立即开启"
        } else {
            "退出"
        }

        cancelButton.setOnClickListener {
            dismiss()
        }
        confirmButton.setOnClickListener {
            dismiss()
            // With no action registered, confirming only closes the sheet.
            confirmCallback?.invoke()
        }
    }
}
