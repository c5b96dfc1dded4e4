// Stand-in for the maker's SDK (com.ybkj.uibase): only what this app calls.
package com.ybkj.uibase.basenet

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseRetrofitServiceProvider {

    /** A new Retrofit for [baseUrl] with the Gson converter. */
    fun genRetrofitClient(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
