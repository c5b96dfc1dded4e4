/*
 * testCall launches a coroutine in viewModelScope that calls listHour with a fixed date, and
 * runCatching keeps any thrown exception from reaching the scope.
 */
package com.calleto.guguliulanqicc.net

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ybkj.uibase.base.BaseViewModel
import kotlinx.coroutines.launch

class TestVm(application: Application, private val api: TYApi) : BaseViewModel(application) {

    fun testCall(context: Context) {
        viewModelScope.launch {
            runCatching {
                api.listHour("05-06")
            }

        }
    }
}
