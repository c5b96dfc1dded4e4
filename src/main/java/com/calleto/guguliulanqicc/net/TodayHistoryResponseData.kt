package com.calleto.guguliulanqicc.net

/**
 * What TYApi.listHour returns; nothing reads it yet, so data is left untyped.
 */
data class TodayHistoryResponseData(
    val code: Int = 0,
    val msg: String? = null,
    val data: Any? = null
)
