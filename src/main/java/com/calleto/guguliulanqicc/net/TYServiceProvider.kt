/*
 * Both getters run on every read, passing the same base address to genRetrofitClient and creating
 * a TYApi from the result.
 */
package com.calleto.guguliulanqicc.net

import com.ybkj.uibase.basenet.BaseRetrofitServiceProvider

class TYServiceProvider : BaseRetrofitServiceProvider() {
    val api: TYApi get() = genRetrofitClient("https://backend.example/api/").create(TYApi::class.java)

    val bApi: TYApi get() = genRetrofitClient("https://backend.example/api/").create(TYApi::class.java)
}
