/*
 * Shows the device found during pairing and reacts to its connection state until the flow moves
 * on. onViewCreated sets up the toolbar and footer, registers two observers on the view model,
 * then fills in the device image and label from stored preferences. The device observer turns
 * state changes into UI updates or into a new pairing step. The step observer turns any step other
 * than DEVICE_FOUND into navigation, so a disconnect changes screens only through
 * currentPairingStep. Both observers and the back-press block are tied to the view lifecycle.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentDeviceFoundBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.sdk.enums.DeviceState
import javax.inject.Inject

class DeviceFoundFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BasePairingFragment(R.layout.fragment_device_found, mBioAnalytics, dispatchers, viewModelFactory) {

    private val binding: FragmentDeviceFoundBinding by viewBinding(FragmentDeviceFoundBinding::bind)

    // region ACTIVITY METHODS
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so back stays blocked only while this view exists;
        // leaving this screen has to go through the pairing step observer.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Do nothing to prevent user from going back
            }
        })

        mToolbarListener?.apply {
            showToolbar()
            setTitle(getString(R.string.device_found_title))
            hideBackButton()
        }
        mPairingListener?.showFooter()
        addDeviceStateChangeListener()
        observeCurrentPairingStep()
        initUI()
    }
    // endregion

    // region HELPER METHODS
    private fun initUI() {
        // Set here so that onResume, which runs after onViewCreated, logs this screen name.
        analyticsScreenName = getString(R.string.device_found_screen)
        val deviceName = mViewModel.preference.lastKnownStaticId.get()
        binding.run {
            // Any type other than these four strings leaves the image and label as the layout
            // defines them. For example, type biosticker_ekg with stored ID AB12 gets the sticker
            // image and the sticker label followed by a space and AB12.
            when (mViewModel.preference.selectedDeviceType.get()) {
                "biobutton", "biobutton_rechargeable" -> {
                    ivBioDevice.setImageDrawable(resources.getDrawable(R.drawable.ic_bio_button_rechargeable_large, null))
                    tvBioDevice.text = getString(R.string.label_biobutton) + " " + deviceName
                }
                "biosticker", "biosticker_ekg" -> {
                    ivBioDevice.setImageDrawable(resources.getDrawable(R.drawable.ic_bio_sticker_large, null))
                    tvBioDevice.text = getString(R.string.label_biosticker) + " " + deviceName
                }
            }
        }
    }

    private fun addDeviceStateChangeListener() {
        mViewModel.bioDevice.observe(viewLifecycleOwner) {
            it?.run {
                when (deviceState) {
                    DeviceState.CONNECTING -> {
                        // Resource 0 removes the background, undoing the circle set on CONNECTED
                        // if the state drops back to connecting.
                        binding.clDeviceFound.setBackgroundResource(0)
                        binding.tvConnectionStatus.text =
                            getString(R.string.device_found_connection_status_message, getString(R.string.text_connecting))
                    }
                    DeviceState.CONNECTED -> {
                        binding.clDeviceFound.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle)
                        binding.tvConnectionStatus.text =
                            getString(R.string.device_found_connection_status_message, getString(R.string.text_connected))
                    }
                    // The device section is hidden and the progress dialog takes over while the
                    // configuration is checked.
                    DeviceState.CHECKING_CONFIGURATION -> run {
                        binding.lnrDeviceFound.visibility = View.GONE
                        mViewModel.logScreenEvent(mViewModel.getPairingScreenViewPrefix() + getString(R.string.finishing_up_screen_h2h))
                        mToolbarListener?.setTitle(getString(R.string.finishing_up))
                        mPairingListener?.showPairingFlowProgressDialog(getString(R.string.checking_for_update))
                    }
                    DeviceState.DISCONNECTED -> {
                        // When both flags hold, the step becomes UPDATE and activation handling
                        // runs. Otherwise the step becomes PAIR, which the step observer turns
                        // into a pop back to the previous screen.
                        if (mViewModel.isHospitalToHomeForPairing && isDeviceDeactivated) {
                            mViewModel.updateCurrentPairingStep(PairingScreenStep.UPDATE)
                            mViewModel.handleDeviceActivationDeactivation()
                        } else {
                            mViewModel.updateCurrentPairingStep(PairingScreenStep.PAIR)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }


    private fun observeCurrentPairingStep() {
        mViewModel.currentPairingStep.observe(viewLifecycleOwner) { nextStep ->
            if (nextStep != PairingScreenStep.DEVICE_FOUND) {
                encounteredError = ""
                // Navigation happens only when a pairing listener is attached. PAIR pops back, and
                // every other step is mapped to a destination id.
                mPairingListener?.run {
                    when (nextStep) {
                        PairingScreenStep.PAIR -> findNavController().popBackStack()
                        else -> navigateToNextScreen(getPairingStepFragment(nextStep))
                    }
                }
            }
        }
    }

    private fun navigateToNextScreen(destinationId: Int, data: Bundle? = null) {
        findNavController().navigate(destinationId, data)
    }
    // endregion

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(analyticsScreenName)
    }

    override fun getOptionMenu(): Int {
        return R.menu.menu_pairing
    }
}
