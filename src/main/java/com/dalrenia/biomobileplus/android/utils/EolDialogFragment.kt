/*
 * Shows a centered, frameless end-of-monitoring dialog whose contents come from its arguments
 * Bundle, keyed by the companion constants. onCreateView inflates the layout. onViewCreated then
 * wires the close button, fills the meter view through initDialog and logs a screen view. When the
 * ending flag is set, configureEolMeterEndingUI replaces the titles, link text, link color and
 * card styling. Help-link clicks are logged and then forwarded to a listener that the host must
 * supply.
 */
package com.dalrenia.biomobileplus.android.utils

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentEolDialogBinding
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class EolDialogFragment : DaggerDialogFragment() {

    /**
     * The Dagger base class injects this in onAttach, so it is ready before onViewCreated and the
     * help-link click use it.
     */
    @Inject
    lateinit var bioAnalytics: BioAnalytics

    /**
     * Must be set through setEolDialogListener before the help link is clicked, because reading it
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var eolDialogListener: EolDialogClickListener

    /**
     * Built with the generated bind function, which needs an existing view, so it is only touched
     * after onCreateView has inflated the layout.
     */
    private val binding: FragmentEolDialogBinding by viewBinding(FragmentEolDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_eol_dialog, container, false)
        // The dialog is null when the fragment is not shown as a dialog, and in that case gravity
        // is simply not set.
        dialog?.window?.setGravity(Gravity.CENTER)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        initDialog()

        bioAnalytics.logEvent(
            FirebaseAnalytics.Param.SCREEN_NAME,
            FirebaseAnalytics.Event.SCREEN_VIEW,
            getString(R.string.eol_dialog_screen)
        )
    }

    private fun initDialog() {
        // Without arguments, nothing on the meter or the titles is set.
        arguments?.let { argumentsBundle ->
            val completedDays = argumentsBundle.getCharSequence(KEY_COMPLETED_DAYS) ?: ""
            // Missing keys fall back to false, 0 and empty text, so a bundle without
            // KEY_IS_MONITORING_ENDING gives the normal, non-ending layout.
            val isMonitoringEnding = argumentsBundle.getBoolean(KEY_IS_MONITORING_ENDING)
            val daysRemaining = argumentsBundle.getInt(KEY_DAYS_REMAINING)
            val monitoringProgress = argumentsBundle.getInt(KEY_MONITORING_PROGRESS)
            val monitoringEndDate = argumentsBundle.getString(KEY_MONITORING_END_DATE) ?: ""

            binding.eolMeter.apply {
                setDaysCompletedText(completedDays)
                setLastDayText(monitoringEndDate)
                setProgressValue(monitoringProgress)
                setLinkClickListener(object : SingleClickListener() {
                    override fun performClick(v: View) {
                        // helpLinkText is read at click time, so after configureEolMeterEndingUI
                        // the label ends with the what-happens-next text, joined to the screen
                        // name by a hyphen.
                        bioAnalytics.logEvent(
                            "help_click",
                            "${getString(R.string.eol_dialog_screen)}-${this@apply.helpLinkText}"
                        )
                        eolDialogListener.onHelpLinkClick()
                    }
                })
            }

            // Ending styling is applied only when the flag is true, and daysRemaining matters only
            // in that case.
            if (isMonitoringEnding) {
                configureEolMeterEndingUI(daysRemaining)
            }
        }
    }

    private fun configureEolMeterEndingUI(daysRemaining: Int) {
        val borderDrawable = ContextCompat.getDrawable(requireContext(),
            com.dalrenia.biomobileplus.android.R.drawable.card_view_border_eol_ending
        )
        val topBorderDrawable = ContextCompat.getDrawable(requireContext(),
            com.dalrenia.biomobileplus.android.R.drawable.card_view_bottom_eol_ending
        )
        val linkTextColor = ContextCompat.getColor(requireContext(),
            com.dalrenia.biomobileplus.android.R.color.color_dialog_user_message
        )
        val linkText = getString(R.string.what_happens_next_label)
        // getQuantityString picks the plural form from daysRemaining and also fills it in as the
        // format argument; under English rules 1 picks the "one" form and 3 the "other" form.
        binding.tvEolDialogTitle.text =
            resources.getQuantityString(R.plurals.eol_ending_title, daysRemaining, daysRemaining)
        binding.tvDaysLeftInfo.text = resources.getQuantityString(
            R.plurals.eol_ending_days_left_info,
            daysRemaining,
            daysRemaining
        )
        binding.eolMeter.apply {
            setLinkText(linkText)
            setLinkTextColor(linkTextColor)
            setCardBorder(borderDrawable)
            setBottomViewBackground(topBorderDrawable)
        }
    }

    /**
     * Must be called by the host before the help link can be clicked, because this is the only
     * place eolDialogListener is assigned.
     */
    fun setEolDialogListener(dialogListener: EolDialogClickListener) {
        this.eolDialogListener = dialogListener
    }

    interface EolDialogClickListener {
        fun onHelpLinkClick()
    }

    companion object {
        /**
         * Whoever builds the arguments Bundle must use these exact keys with the matching types:
         * CharSequence, Boolean, Int, Int and String.
         */
        const val KEY_COMPLETED_DAYS = "key_completed_days"
        const val KEY_IS_MONITORING_ENDING = "is_monitoring_ending"
        const val KEY_DAYS_REMAINING = "key_days_remaining"
        const val KEY_MONITORING_PROGRESS = "key_monitoring_progress"
        const val KEY_MONITORING_END_DATE = "key_monitoring_end_date"
        const val EOL_DIALOG_FRAGMENT = "eol_dialog_fragment"
    }
}
