/*
 * Application class on the ad base: it supplies the view and network Koin modules and, at process
 * start, calls getInstance with the application context on four database classes, for links,
 * history, collections and saved URLs.
 */
package com.calleto.guguliulanqicc

import com.calleto.guguliulanqicc.di.AppModule
import com.calleto.guguliulanqicc.sqlit.AppCollectDatabase
import com.calleto.guguliulanqicc.sqlit.AppHistoryDatabase
import com.calleto.guguliulanqicc.sqlit.AppLinkDatabase
import com.calleto.guguliulanqicc.sqlit.AppUrlsSaveDatabase
import com.ybkj.uibaseads.YbAdApplication
import org.koin.core.module.Module

class MyApplication : YbAdApplication() {

    override fun koinModules(): List<Module> {
        return listOf(AppModule.viewModule, AppModule.netModule)
    }


    override fun onCreate() {
        super.onCreate()
        //初始化数据库
        AppLinkDatabase.getInstance(this)
        // The base onCreate runs before these calls.
        AppHistoryDatabase.getInstance(this)
        AppCollectDatabase.getInstance(this)
        AppUrlsSaveDatabase.getInstance(this)
    }
}
