// Stand-in for the maker's SDK (com.ybkj.uibaseads): only what this app calls.
package com.ybkj.uibaseads

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.BaseProgressIndicator
import com.ybkj.uibase.base.inflateBinding

/**
 * Launch screen: shows VB, tints its progress indicator and asks once for agreement to the privacy
 * policy and user agreement before [userDiDAgree].
 */
abstract class YbAdLauchActivity<VB : ViewBinding> : AppCompatActivity() {

    open var launchProgressColor: Int = Color.BLACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: VB = inflateBinding(javaClass, layoutInflater, null)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        findProgress(binding.root)?.let { bar ->
            if (bar is BaseProgressIndicator<*>) {
                bar.setIndicatorColor(launchProgressColor)
            } else {
                val tint = ColorStateList.valueOf(launchProgressColor)
                bar.indeterminateTintList = tint
                bar.progressTintList = tint
            }
        }
        val prefs = getSharedPreferences(PREFS, MODE_PRIVATE)
        if (prefs.getBoolean(KEY_AGREED, false)) {
            userDiDAgree()
            return
        }
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle("隐私政策与用户协议")
            .setMessage("欢迎使用！使用前请仔细阅读《隐私政策》和《用户协议》。点击“同意”即表示您已阅读并同意上述内容。")
            .setPositiveButton("同意") { _, _ ->
                prefs.edit().putBoolean(KEY_AGREED, true).apply()
                userDiDAgree()
            }
            .setNegativeButton("不同意") { _, _ -> finishAffinity() }
            .show()
    }

    /** Called once the content view is set. */
    open fun onActivityCreated(savedInstanceState: Bundle?) {
    }

    /** Called after agreement (at once on later starts); finishes the launch screen. */
    open fun userDiDAgree() {
        finish()
    }

    private fun findProgress(view: View): ProgressBar? {
        if (view is ProgressBar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findProgress(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private companion object {
        const val PREFS = "yb_privacy"
        const val KEY_AGREED = "agreed"
    }
}
