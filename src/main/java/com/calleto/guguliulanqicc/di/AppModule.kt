/*
 * TestVm is built per view model from the application and a get() lookup against the loaded
 * modules, while netModule keeps one TYServiceProvider api for the whole app.
 */
package com.calleto.guguliulanqicc.di

import com.calleto.guguliulanqicc.net.TYServiceProvider
import com.calleto.guguliulanqicc.net.TestVm
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Koin modules MyApplication starts with.
 */
object AppModule {
    val viewModule = module {
        viewModel { TestVm(androidApplication(), get()) }
    }

    val netModule = module {
        single { TYServiceProvider().api }
    }
}
