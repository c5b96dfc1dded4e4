// Stand-in for the maker's SDK (com.ybkj.uibaseads): only what this app calls.
package com.ybkj.uibaseads

import android.app.Activity
import android.view.ViewGroup

/** Ads are not rebuilt: these show nothing and leave the container as it is. */
object YbAdTool {

    fun showTabChangeInsert(activity: Activity) {
    }

    fun showMineADNative(activity: Activity, container: ViewGroup) {
    }

    fun showADNative(name: String, activity: Activity, container: ViewGroup) {
    }
}
