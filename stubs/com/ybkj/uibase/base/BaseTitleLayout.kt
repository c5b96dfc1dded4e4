// Stand-in for the maker's SDK (com.ybkj.uibase): only what this app calls.
package com.ybkj.uibase.base

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Title bar for layouts, built in code: a back control and a title.
 */
class BaseTitleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val backView = TextView(context).apply {
        text = "‹"
        textSize = 28f
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        contentDescription = "返回"
    }
    private val titleView = TextView(context).apply {
        textSize = 18f
        setTextColor(Color.BLACK)
        setTypeface(typeface, Typeface.BOLD)
        maxLines = 1
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = (48 * density).toInt()
        addView(backView, LayoutParams((48 * density).toInt(), LayoutParams.MATCH_PARENT))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setBackClick(block: () -> Unit) {
        backView.setOnClickListener { block() }
    }
}
