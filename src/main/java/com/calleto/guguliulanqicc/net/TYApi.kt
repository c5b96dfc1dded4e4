/*
 * Declares one suspending GET whose date argument becomes a query parameter.
 */
package com.calleto.guguliulanqicc.net

import retrofit2.http.GET
import retrofit2.http.Query

interface TYApi {

    @GET("history/todayOfHistory")
    suspend fun listHour(@Query("date") date: String): TodayHistoryResponseData?

}
