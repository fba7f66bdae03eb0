/*
 * Runs the firmware update screen of the pairing flow. It reacts to view-model LiveData for the
 * pairing step, update progress, device state and update result, and uses them to drive the
 * progress bars, the info text and the error panel. Device-state changes toggle the
 * pairing-listener progress dialog, and two paths restart pairing by launching a new
 * PairingActivity. mDeviceState caches the last device state so that showErrorMessage can choose
 * its wording. Back presses are swallowed while this screen's view exists.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentFirmwareUpdateBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.FirmwareUpdateStates
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.animateProgress
import com.dalrenia.biomobileplus.android.utils.doubleFormatter
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.DeviceState.ACTIVATING_DEVICE
import com.dalrenia.sdk.enums.DeviceState.CONNECTED
import com.dalrenia.sdk.enums.DeviceState.DISCONNECTED
import com.dalrenia.sdk.enums.DeviceState.FIRMWARE_DOWNLOADING
import com.dalrenia.sdk.enums.DeviceState.FIRMWARE_INSTALLING
import com.dalrenia.sdk.enums.DeviceState.FIRMWARE_UPDATE_CHECKING
import com.dalrenia.sdk.enums.DeviceState.FIRMWARE_VERIFICATION
import javax.inject.Inject

class FirmwareUpdateFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BasePairingFragment(R.layout.fragment_firmware_update, mBioAnalytics, dispatchers, viewModelFactory) {
    private val binding: FragmentFirmwareUpdateBinding by viewBinding(FragmentFirmwareUpdateBinding::bind)
    /**
     * Last device state received from bioDevice. It stays CONNECTED until the first emission, and
     * showErrorMessage compares it with DISCONNECTED to choose the fallback error text.
     */
    private var mDeviceState = CONNECTED

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hospital-to-home flag switches the toolbar title, hides the step header and changes
        // the description text.
        val isHospitalToHome = mViewModel.isHospitalToHomeForPairing

        mToolbarListener?.let {
            it.hideBackButton()
            it.setTitle(if (isHospitalToHome) getString(R.string.finishing_up) else getString(R.string.updating_firmware_title))
            it.showToolbar()
        }

        mPairingListener?.let {
            if (isHospitalToHome.not()) {
                it.showHeader()
                it.setHeader(PairingScreenStep.UPDATE)
            }
            it.showFooter()
        }

        if (isHospitalToHome) {
            binding.tvUpdateTitle.visibility = View.VISIBLE
            binding.tvPlaceDeviceInfo.setTextAppearance(R.style.Text_Dark_14_Medium)
            binding.tvPlaceDeviceInfo.text = getString(R.string.update_device_firmware_description)
        }

        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        observeCurrentPairingStep()
        addFirmwareProgressChangeObserver()
        addDeviceStateChangeListener()
        addFirmwareUpdateStateObserver()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, using the name that initUI assigns.
        mViewModel.logScreenEvent(analyticsScreenName)
    }

    override fun getOptionMenu(): Int =
        R.menu.menu_pairing

    private fun initUI() {
        // A percent of 0.0 with a null state clears the info text.
        showFirmwareUpdateInfo(0.0, null)
        // Every click event below builds its label from this name: the screen prefix plus a suffix
        // chosen by the hospital-to-home flag.
        analyticsScreenName =
            if (mViewModel.isHospitalToHomeForPairing) mViewModel.getPairingScreenViewPrefix() + getString(R.string.finishing_up_screen_h2h)
            else mViewModel.getPairingScreenViewPrefix() + getString(R.string.ota_screen)

        binding.btnRetry.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                mViewModel.logEvent("button_click", "$analyticsScreenName-${binding.btnRetry.text}")
                mViewModel.resetPairingInfo()
                // If a previous entry exists, the step observer is removed before popping back to
                // bioButtonIdFragment, and a successful pop ends the click. With no previous
                // entry, or a failed pop, the click falls through to a full pairing restart.
                val previousBackStackEntry = findNavController().previousBackStackEntry
                previousBackStackEntry?.let {
                    mViewModel.currentPairingStep.removeObservers(viewLifecycleOwner)
                    if (findNavController().popBackStack(R.id.bioButtonIdFragment, false)) return
                }
                startPairingFlow()
            }
        })

        binding.tvHelp.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                mViewModel.logEvent("help_click", "$analyticsScreenName-${getString(R.string.help_underlined)}")
                // The shared nav graph receives the page URL, its title and an analytics screen
                // name.
                val bundle = bundleOf(
                    "url" to "https://static-assets.example/ota-help.html",
                    "title" to getString(R.string.label_help),
                    "firebase_screen_name" to "$analyticsScreenName ${getString(R.string.help_webview)}"
                )
                findNavController().navigate(R.id.shared_nav_graph, bundle)
            }
        })

        binding.tvCancel.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                mViewModel.logEvent("button_click", "$analyticsScreenName-${getString(R.string.cancel_label)}")
                startPairingFlow()
            }
        })
    }

    private fun startPairingFlow() {
        // Starts a new PairingActivity and finishes the current one, so the back stack does not
        // return here.
        startActivity(
            Intent(requireContext(), PairingActivity::class.java)
        )
        requireActivity().finish()
    }

    private fun addFirmwareUpdateStateObserver() {
        // Only FAILED is acted on: it shows the error and turns on the options menu (menu_pairing,
        // from getOptionMenu). Every other state is ignored.
        mViewModel.firmwareUpdateStates.observe(viewLifecycleOwner, {
            it?.let {
                when (it) {
                    FirmwareUpdateStates.FAILED -> {
                        showFirmwareUpdateError()
                        setHasOptionsMenu(true)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun observeCurrentPairingStep() {
        // UPDATE keeps this screen. Any other step navigates to whatever fragment the pairing
        // listener maps that step to.
        mViewModel.currentPairingStep.observe(viewLifecycleOwner, { currentPairingStep ->
            if (currentPairingStep != PairingScreenStep.UPDATE)
                mPairingListener?.let {
                    findNavController().navigate(it.getPairingStepFragment(currentPairingStep))
                }
        })
    }

    private fun addDeviceStateChangeListener() {
        // The state is cached first, because showFirmwareUpdateInfo and showErrorMessage read
        // mDeviceState later. States not listed in the when change nothing.
        mViewModel.bioDevice.observe(viewLifecycleOwner, {
            it?.let {
                mDeviceState = it.deviceState
                with(binding) {
                    when (mDeviceState) {
                        FIRMWARE_UPDATE_CHECKING -> {
                            mPairingListener?.showPairingFlowProgressDialog(getString(R.string.checking_for_update))
                        }
                        FIRMWARE_DOWNLOADING,
                        FIRMWARE_INSTALLING, -> {
                            mPairingListener?.hidePairingFlowProgressDialog()
                            pbUFProgress.isIndeterminate = false
                            // Hides any earlier error panel. showErrorMessage checks this panel's
                            // visibility to decide whether to skip some error codes.
                            clUFFirmwareError.visibility = View.GONE
                            // Resets the text to the current phase at 0 percent; the progress
                            // observer then fills in live values.
                            showFirmwareUpdateInfo(0.0, it.deviceState)
                        }
                        FIRMWARE_VERIFICATION -> updateUIForFwVerificationAndActivationState()
                        ACTIVATING_DEVICE -> {
                            mPairingListener?.hidePairingFlowProgressDialog()
                            updateUIForFwVerificationAndActivationState()
                        }
                        DISCONNECTED -> {
                            // In hospital-to-home mode, a deactivated device is handed to the view
                            // model instead of being treated as an update failure.
                            if (mViewModel.isHospitalToHomeForPairing && it.isDeviceDeactivated)
                                mViewModel.handleDeviceActivationDeactivation()
                            else {
                                pbUFProgress.animateProgress(0)
                                showFirmwareUpdateError()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }

    /**
     * Replaces the determinate bar with the verification bar. showFirmwareUpdateError swaps them
     * back.
     */
    private fun updateUIForFwVerificationAndActivationState() {
        with(binding) {
            pbUFProgress.visibility = View.GONE
            pbFirmwareVerification.visibility = View.VISIBLE
        }
        showFirmwareUpdateInfo(0.0, mDeviceState)
    }

    private fun addFirmwareProgressChangeObserver() {
        // The bar receives the truncated integer, so 42.7 shows as 42. The text uses the current
        // device state, and with no device it falls back to the generic updating text with an
        // empty percent.
        mViewModel.firmwareUpdateProgress.observe(viewLifecycleOwner, {
            binding.pbUFProgress.animateProgress(it.toInt())
            showFirmwareUpdateInfo(it, mViewModel.bioDevice.value?.deviceState)
        })
    }

    private fun showFirmwareUpdateError() {
        mPairingListener?.hidePairingFlowProgressDialog()
        with(binding) {
            pbUFProgress.visibility = View.VISIBLE
            pbFirmwareVerification.visibility = View.GONE
        }
        showErrorMessage()
    }

    /**
     * Chooses the info text. Null state with 0.0 gives an empty string; null state with any other
     * percent gives the updating text with an empty argument; INSTALLING at 12.5 gives the
     * updating text with the formatted percent. Every path except the else branch ends by
     * restoring the grey style, which replaces the red error style.
     */
    private fun showFirmwareUpdateInfo(percent: Double, deviceState: DeviceState?) {
        with(binding) {
            if (deviceState == null && percent == 0.0)
                tvUFFirmwareInfo.text = ""
            else if (deviceState == null)
                tvUFFirmwareInfo.text = getString(R.string.uf_card_updating_firmware, "")
            else when (deviceState) {
                FIRMWARE_INSTALLING -> tvUFFirmwareInfo.text =
                    getString(R.string.uf_card_updating_firmware, percent.doubleFormatter())
                FIRMWARE_DOWNLOADING -> tvUFFirmwareInfo.text =
                    getString(R.string.uf_card_downloading_firmware, percent.doubleFormatter())
                FIRMWARE_VERIFICATION -> tvUFFirmwareInfo.text =
                    getString(R.string.uf_card_verifying_firmware)
                ACTIVATING_DEVICE -> tvUFFirmwareInfo.text =
                    getString(R.string.uf_card_activating_device)
                // Other states leave the text and its appearance unchanged
                else -> return
            }
            tvUFFirmwareInfo.setTextAppearance(R.style.Text_Dark_Grey_11_Medium)
        }
    }

    private fun showErrorMessage() {
        val errorMessage: String
        val encounteredErrorText: String
        // Each case supplies a logged message, which includes the raw bisErrorCode where the
        // format takes it, and the text shown on screen.
        when (mViewModel.bisErrorCode) {
            1011, 1012 -> {
                errorMessage =
                    getString(R.string.ota_error_with_internal_error_code_4_4, "4.4", mViewModel.bisErrorCode)
                encounteredErrorText = getString(R.string.error_server, "4.4")
            }
            1014, 1015, 1021 -> {
                errorMessage = getString(R.string.ota_failed_4_8, "4.8", mViewModel.bisErrorCode)
                encounteredErrorText = getString(R.string.error_crc_mismatch, "4.8")
            }
            1004, 1005, 1019, 1022, 1023 -> {
                // If the error panel is already showing, codes 1005, 1019, 1022 and 1023 (but not
                // 1004) return early, with no logging and no UI change.
                val hasNoInternetError = binding.clUFFirmwareError.isVisible
                if (hasNoInternetError && ((mViewModel.bisErrorCode == 1005) || (mViewModel.bisErrorCode == 1022) || (mViewModel.bisErrorCode == 1019) || (mViewModel.bisErrorCode == 1023)))
                    return
                errorMessage = getString(R.string.ota_device_disconnected_internal_error_4_1, "4.1", mViewModel.bisErrorCode)
                encounteredErrorText = if(mViewModel.isHospitalToHomeForPairing) getString(R.string.error_device_disconnected_h2h, "4.1")
                else getString(R.string.error_device_disconnected, "4.1")
            }
            else -> {
                // The fallback shows the disconnected text only when the last cached state is
                // DISCONNECTED; otherwise it shows the generic firmware error text.
                errorMessage = getString(R.string.ota_device_disconnected_error_4_1, "4.1")
                encounteredErrorText = if(mDeviceState == DISCONNECTED){
                    if (mViewModel.isHospitalToHomeForPairing) getString(R.string.error_device_disconnected_h2h, "4.1")
                    else getString(R.string.error_device_disconnected, "4.1")
                } else getString(R.string.uf_card_firmware_error)
            }
        }
        // Pairs the current and latest firmware versions with a dash, so "A" and "B" become "A-B",
        // as the prefix of the logged message.
        val currentAndTargetFirmwareVersion =
            "${mViewModel.currentFirmwareVersion}-${mViewModel.latestFirmwareVersion}"
        mViewModel.logEvent("ota_response", "$currentAndTargetFirmwareVersion $errorMessage")

        // Stores the shown text in the inherited encounteredError before the panel is displayed in
        // red.
        encounteredError = encounteredErrorText
        with(binding) {
            clUFFirmwareError.visibility = View.VISIBLE
            tvUFFirmwareInfo.text = encounteredErrorText
            tvUFFirmwareInfo.setTextAppearance(R.style.Text_Red_14_Medium)
        }
    }

    // Consumes back presses so they do nothing on this screen
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            return
        }
    }
}
