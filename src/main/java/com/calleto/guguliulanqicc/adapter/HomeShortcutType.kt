/*
 * Tags each home grid tile with one of three kinds.
 */
package com.calleto.guguliulanqicc.adapter

/**
 * ADD is the trailing add tile, PRESET a built-in site, CUSTOM a stored QuickLink.
 */
enum class HomeShortcutType {
    ADD,
    PRESET,
    CUSTOM
}
