// Stand-in for the maker's SDK (com.ybkj.uibase): only what this app calls.
package com.ybkj.uibase.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ybkj.uibase.base.FragmentHostActivity

/**
 * Opens a fragment in [FragmentHostActivity], with the collected data as its arguments.
 */
class IntentStarter private constructor(private val any: Any) {

    private val data = Bundle()
    private var callback: ActivityResultCallback<ActivityResult>? = null

    fun withData(key: String, value: Any?): IntentStarter {
        data.putAll(bundleOf(key to value))
        return this
    }

    /** The result the shown screen sets when it finishes reaches [callback]. */
    fun withActivityResultCallback(callback: ActivityResultCallback<ActivityResult>): IntentStarter {
        this.callback = callback
        return this
    }

    fun startFragment(cls: Class<out Fragment>) {
        val context: Context = when (any) {
            is Fragment -> any.requireContext()
            is Context -> any
            else -> throw IllegalArgumentException("IntentStarter needs an Activity, Fragment or Context")
        }
        val intent = Intent(context, FragmentHostActivity::class.java)
            .putExtras(data)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
        val cb = callback
        if (cb == null) {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }
        val activity = when (any) {
            is Fragment -> any.requireActivity()
            is ComponentActivity -> any
            else -> throw IllegalArgumentException("A result callback needs an Activity or Fragment")
        }
        // Registered without a LifecycleOwner so it works after onCreate; removed once the result is in.
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register(
            "IntentStarter#${nextKey++}", ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            cb.onActivityResult(result)
        }
        launcher.launch(intent)
    }

    companion object {
        private var nextKey = 0

        fun create(any: Any): IntentStarter = IntentStarter(any)
    }
}
