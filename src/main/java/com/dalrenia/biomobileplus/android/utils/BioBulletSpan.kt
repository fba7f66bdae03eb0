package com.dalrenia.biomobileplus.android.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet point of [bulletRadius] in the text colour before the first line of the spanned
 * paragraph, with [gapWidth] between the bullet and the text; following lines are indented to the
 * text.
 */
class BioBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int
) : LeadingMarginSpan {

    /**
     * The same width on every line, so following lines line up under the first line's text.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only the line where the span starts gets a bullet.
        if ((text as Spanned).getSpanStart(this) != start) return
        // The paint is shared with the text drawing, so its style is put back after the bullet.
        val oldStyle = paint.style
        paint.style = Paint.Style.FILL
        // dir is -1 in right-to-left text, so the centre sits one radius from x on the text's
        // side: x = 0, radius 4 gives 4, or -4.
        canvas.drawCircle(x + dir * bulletRadius.toFloat(), (top + bottom) / 2f, bulletRadius.toFloat(), paint)
        paint.style = oldStyle
    }
}
