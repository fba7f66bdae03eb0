/*
 * Final pairing screen: shows a progress dialog and waits on three view-model signals before
 * leaving the pairing activity. A successful firmware update or a successful hospital-to-home
 * pairing result both end in moveToNextScreen, which starts the dashboard or the onboarding slides
 * and finishes the current activity. A failed pairing result goes back to the view model. A
 * finishing API error hides the dialog and shows a message picked from its code.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.FirmwareUpdateStates
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity
import javax.inject.Inject

class FinishingUpFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BaseActivationFinishSetupFragment(viewModelFactory, mBioAnalytics, dispatchers) {

    // region ACTIVITY METHODS
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isHospitalToHome = mViewModel.isHospitalToHomeForPairing
        // The hospital-to-home flow uses its own title and skips the FINISH header, matching the
        // separate screen name from getScreenName.
        val title = if (isHospitalToHome) {
            getString(R.string.finishing_up)
        } else getString(R.string.finishing_up_title)

        mToolbarListener?.setTitle(title)

        mPairingListener?.run {
            if (!isHospitalToHome) setHeader(PairingScreenStep.FINISH)
            showPairingFlowProgressDialog(getString(R.string.finishing_up_label))
        }
        observeFirmwareUpdateState()
        observePairingStatus()
        observePairingApiErrors()
    }
    // endregion

    // region HELPER METHODS
    override fun getScreenName(): String = if (mViewModel.isHospitalToHomeForPairing) {
        getString(R.string.finishing_up_screen_h2h)
    } else getString(R.string.finishing_up_screen)

    /**
     * Observes the firmware update state and moves on once the update succeeded.
     */
    private fun observeFirmwareUpdateState() {
        mViewModel.firmwareUpdateStates.observe(viewLifecycleOwner) {
            when (it) {
                FirmwareUpdateStates.SUCCESS -> moveToNextScreen()
                else -> Unit
            }
        }
    }

    /**
     * Opens the dashboard, or the onboarding slides if they have not been seen yet.
     */
    private fun moveToNextScreen() {
        val isOnboardingSlidesVisible = mViewModel.preference.hasSeenOnboardingSlides.get()
        // The flag records whether the slides were already seen: true leads to the dashboard,
        // false to the slides.
        val newActivityClass = if (isOnboardingSlidesVisible) DashBoardActivity::class.java else OnboardingSlidesActivity::class.java
        startActivity(Intent(requireContext(), newActivityClass))
        // Finishing the activity keeps back from returning into the pairing flow.
        requireActivity().finish()
    }

    private fun observePairingStatus() {
        mViewModel.pairingStatusForH2H.observe(viewLifecycleOwner) {
            it?.let {
                // first is the success flag; on failure second goes to resetPairingOnApiFailure. A
                // null value is ignored.
                if (it.first) {
                    // Scan mode is set back to normal before the activity is left.
                    mViewModel.setNormalScanMode()
                    moveToNextScreen()
                } else {
                    mViewModel.resetPairingOnApiFailure(it.second)
                }
            }
        }
    }

    private fun observePairingApiErrors() {
        mViewModel.finishingAPIError.observe(viewLifecycleOwner) {
            // Only a false first value counts as an error; the options menu is enabled and the
            // dialog hidden so the message can be seen.
            if (!it.first) {
                setHasOptionsMenu(true)
                mPairingListener?.hidePairingFlowProgressDialog()
                // Two specific codes get their own messages and every other code gets a generic
                // server error; each message format receives the code as its argument.
                showErrorMessage(
                    when (it.second) {
                        "13.4" -> getString(R.string.server_error_order_not_found, it.second)
                        "4.9" -> getString(R.string.error_wear_duration_expired, it.second)
                        else -> getString(R.string.error_server, it.second)
                    }
                )
            }
        }
    }
    // endregion
}
