/*
 * Blocking screen for the alarm and reminder permission that swallows the back button. The host
 * activity finishes with RESULT_OK when the user taps cancel, or, on API 33 and higher, when
 * onResume finds the permission granted. The settings button opens AlarmReminderDialogFragment as
 * a child dialog and registers this fragment as its listener. Choosing settings in the dialog
 * opens system settings, and the onResume check runs when the user returns.
 */
package com.dalrenia.biomobileplus.android.error

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentAlarmMangerErrorBinding
import com.dalrenia.biomobileplus.android.utils.PermissionUtil
import com.dalrenia.biomobileplus.android.utils.isApiLevel33OrHigher
import com.dalrenia.biomobileplus.android.utils.openSettings

class AlarmAndReminderErrorFragment : Fragment(R.layout.fragment_alarm_manger_error),
    AlarmReminderDialogFragment.AlarmReminderDialogClickListener {

    private var mAlarmReminderDialogFragment: AlarmReminderDialogFragment? = null

    private val binding: FragmentAlarmMangerErrorBinding by viewBinding(
        FragmentAlarmMangerErrorBinding::bind
    )

    private var mToolbarListener: IToolbarListener? = null

    /**
     * Enabled from creation and does nothing, so back never leaves this screen; only cancel, the
     * dialog's close, or a granted permission finish the activity.
     */
    private val backPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    //disable back button
                }
            }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        initUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The toolbar listener is optional; if the host does not implement it, hideToolbar is
        // skipped.
        if (context is IToolbarListener) {
            mToolbarListener = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Below API 33 this check is skipped, so only the cancel icon or the dialog's close finish
        // the activity.
        if (isApiLevel33OrHigher()) {
            if (PermissionUtil.hasAlarmAndReminderPermission(requireContext())) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }


    private fun initUi() {
        mToolbarListener?.hideToolbar()
        binding.apply {
            btnGotoSettingScreen.setOnClickListener {
                mAlarmReminderDialogFragment = AlarmReminderDialogFragment().apply {
                    setAlarmReminderDialogClickListener(this@AlarmAndReminderErrorFragment)
                }
                mAlarmReminderDialogFragment?.show(childFragmentManager, AlarmReminderDialogFragment.DIALOG_FRAGMENT)
            }
            ivCancelIcon.setOnClickListener {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    /**
     * take user to setting screen if user consents
     */
    override fun onGoToSettingClick() {
        requireActivity().openSettings()
    }

    /**
     * Finishes without setting a result, unlike the cancel icon, which sets RESULT_OK first.
     */
    override fun onClose() {
        requireActivity().finish()
    }


}
