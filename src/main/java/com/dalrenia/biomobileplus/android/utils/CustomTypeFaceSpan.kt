package com.dalrenia.biomobileplus.android.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in the given typeface (a font loaded from resources), keeping any bold
 * or italic style the text already has.
 */
class CustomTypeFaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    /**
     * Measuring and drawing use the same paint changes, so widths match the drawn glyphs.
     */
    override fun updateDrawState(paint: TextPaint) = applyTypeface(paint)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        // A paint with no typeface counts as normal style (0).
        val oldStyle = paint.typeface?.style ?: 0
        // Styles the font lacks are faked, as TextView does for setTypeface(tf, style).
        val missing = oldStyle and typeface.style.inv()
        if (missing and Typeface.BOLD != 0) paint.isFakeBoldText = true
        // A text that was italic but drawn in an upright font gets this slant.
        if (missing and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
