// Stand-in for the maker's SDK (com.ybkj.uibaseads): only what this app calls.
package com.ybkj.uibaseads

import android.app.Application
import com.ybkj.uibase.utils.YbToast
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

open class YbAdApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        YbToast.appContext = this
        // A Koin started by an earlier Application in the same process (e.g. another test) is stopped first.
        stopKoin()
        startKoin {
            androidContext(this@YbAdApplication)
            modules(koinModules())
        }
    }

    /** The Koin modules the app provides. */
    open fun koinModules(): List<Module> = emptyList()
}
