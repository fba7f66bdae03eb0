/*
 * Extends the spinner so a listener hears when its dropdown opens and closes. performClick sets a
 * flag and raises the open event, and the next time the window regains focus while that flag is
 * set, the close event is raised.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields

class CountryCodeSpinner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attributeSet, defStyleAttr) {

    /**
     * Set by performClick and cleared by performClosedEvent before the listener runs, so each open
     * yields at most one close event.
     */
    private var hasBeenOpened = false
    private var listener: OnSpinnerEventsListener? = null
    var spinnerType: PatientInfoFields? = null

    override fun performClick(): Boolean {
        hasBeenOpened = true
        listener?.onSpinnerOpened(this)
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasBeenOpened && hasFocus) {
            performClosedEvent()
        }
    }

    private fun performClosedEvent() {
        hasBeenOpened = false
        listener?.onSpinnerClosed(this)
    }

    fun setSpinnerEventListener(listener: OnSpinnerEventsListener) {
        this.listener = listener
    }

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(view: CountryCodeSpinner)
        fun onSpinnerClosed(view: CountryCodeSpinner)
    }
}
