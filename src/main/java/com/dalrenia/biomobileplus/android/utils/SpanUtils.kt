package com.dalrenia.biomobileplus.android.utils

import android.text.Spannable
import android.text.Spanned

/**
 * Sets [span] over the first occurrence of [text] in [spannable]. The text must appear exactly as
 * given; when it does not (or is empty), the spannable is left as it is.
 */
fun applySpan(spannable: Spannable, text: String, span: Any) {
    val start = spannable.indexOf(text)
    // The empty check is needed because indexOf("") is 0, which would otherwise set an empty span
    // at the start.
    if (start < 0 || text.isEmpty()) return
    // EXCLUSIVE_EXCLUSIVE: text inserted at either edge of the range does not take the span.
    spannable.setSpan(span, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Sets [span] over the first occurrence of [text] in this spannable, see [applySpan]. */
@JvmName("applySpanTo")
fun Spannable.applySpan(text: String, span: Any) = applySpan(this, text, span)
