// Stand-in for the maker's SDK (com.ybkj.uibase): only what this app calls.
package com.ybkj.uibase.ybkj

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.ybkj.uibase.utils.YbToast
import java.io.File

object YbAppTool {

    /** Shows the app's name and version. */
    fun showAbout(activity: Activity) {
        val pm = activity.packageManager
        val label = activity.applicationInfo.loadLabel(pm).toString()
        val version = try {
            pm.getPackageInfo(activity.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        AlertDialog.Builder(activity)
            .setTitle("关于")
            .setMessage("$label\n版本 $version")
            .setPositiveButton("确定", null)
            .show()
    }

    /**
     * Takes a feedback text and appends it to feedback.txt in the app's files dir (no feedback server
     * here); a blank text is refused and the dialog stays open.
     */
    fun showFeedBack(activity: Activity) {
        val input = EditText(activity).apply {
            hint = "请输入反馈内容"
            minLines = 3
        }
        val pad = (20 * activity.resources.displayMetrics.density).toInt()
        val box = FrameLayout(activity).apply {
            setPadding(pad, pad / 2, pad, 0)
            addView(input)
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle("意见反馈")
            .setView(box)
            .setPositiveButton("提交", null)
            .setNegativeButton("取消", null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                YbToast.show("请输入反馈内容")
                return@setOnClickListener
            }
            File(activity.filesDir, "feedback.txt").appendText("${System.currentTimeMillis()}\t$text\n")
            YbToast.show("感谢您的反馈")
            dialog.dismiss()
        }
    }
}
