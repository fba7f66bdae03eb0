/*
 * Centred, frameless dialog that asks the user to allow the alarm permission and logs a
 * screen-view analytics event once its view is created. Each button dismisses the dialog before
 * calling an optional listener set by the host. The settings button calls onGoToSettingClick, the
 * later button calls onClose, and the close icon only dismisses.
 */
package com.dalrenia.biomobileplus.android.error

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentAlarmPermissionDialogBinding
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class AlarmReminderDialogFragment : DaggerDialogFragment() {

    companion object {
        const val DIALOG_FRAGMENT = "alarm_permission_dialog_fragment"
    }

    /**
     * lateinit: if setAlarmReminderDialogClickListener has not been called, the buttons only
     * dismiss the dialog. It is not restored after recreation.
     */
    private lateinit var alarmReminderDialogClickListener: AlarmReminderDialogClickListener

    /**
     * Injected by DaggerDialogFragment during attach, so it is ready before onViewCreated logs the
     * event.
     */
    @Inject
    lateinit var bioAnalytics: BioAnalytics

    private val binding: FragmentAlarmPermissionDialogBinding by viewBinding(
        FragmentAlarmPermissionDialogBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so that the frameless DialogTheme style
        // takes effect.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alarm_permission_dialog, container, false)
        // DialogFragment creates its dialog before onCreateView, so the window is normally
        // present; the null-safe calls skip it otherwise.
        dialog?.window?.setGravity(Gravity.CENTER)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        bioAnalytics.logEvent(
            FirebaseAnalytics.Param.SCREEN_NAME,
            FirebaseAnalytics.Event.SCREEN_VIEW,
            getString(R.string.allow_alarm_permission_dialog_screen)
        )
    }

    private fun initDialog() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            btnGoToAlarmSettings.setOnClickListener {
                dismiss()
                // Dismissal comes before the callback, so the host acts after this dialog has
                // started closing.
                if (::alarmReminderDialogClickListener.isInitialized) alarmReminderDialogClickListener.onGoToSettingClick()
            }
            btnEnableLater.setOnClickListener {
                dismiss()
                if (::alarmReminderDialogClickListener.isInitialized) alarmReminderDialogClickListener.onClose()
            }
        }

    }

    /**
     * Must be called before a button is tapped; the host calls it right after constructing the
     * dialog and before showing it.
     */
    fun setAlarmReminderDialogClickListener(alarmReminderDialogClickListener: AlarmReminderDialogClickListener) {
        this.alarmReminderDialogClickListener = alarmReminderDialogClickListener
    }

    interface AlarmReminderDialogClickListener {
        fun onGoToSettingClick()
        fun onClose()
    }
}
