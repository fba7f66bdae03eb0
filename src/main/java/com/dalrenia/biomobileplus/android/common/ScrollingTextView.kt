package com.dalrenia.biomobileplus.android.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text view whose text scrolls as a marquee without needing focus; start() sets it
 * scrolling.
 */
class ScrollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        isHorizontalFadingEdgeEnabled = true
    }

    /** Starts the marquee; it keeps scrolling until the view is hidden or detached. */
    fun start() {
        // A marquee runs only while the view is selected or focused; selecting it starts the
        // marquee without taking focus.
        isSelected = true
    }
}
