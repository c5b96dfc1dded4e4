/*
 * Holds one news entry; source defaults to empty and imageUrl may be null.
 */
package com.calleto.guguliulanqicc.model

data class HotNewsItem(
    val title: String,
    val link: String,
    val description: String,
    val publishTime: String,
    val source: String = "",
    val imageUrl: String? = null
)
