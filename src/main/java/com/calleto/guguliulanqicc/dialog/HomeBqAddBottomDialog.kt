/*
 * Bottom sheet that collects a shortcut's name and URL. Cancel closes without calling anything.
 * Confirm checks the name before the URL, so with both blank only the name toast shows. If no
 * listener has been set, a valid entry just closes the sheet.
 */
package com.calleto.guguliulanqicc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.calleto.guguliulanqicc.R
import com.ybkj.uibase.dialog.BaseBottomSheetDialog
import com.ybkj.uibase.utils.YbToast

/**
 * Asks for a shortcut's name and URL. Confirm passes both, trimmed, to the listener and closes;
 * a blank field shows a toast and the sheet stays open.
 */
class HomeBqAddBottomDialog : BaseBottomSheetDialog() {

    /**
     * Null until setOnBqAddListener runs; a sheet the system rebuilds is a new instance and starts
     * without it.
     */
    private var onBqAdd: ((String, String) -> Unit)? = null

    fun setOnBqAddListener(listener: (name: String, url: String) -> Unit) {
        onBqAdd = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_home_bq_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameInput = view.findViewById<EditText>(R.id.bqNameInput)
        val urlInput = view.findViewById<EditText>(R.id.bqUrlInput)
        view.findViewById<View>(R.id.bqCancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.bqConfirm).setOnClickListener {
            // Trimming makes input of only spaces count as empty, and "  a.com " is passed on as
            // "a.com".
            val name = nameInput.text.toString().trim()
            val url = urlInput.text.toString().trim()
            when {
                name.isEmpty() -> YbToast.show("请输入网址名称")
                url.isEmpty() -> YbToast.show("请输入网址")
                else -> {
                    onBqAdd?.invoke(name, url)
                    dismiss()
                }
            }
        }
    }
}
