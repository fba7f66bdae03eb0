/*
 * Shows progress while the device is being activated during pairing, then moves on to the next
 * step or shows an error once the view model reports one. On view creation it sets the toolbar
 * title, and outside the isHospitalToHomeForPairing flow it also sets the pairing header. It then
 * subscribes to two view-model LiveData streams bound to the view lifecycle. currentPairingStep
 * drives either navigation or the progress dialog, and preDeviceActivationFailed hides the dialog
 * and shows a message chosen from bisErrorCode and the device state.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.os.Bundle
import android.view.View
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.sdk.enums.DeviceState
import javax.inject.Inject
import androidx.navigation.fragment.findNavController

/**
 * Fragment loaded at [PairingScreenStep.ACTIVATE] step to show progress.
 */
class ActivatingDeviceFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BaseActivationFinishSetupFragment(viewModelFactory, mBioAnalytics, dispatchers) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is set only in the non-isHospitalToHomeForPairing branch, which matches the
        // base class calling showHeader only in that case.
        val title = if (mViewModel.isHospitalToHomeForPairing) {
            getString(R.string.finishing_up)
        } else {
            mPairingListener?.setHeader(PairingScreenStep.ACTIVATE)
            getString(R.string.activating_device_title)
        }
        mToolbarListener?.setTitle(title)
        observeCurrentPairingStep()
        observePreDeviceActivationFailureState()
    }

    /**
     * The base class's retry handler compares this name with finishing_up_screen_h2h, so in the
     * isHospitalToHomeForPairing flow retry restarts PairingActivity instead of popping the back
     * stack.
     */
    override fun getScreenName(): String {
        return if (mViewModel.isHospitalToHomeForPairing) {
            getString(R.string.finishing_up_screen_h2h)
        } else {
            getString(R.string.activating_your_device_screen)
        }
    }

    /**
     * Show error message when pre-activation failed, and hide progress
     */
    private fun observePreDeviceActivationFailureState() {
        mViewModel.preDeviceActivationFailed.observe(viewLifecycleOwner) { error ->
            if (error) {
                mPairingListener?.hidePairingFlowProgressDialog()
                checkAndShowErrorMessage()
                // This enables the menu from getOptionMenu, so it appears only after a failure.
                setHasOptionsMenu(true)
            }
        }
    }

    /**
     * Observe the current pairing step and perform navigation.
     * If next pairing step is not ACTIVATE, move to next step.
     * Show progress otherwise
     */
    private fun observeCurrentPairingStep() {
        mViewModel.currentPairingStep.observe(viewLifecycleOwner) { step ->
            if (step != PairingScreenStep.ACTIVATE) {
                mPairingListener?.apply {
                    findNavController().navigate(getPairingStepFragment(step))
                }
            } else {
                val message = if (mViewModel.isHospitalToHomeForPairing) {
                    getString(R.string.checking_for_update)
                } else {
                    getString(R.string.activating_device_label)
                }
                mPairingListener?.showPairingFlowProgressDialog(message)
            }
        }
    }

    /**
     * Show disconnected error for the listed error codes or a disconnected device.
     * Show firmware error otherwise
     */
    private fun checkAndShowErrorMessage() {
        val errorMessageTxt =
            when (mViewModel.bisErrorCode) {
                // These four codes always give the disconnected message; any other code falls
                // through to a check of the device state.
                1005,
                1019,
                1022,
                1023 -> {
                    getString(R.string.error_device_disconnected, "4.1")
                }
                else -> {
                    // For example, code 2000 with a DISCONNECTED device still gives the
                    // disconnected text, while a connected device or a null bioDevice value (the
                    // safe call yields null) gives the firmware error.
                    if (mViewModel.bioDevice.value?.deviceState == DeviceState.DISCONNECTED) {
                        getString(R.string.error_device_disconnected, "4.1")
                    } else {
                        getString(R.string.uf_card_firmware_error)
                    }
                }
            }
        // This stores the text in encounteredError as well as showing it.
        showErrorMessage(errorMessageTxt)
    }
}
