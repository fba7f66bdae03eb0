/*
 * Radio button that paints an extra image into its right half and, optionally, a horizontal
 * divider just below that image. The image, padding and divider setting come from styled XML
 * attributes, so the single-argument constructor gives a plain radio button. Each draw pass
 * resizes the view to the image height plus padding above and below, then paints over what the
 * base class drew.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.dalrenia.biomobileplus.android.R

class DeviceTypeRadioButton : AppCompatRadioButton {
    private var mBitmap: Bitmap? = null
    /**
     * Used as raw pixels when the padding attribute is absent; getDimension returns pixels when it
     * is set.
     */
    private var drawablePadding = 16
    /**
     * Read straight from a string attribute; any value other than VISIBLE suppresses the line.
     */
    private var bottomLineVisibility = VISIBLE
    /**
     * Kept by setBottomLine so hideBottomLine can draw on the same canvas later; both stay null
     * until a divider has been drawn once.
     */
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null

    companion object {
        private const val VISIBLE = "0"
        private const val GONE = "1"
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttrs(context, attrs)
    }

    private fun setAttrs(context: Context, attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.DeviceTypeRadioButton, 0, 0)
        mBitmap = ta.getDrawable(R.styleable.DeviceTypeRadioButton_radioImage)?.toBitmap()
        drawablePadding = ta.getDimension(R.styleable.DeviceTypeRadioButton_radioImagePadding, drawablePadding.toFloat()).toInt()
        bottomLineVisibility = ta.getString(R.styleable.DeviceTypeRadioButton_bottomLineVisibility) ?: VISIBLE
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        mBitmap?.let { bitmap ->
            layoutParams = layoutParams.apply {
                // For example, padding 16 and a 48 px image give a height of 80.
                height = bitmap.height + (2 * drawablePadding)
            }
            setDrawableRight(bitmap, canvas)
            if (bottomLineVisibility == VISIBLE) setBottomLine(bitmap, canvas)
        }
    }

    private fun setBottomLine(bitmap: Bitmap, canvas: Canvas?) {
        this.bitmap = bitmap
        this.canvas = canvas
        drawDivider(bitmap, canvas, getDividerPaint(ContextCompat.getColor(context, R.color.color_card_border_pairing_flow)))
    }

    fun hideBottomLine() {
        bottomLineVisibility = GONE
        bitmap?.let {
            // Color 0 is fully transparent, which erases the divider
            drawDivider(it, canvas, getDividerPaint(0))
        }
    }

    private fun drawDivider(bitmap: Bitmap, canvas: Canvas?, dividerPaint: Paint) {
        // Same value as the height set in draw, so the line lies on the bottom edge: padding 16
        // and image height 48 put it at y = 80.
        val startY = (drawablePadding * 2 + bitmap.height).toFloat()
        canvas?.drawLine(0f, startY, width.toFloat(), startY, dividerPaint)
    }

    private fun getDividerPaint(colorId: Int): Paint {
        return Paint().apply {
            color = colorId
            style = Paint.Style.STROKE
            strokeWidth = dp2px(2).toFloat()
            isAntiAlias = true
        }
    }

    private fun setDrawableRight(bitmap: Bitmap, canvas: Canvas?) {
        val left = getRectLeft(bitmap)
        val top = drawablePadding
        val right = left + bitmap.width
        val bottom = top + bitmap.height
        val rectright = Rect(left, top, right, bottom)
        canvas?.drawBitmap(bitmap, null, rectright, null)
    }

    private fun getRectLeft(bitmap: Bitmap): Int {
        // Centers the image within the right half: width 400 and image width 100 give (200 - 100)
        // / 2 + 200 = 250, so the image spans 250 to 350.
        return (width / 2 - bitmap.width) / 2 + (width / 2)
    }

    private fun dp2px(dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Truncates, so 2 dp at density 2.75 gives 5 px rather than 5.5.
        return (dpValue * scale).toInt()
    }
}
