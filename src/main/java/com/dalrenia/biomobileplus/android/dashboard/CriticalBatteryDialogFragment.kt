/*
 * Shows a frameless, centred dialog warning that the device battery is low, with an OK button and
 * a help link. When the view is created it logs a screen view. Both controls share one click
 * listener that logs the tap, passes it to the host's CriticalBatteryDialogListener and then
 * dismisses the dialog. The host must call setDialogListener before the user can tap, because
 * every click reads that lateinit field.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentCriticalBatteryDialogBinding
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class CriticalBatteryDialogFragment : DaggerDialogFragment() {

    private val binding: FragmentCriticalBatteryDialogBinding by viewBinding {
        FragmentCriticalBatteryDialogBinding.bind(it)
    }

    /**
     * Set only through setDialogListener; a click before that throws
     * UninitializedPropertyAccessException when this field is read.
     */
    private lateinit var mListener: CriticalBatteryDialogListener

    @Inject
    lateinit var bioAnalytics: BioAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the standard dialog frame, so the layout and DialogTheme control
        // the whole look.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.fragment_critical_battery_dialog, container, false)
        // dialog is null when the fragment is embedded as a plain view, so the gravity is set only
        // when a dialog window exists.
        val dialog: Dialog? = dialog
        dialog?.let {
            dialog.window?.setGravity(Gravity.CENTER)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnOK.setOnClickListener(clickListener)
            tvBbnrLowBatteryHelp.setOnClickListener(clickListener)
        }
        val screanName = getString(R.string.device_battery_low_dialog)
        bioAnalytics.logEvent("screen_name", "screen_view", screanName)
    }

    /**
     * The event label joins the device_battery_low_dialog string and the tapped control's current
     * text with a hyphen, so a string "X" and button text "OK" give "X-OK".
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun performClick(view: View) {
            when (view.id) {
                R.id.btnOK -> {
                    val btnRetry: String = getString(R.string.device_battery_low_dialog)+"-"+
                            binding.btnOK.text
                    bioAnalytics.logEvent("button_click", btnRetry)
                    mListener.onCriticalBatteryOkClick()
                }
                R.id.tvBbnrLowBatteryHelp -> {
                    val tvBbnrLowBatteryHelp: String =  getString(R.string.device_battery_low_dialog)+ "-"+
                            binding.tvBbnrLowBatteryHelp.text
                    bioAnalytics.logEvent("help_click", tvBbnrLowBatteryHelp)
                    mListener.onCriticalBatteryHelpClick()
                }
            }
            // Runs after either branch, so a tap on either control closes the dialog once the
            // listener has been told.
            dismiss()
        }
    }

    interface CriticalBatteryDialogListener {
        fun onCriticalBatteryOkClick()
        fun onCriticalBatteryHelpClick()
    }

    fun setDialogListener(dialogListener : CriticalBatteryDialogListener) {
        mListener = dialogListener
    }

    companion object {
        const val CRITICAL_BATTERY_DIALOG_FRAGMENT = "critical_battery_dialog_fragment"
    }
}
