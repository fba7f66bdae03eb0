package com.dalrenia.biomobileplus.android.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Numbers a paragraph: draws "[number]." in a margin [leadWidth] pixels wide before the first line
 * and indents the following lines by the same width.
 */
class BioNumberListSpan(
    private val leadWidth: Int,
    private val number: String
) : LeadingMarginSpan {

    /**
     * The same width for every line, so following lines line up under the first line's text.
     */
    override fun getLeadingMargin(first: Boolean): Int = leadWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only the line where the span starts gets the number.
        if ((text as Spanned).getSpanStart(this) != start) return
        val label = "$number."
        // In right-to-left text x is the margin's right edge, so the label is moved left by its
        // own width to end there.
        val left = if (dir > 0) x.toFloat() else x - paint.measureText(label)
        canvas.drawText(label, left, baseline.toFloat(), paint)
    }
}
