// Stand-in for the maker's SDK (com.ybkj.uibase): only what this app calls.
package com.ybkj.uibase.utils

import android.content.Context
import android.widget.Toast

object YbToast {

    /** The application context, set by YbAdApplication.onCreate. */
    lateinit var appContext: Context

    fun show(text: String) {
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
    }
}
