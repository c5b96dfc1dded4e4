/*
 * Holds one record row's id, title and url, and equality covers all three.
 */
package com.calleto.guguliulanqicc.adapter

data class RecordListItem(
    val id: Int,
    val title: String,
    val url: String
)
