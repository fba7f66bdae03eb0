/*
 * A compound view that inflates the hospital-to-home monitoring progress layout into itself. It
 * fills the border, day count and start date from XML attributes of the EOLMeterHospitalToHome
 * styleable. The init block reads these once at construction through the same public setters
 * callers use later, so code can override any value set in XML. The binding is declared before
 * init because Kotlin initialises properties and init blocks in declaration order, and the setters
 * need the binding.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.LayoutHospitalToHomeMonitoringProgressBinding

class EOLHospitalToHomeMeter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    private val eolMeterBinding: LayoutHospitalToHomeMonitoringProgressBinding =
        LayoutHospitalToHomeMonitoringProgressBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {

        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.EOLMeterHospitalToHome,
            0,
            0
        )
        val borderDrawable =
            attributes.getDrawable(R.styleable.EOLMeterHospitalToHome_borderDrawableHospitalToHome)
        val daysInProgrress =
            attributes.getString(R.styleable.EOLMeterHospitalToHome_daysInProgress)
        val startDate =
            attributes.getString(R.styleable.EOLMeterHospitalToHome_startDate)
        // A missing border attribute yields null, which clears the background.
        setCardBorder(borderDrawable)
        if (daysInProgrress != null) {
            setDaysInProgress(daysInProgrress)
        }
        if (startDate != null) {
            setStarDate(startDate)
        }
        // Recycled only after all reads, since the TypedArray must not be used afterwards.
        attributes.recycle()

    }

     fun setStarDate(startDate: String) {
         eolMeterBinding.tvStartDate.text = startDate
     }

    fun setDaysInProgress(daysInProgress: String) {
        eolMeterBinding.tvInProgressDays.text = daysInProgress
    }


    fun setCardBorder(border: Drawable?) {
        eolMeterBinding.clMonitoringProgress.background = border
    }
 fun setStartDateStyle(style: Int){
     eolMeterBinding.tvStartDate.setTextAppearance(style)
 }
}
