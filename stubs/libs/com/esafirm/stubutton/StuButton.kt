/*
 * Stands in for StuButton (com.esafirm.stubutton), which no registry here serves: a
 * slide-to-confirm bar. The thumb is dragged along the track; the listener hears each progress
 * change (0-100), and a thumb let go at the end unlocks: the bar disables itself and calls
 * onUnlock(). Let go before the end, the thumb goes back to the start. From the layout it takes
 * android:text (the label on the track) and android:thumb; setThumb swaps the thumb drawable.
 */
package com.esafirm.stubutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class StuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnUnlockListener {
        fun onUnlock()

        fun onProgressChange(progress: Int)
    }

    private var listener: OnUnlockListener? = null
    private var thumb: Drawable? = null
    private val label: CharSequence?
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }

    /** How far the thumb is from the start, in pixels. */
    private var thumbOffset = 0f
    private var progress = 0
    private var dragging = false
    private var downX = 0f
    private var downOffset = 0f

    init {
        // obtainStyledAttributes wants the attribute ids in ascending order: thumb, then text.
        val values = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.thumb, android.R.attr.text), defStyleAttr, 0
        )
        thumb = values.getDrawable(0)
        label = values.getText(1)
        values.recycle()
    }

    fun setOnUnlockListener(listener: OnUnlockListener?) {
        this.listener = listener
    }

    fun setThumb(@DrawableRes resId: Int) {
        thumb = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    /** Puts the thumb back at the start. */
    fun reset() {
        dragging = false
        moveThumb(0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, resources.displayMetrics)
        val height = maxOf(minHeight.toInt(), thumb?.intrinsicHeight ?: 0) + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val radius = (bottom - top) / 2
        if (background == null) canvas.drawRoundRect(left, top, right, bottom, radius, radius, trackPaint)
        label?.let {
            val baseline = (top + bottom) / 2 - (labelPaint.descent() + labelPaint.ascent()) / 2
            canvas.drawText(it, 0, it.length, (left + right) / 2, baseline, labelPaint)
        }
        val thumbLeft = left + thumbOffset
        val size = thumbSize()
        val thumbTop = (top + bottom - size) / 2
        val drawable = thumb
        if (drawable == null) {
            canvas.drawCircle(thumbLeft + size / 2, thumbTop + size / 2, size / 2, thumbPaint)
        } else {
            drawable.setBounds(
                thumbLeft.toInt(), thumbTop.toInt(), (thumbLeft + size).toInt(), (thumbTop + size).toInt()
            )
            drawable.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val thumbLeft = paddingLeft + thumbOffset
                // Only a touch on the thumb starts a slide; a tap on the track does nothing.
                if (event.x < thumbLeft || event.x > thumbLeft + thumbSize()) return false
                dragging = true
                downX = event.x
                downOffset = thumbOffset
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) moveThumb(downOffset + event.x - downX)
            MotionEvent.ACTION_UP -> if (dragging) {
                dragging = false
                performClick()
                if (progress >= 100) {
                    isEnabled = false
                    listener?.onUnlock()
                } else {
                    moveThumb(0f)
                }
            }
            MotionEvent.ACTION_CANCEL -> if (dragging) reset()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun thumbSize(): Float {
        val trackHeight = (height - paddingTop - paddingBottom).toFloat()
        val intrinsic = thumb?.intrinsicHeight ?: -1
        return if (intrinsic > 0) minOf(intrinsic.toFloat(), trackHeight) else trackHeight
    }

    private fun moveThumb(offset: Float) {
        val maxOffset = (width - paddingLeft - paddingRight - thumbSize()).coerceAtLeast(0f)
        thumbOffset = offset.coerceIn(0f, maxOffset)
        val newProgress = if (maxOffset == 0f) 0 else (thumbOffset / maxOffset * 100).toInt()
        invalidate()
        if (newProgress != progress) {
            progress = newProgress
            listener?.onProgressChange(progress)
        }
    }
}
