package com.calleto.guguliulanqicc.adapter

import android.graphics.Color
import com.calleto.guguliulanqicc.sqlit.QuickLink

/**
 * Only type and name are required; url, icons and quickLink default to null.
 */
data class HomeShortcutUiModel(
    val type: HomeShortcutType,
    val name: String,
    val url: String? = null,
    val text: String = "",
    val backgroundColor: Int = Color.parseColor("#D9EAFE"),
    val iconRes: Int? = null,
    val iconFileName: String? = null,
    val quickLink: QuickLink? = null
)
