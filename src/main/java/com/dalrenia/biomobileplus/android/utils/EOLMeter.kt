/*
 * A compound view that inflates the monitoring progress layout into itself. It shows a progress
 * bar, day texts and a help link, and forwards taps on that link to linkClickListener. Init reads
 * each value from the EOLMeter styleable and applies it through the public setters, which callers
 * may call again to change the view at runtime. The click handler is attached once in init and
 * looks up linkClickListener on each tap, so a listener set later still takes effect.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.LayoutMonitoringProgressBinding

class EOLMeter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    private val eolMeterBinding: LayoutMonitoringProgressBinding =
        LayoutMonitoringProgressBinding.inflate(LayoutInflater.from(context), this, true)

    private var linkClickListener: SingleClickListener? = null

    /**
     * Reads the current text, so it reflects the last setLinkText value or the XML linkText.
     */
    val helpLinkText: String
        get() = eolMeterBinding.tvHelp.text.toString()


    init {

        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.EOLMeter, 0, 0)
        val borderDrawable = attributes.getDrawable(R.styleable.EOLMeter_borderDrawable)
        val linkText = attributes.getString(R.styleable.EOLMeter_linkText)
        // Read with getInteger, so the attribute must hold an integer. When the attribute is
        // absent, the default 0 is a fully transparent colour.
        val linkTextColor = attributes.getInteger(R.styleable.EOLMeter_linkTextColor, 0)
        val bottomViewBackground = attributes.getDrawable(R.styleable.EOLMeter_bottomViewBackgroundColor)
        val lastDayText = attributes.getString(R.styleable.EOLMeter_lastDayText)
        val completionDays = attributes.getString(R.styleable.EOLMeter_daysCompletedText)
        val progressValue = attributes.getInt(R.styleable.EOLMeter_progressValue, 0)
        setCardBorder(borderDrawable)
        // Null attributes become empty strings because the setters take non-null values.
        setLinkText(linkText?: "")
        setLinkTextColor(linkTextColor)
        setBottomViewBackground(bottomViewBackground)
        setLastDayText(lastDayText ?: "")
        setDaysCompletedText(completionDays ?: "")
        setProgressValue(progressValue)
        attributes.recycle()

        // A tap before any listener is set does nothing.
        eolMeterBinding.tvHelp.setOnClickListener {
            linkClickListener?.performClick(it)
        }
    }

    fun setCardBorder(border: Drawable?) {
        eolMeterBinding.clMonitoringProgress.background = border
    }

    fun setDaysCompletedText(value: CharSequence) {
        eolMeterBinding.tvCompletedDays.text = value
    }

    fun setProgressValue(progress: Int) {
        eolMeterBinding.pbMonitoringProgress.progress = progress
    }

    fun setLastDayText(value: String) {
        eolMeterBinding.tvLastDay.text = value
    }

    fun setLinkText(value: String) {
        val spannableString = SpannableString(value)
        applySpan(spannableString, value, UnderlineSpan())
        eolMeterBinding.tvHelp.text = spannableString
    }

    fun setLinkTextColor(color: Int) {
        eolMeterBinding.tvHelp.setTextColor(color)
    }

    fun setBottomViewBackground(drawable: Drawable?) {
        eolMeterBinding.clHelp.background = drawable
    }

    fun setLinkClickListener(listener: SingleClickListener) {
        linkClickListener = listener
    }
}
