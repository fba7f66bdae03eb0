/*
 * Runs the pairing step where the user enters a device ID, has it checked, and then sees progress,
 * inline errors or navigation as the view model reports scan, connection, firmware and server
 * results. onViewCreated chooses the hospital-to-home setup or the standard setup from
 * mViewModel.isHospitalToHomeForPairing, then registers observers on view model LiveData, so most
 * later UI changes come from those observers rather than from direct calls. showProgressDialog and
 * hideProgressDialog keep isProgressDialogShowing, the toolbar back button and the options menu in
 * step, and the back callback reads that flag. Errors appear under the ID field through
 * showErrorMessage, which writes only while no error is visible, so callers run clearError first.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity
import com.dalrenia.biomobileplus.android.databinding.FragmentBioButtonIdBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.DeviceRelationshipStatus
import com.dalrenia.biomobileplus.android.enums.FirmwareUpdateStates
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.api.models.VerifyBioIdWithOrderCall
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.formatBioID
import com.dalrenia.biomobileplus.android.utils.hideKeyboard
import com.dalrenia.biomobileplus.android.utils.isValidBioButtonID
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceActivationResult
import com.dalrenia.sdk.enums.DeviceState
import javax.inject.Inject

/**
 * Also serves as the MenuProvider that setOptionMenu adds and removes, so the support menu item is
 * handled in onMenuItemSelected.
 */
class BioButtonIDFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BasePairingFragment(R.layout.fragment_bio_button_id, mBioAnalytics, dispatchers, viewModelFactory), MenuProvider {

    private val binding by viewBinding(FragmentBioButtonIdBinding::bind)
    /**
     * Set to true just before the text watcher's own setText, so the nested onTextChanged skips
     * reformatting once and resets the flag.
     */
    private var mIgnoreBioIdUpdate = false
    /**
     * Alternates on each afterTextChanged call: one call validates and sets it, the next only
     * clears it. See afterTextChanged for how this lines up with the reformatting pass.
     */
    private var mIgnoreBioIdAfterTextChanged = false
    /**
     * True between showProgressDialog and hideProgressDialog; the back callback does nothing while
     * it is set.
     */
    private var isProgressDialogShowing = false

    /**
     * Enabled from creation, so it always consumes back presses. While a progress dialog is
     * showing the press is swallowed; otherwise pairing info is reset before popping, so the
     * previous screen starts clean.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isProgressDialogShowing) {
                mViewModel.resetPairingInfo()
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
        mToolbarListener?.showToolbar()
        // Setting the step to PAIR first stops observeCurrentPairingStep from navigating away on
        // its first delivery.
        mViewModel.updateCurrentPairingStep(PairingScreenStep.PAIR)
        // Reset before its observer is attached, so the first delivery shows the ID entry and
        // hides the BLE instruction.
        mViewModel.isBleInstructionVisible.value = false
        if (mViewModel.isHospitalToHomeForPairing) initH2HBioIdUI() else initUI()
        addScanStatusObserver()
        observeCurrentPairingStep()
        observeFirmwareUpdateState()
        observePairingStatus()
        addBioDeviceObserver()
        addBioIdVerificationErrorObservable()
        addVerifyBioIdWithOrderObserver()
        addGetDeviceRelationShipObservable()
        addConnectionStateChangeObservable()
        addBleInstructionObservable()
        addDeviceTypeMismatchErrorObservable()
        addScanningObserver()
    }

    private fun addScanningObserver() {
        mViewModel.isScanning.observe(viewLifecycleOwner) { isScanning ->
            if (isScanning) {
                updateUIForScanningAndConnecting()
            }
        }
    }

    /**
     * Shared by the scanning, connecting and connected states: it shows the footer and progress
     * dialog and hides the ID entry area.
     */
    private fun updateUIForScanningAndConnecting() {
        mPairingListener?.showFooter()
        showProgressDialog(mViewModel.getPairingMessage())
        binding.clEnterBioId.visibility = View.GONE
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_pairing, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_create_support_ticket -> {
                // The analytics label is the current screen name joined with the support title.
                showContactSupportDialog(this, "$analyticsScreenName - ${getString(R.string.contact_support_title)}")
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Removing before adding keeps the provider from being registered twice, because
     * showProgressDialog and hideProgressDialog call this repeatedly. With RESUMED, the menu is
     * present only while the view is resumed.
     */
    private fun setOptionMenu(showMenu: Boolean) {
        if (showMenu) {
            (requireActivity() as MenuHost).removeMenuProvider(this)
            (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        } else {
            (requireActivity() as MenuHost).removeMenuProvider(this)
        }
    }

    private fun addDeviceTypeMismatchErrorObservable() {
        mViewModel.deviceTypeMismatchError.observe(viewLifecycleOwner) {
            // The pair holds the detected device type in first and a show flag in second; only a
            // true flag hides progress and opens the dialog.
            if (it.second) {
                hideProgressDialog()
                showDeviceTypeMismatchDialog(it.first)
            }
        }
    }

    /**
     * A permitted type gets a dialog that offers to switch setup to that type; a type that is not
     * permitted gets only an inline error.
     */
    private fun showDeviceTypeMismatchDialog(deviceType: String) {
        if (mViewModel.isDeviceTypePermitted(deviceType)) {
            val deviceTypeName = getFormattedDeviceType(deviceType)
            val messageTitle = getString(R.string.device_detected_title, deviceTypeName)
            val message = getString(R.string.device_type_mismatch_message, deviceTypeName, deviceTypeName)
            val buttonText = getString(R.string.set_up_device, deviceTypeName)
            // Keys read by the dialog; cancelling and contact support are switched off, so the
            // dialog offers the primary action and the cancel icon.
            val dialogPayload = bundleOf(
                "key_message_title" to messageTitle,
                "key_primary_message" to message,
                "key_primary_button_text" to buttonText,
                "key_server_error" to false,
                "key_firebase_log_screen_name" to getString(R.string.device_type_mismatch_dialog),
                "key_allow_cancel" to false,
                "key_contact_support" to false,
                "key_cancel_icon " to true,
            )

            showBioDialog(
                dialogPayload,
                object : BioDialogFragment.DialogListener {
                    override fun onDialogAction(
                        bioDialogAction: BioDialogAction,
                        actionName: String,
                    ) {
                        // The dialog closes on any action, but only YES logs the click and
                        // switches device setup.
                        hideBioDialog()
                        when (bioDialogAction) {
                            BioDialogAction.YES -> {
                                mViewModel.logEvent("button_click", "${getString(R.string.device_type_mismatch_dialog)}-$buttonText")
                                setUpNewDeviceOnDeviceTypeMisMatch(deviceType)
                            }
                            else -> {}
                        }

                    }
                }
            )
        } else {
            val errorMessage = getString(R.string.device_is_not_permitted)
            showErrorMessage(errorMessage)
        }
    }

    /**
     * Maps the known type keys to display labels; any other key yields an empty string, which then
     * appears in the dialog title, message and button text.
     */
    private fun getFormattedDeviceType(deviceType: String) = when (deviceType) {
        "biosticker" -> {
            getString(R.string.label_biosticker)
        }
        "biobutton" -> {
            getString(R.string.label_biobutton)
        }
        "biosticker_ekg" -> {
            getString(R.string.label_biosticker_ekg)
        }
        "biobutton_rechargeable" -> {
            getString(R.string.label_biobutton_rechargeable)
        }
        else -> ""
    }

    private fun setUpNewDeviceOnDeviceTypeMisMatch(deviceType: String) {
        // The preference object is read before the also block runs clearError and
        // resetPairingInfo, so it still holds the old selected type when the branch below checks
        // it.
        val currentDeviceType = mViewModel.preference.selectedDeviceType.also {
            clearError()
            mViewModel.resetPairingInfo()
        }

        // The old type is checked before the new one. For example, old "biobutton" and new
        // "biobutton_rechargeable" goes to the charge screen, while old "biobutton_rechargeable"
        // takes the rechargeable turn-on action whatever the new type is.
        val actionId = if (currentDeviceType.get() == "biobutton_rechargeable") {
            R.id.action_bbnr_bioButtonIdFragment_to_turnOnYourDeviceFragment
        } else if (deviceType == "biobutton_rechargeable") {
            R.id.action_biobuttonIDFragment_to_chargeYourDeviceFragment
        } else {
            R.id.action_bioButtonIdFragment_to_turnOnYourDeviceFragment
        }

        navigateToNextScreen(actionId)
        // The selected type is written only after navigation has been requested.
        currentDeviceType.set(deviceType)
    }

    private fun addBleInstructionObservable() {
        // True shows a progress UI (the scanning dialog in hospital-to-home mode) and then starts
        // pairing; false brings back ID entry and hides the BLE instruction.
        mViewModel.isBleInstructionVisible.observe(viewLifecycleOwner) { isInstructionVisible ->
            if (isInstructionVisible) {
                if (mViewModel.isHospitalToHomeForPairing) {
                    showScanningProgressDialog()
                } else {
                    updateUIForScanningAndConnecting()
                }
                mViewModel.startPairing()
            } else {
                binding.clEnterBioId.visibility = View.VISIBLE
                binding.clBleInstruction.visibility = View.GONE
            }
        }
    }

    private fun addConnectionStateChangeObservable() {
        mViewModel.getConnectionStateChange.observe(viewLifecycleOwner) {
            // Only BLUETOOTH_OFF is handled, by hiding progress so the user is not left on a
            // spinner; other connection states are ignored here.
            if (it == ConnectionState.BLUETOOTH_OFF) {
                hideProgressDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A stale error is cleared only when the field is empty, so an error for an ID already
        // typed survives a pause and resume.
        if (binding.etBioButtonID.text.toString().isEmpty()) {
            clearError()
        }

        mViewModel.logScreenEvent(analyticsScreenName)
    }

    /**
     * Standard setup: the support menu is on, the header shows the PAIR step and the footer starts
     * hidden.
     */
    private fun initUI() {
        setOptionMenu(true)
        mPairingListener?.apply {
            showHeader()
            setHeader(PairingScreenStep.PAIR)
            hideFooter()
        }
        analyticsScreenName = mViewModel.getPairingScreenViewPrefix() + getString(R.string.pair_your_device_screen)
        mToolbarListener?.apply {
            setTitle(resources.getString(R.string.pair_your_device))
            setNavigationIcon(resId = R.drawable.selector_back_button)
        }
        binding.apply {
            // Exactly one of the four information panels is shown for a known type; an unknown
            // type leaves the layout's default visibility and instruction text.
            when (mViewModel.preference.selectedDeviceType.get()) {
                "biosticker_ekg" -> {
                    clBioStickerEKGInformation.visibility = View.VISIBLE
                    clBioStickerInformation.visibility = View.GONE
                    clBioButtonInformation.visibility = View.GONE
                    clBioButtonRechargeableInformation.visibility = View.GONE
                    tvBioIDInstruction.text = getString(R.string.bio_sticker_instruction)

                }

                "biosticker" -> {
                    clBioStickerEKGInformation.visibility = View.GONE
                    clBioStickerInformation.visibility = View.VISIBLE
                    clBioButtonInformation.visibility = View.GONE
                    clBioButtonRechargeableInformation.visibility = View.GONE
                    tvBioIDInstruction.text = getString(R.string.bio_sticker_instruction)

                }

                "biobutton" -> {
                    clBioStickerEKGInformation.visibility = View.GONE
                    clBioStickerInformation.visibility = View.GONE
                    clBioButtonRechargeableInformation.visibility = View.GONE
                    clBioButtonInformation.visibility = View.VISIBLE
                    tvBioIDInstruction.text = getString(R.string.bio_button_id_instruction)
                }

                "biobutton_rechargeable" -> {
                    clBioStickerEKGInformation.visibility = View.GONE
                    clBioStickerInformation.visibility = View.GONE
                    clBioButtonInformation.visibility = View.GONE
                    clBioButtonRechargeableInformation.visibility = View.VISIBLE
                    tvBioIDInstruction.text = getString(R.string.bio_button_id_instruction)
                }
            }

        }
        // The bold substring is styled only when the font loads; if it is null, the instruction
        // shows as plain text.
        val string = SpannableString(resources.getString(R.string.pair_device_instruction))
        val font = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
        font?.let {
            val pairDeviceBigInstructionBold = resources.getString(R.string.pair_device_instruction_bold)
            applySpan(string, pairDeviceBigInstructionBold, CustomTypeFaceSpan(font))
        }
        binding.tvPairingInstruction.text = string

        addCommonListener()
        // This continue button starts pairing directly, without the ID verification that
        // btnBioContinue runs.
        binding.btnBleContinue.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                showProgressDialog(mViewModel.getPairingMessage())
                clearError()
                mViewModel.startPairing()
            }
        })
    }

    /**
     * Hospital-to-home setup: no menu, the standard instruction and device panels are hidden, the
     * H2H image and instruction are shown, and the continue button reads as next.
     */
    private fun initH2HBioIdUI() {
        setOptionMenu(false)
        binding.btnBioContinue.text = getString(R.string.next_label)
        binding.tvPairingInstruction.visibility = View.GONE
        binding.clBioButtonInformation.visibility = View.GONE
        binding.tvBioIDInstruction.visibility = View.GONE
        binding.ivBioIdH2h.visibility = View.VISIBLE
        binding.tvH2hBioIdInstruction.visibility = View.VISIBLE
        analyticsScreenName = getString(R.string.enter_bio_id_screen)
        mToolbarListener?.setTitle(resources.getString(R.string.enter_bio_id_title))
        mPairingListener?.hideFooter()
        addCommonListener()
    }

    /**
     * Shared by both setups; wires the help link, the ID field watcher and the continue button.
     */
    private fun addCommonListener() {
        binding.tvHelp.run {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }

        // A stored static ID is prefilled only while pairing is not done, and continue is enabled
        // only if it is valid. This setText runs before the watcher is attached, so it is not
        // reformatted.
        val isPairingNotDone = !mViewModel.preference.pairingDone.get()
        val hasKnownStaticId = mViewModel.preference.lastKnownStaticId.get().isNotEmpty()
        if (isPairingNotDone && hasKnownStaticId) {
            val staticId = mViewModel.preference.lastKnownStaticId.get()
            binding.etBioButtonID.setText(staticId)
            binding.btnBioContinue.isEnabled = isValidBioButtonID(staticId)
        }

        binding.etBioButtonID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(subString: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Trace of one keystroke: this outer call formats the text and calls setText. That
            // setText fires a nested onTextChanged, which sees the flag, resets it and returns, so
            // the text is not formatted twice.
            override fun onTextChanged(subString: CharSequence?, start: Int, before: Int, count: Int) {
                if (mIgnoreBioIdUpdate) {
                    mIgnoreBioIdUpdate = false
                } else {
                    subString?.let {
                        // formatBioID receives the start and count of the change along with the
                        // new text.
                        val formattedText = formatBioID(subString, start, count)
                        // Guard against re-entering this callback from the setText below
                        mIgnoreBioIdUpdate = true
                        binding.etBioButtonID.setText(formattedText)
                        // The cursor always moves to the end after reformatting, even when the
                        // edit was made mid-text.
                        binding.etBioButtonID.setSelection(formattedText.length)
                    }
                }
            }

            // In the keystroke trace, the nested afterTextChanged from setText runs first: the
            // flag is false, so it validates the formatted text and sets the flag. The outer
            // afterTextChanged then only clears it, so validation runs once per keystroke.
            override fun afterTextChanged(s: Editable?) {
                if (mIgnoreBioIdAfterTextChanged) {
                    mIgnoreBioIdAfterTextChanged = false
                } else {
                    binding.btnBioContinue.isEnabled = isValidBioButtonID(s.toString())
                    mIgnoreBioIdAfterTextChanged = true
                }
            }
        })
        // Help hides the keyboard, logs the click, and opens the shared nav graph with title, url
        // and screen-name arguments.
        binding.tvHelp.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                val args = bundleOf(
                    "title" to getString(R.string.help_underlined),
                    "url" to "https://help.example/pairing-help.html",
                    "firebase_screen_name" to "$analyticsScreenName ${getString(R.string.help_webview)}",
                )
                requireContext().hideKeyboard(binding.etBioButtonID)
                mViewModel.logEvent("help_click", "$analyticsScreenName-${getString(R.string.label_help)}")
                navigateToNextScreen(R.id.action_bioButtonIDFragment_to_shared_nav_graph, args)
            }
        })
        // Continue clears any old error, hides the keyboard and drops focus before verifying, so a
        // new error can be written and is not covered by the keyboard.
        binding.btnBioContinue.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                clearError()
                requireContext().hideKeyboard(binding.etBioButtonID)
                binding.etBioButtonID.clearFocus()
                mViewModel.logEvent("button_click", "$analyticsScreenName-${binding.btnBioContinue.text}")
                verifyBioButtonID()
            }
        })
    }

    /**
     * A null device is ignored. Connecting and connected share the scanning UI, the two
     * configuration states update the progress message, and disconnection shows an error; other
     * states change nothing.
     */
    private fun addBioDeviceObserver() {
        mViewModel.bioDevice.observe(viewLifecycleOwner) { bioDevice ->
            bioDevice?.let {
                when (it.deviceState) {
                    DeviceState.CONNECTING -> updateUIForScanningAndConnecting()
                    DeviceState.CONNECTED -> updateUIForScanningAndConnecting()
                    DeviceState.DISCONNECTED -> handleDisconnectedState()
                    DeviceState.CHECKING_CONFIGURATION -> {
                        val message = getString(R.string.checking_for_configuration)
                        showProgressDialog(message)
                    }

                    DeviceState.CONFIGURING_DEVICE -> {
                        val message = getString(R.string.configuring_device)
                        showProgressDialog(message)
                    }

                    else -> {}
                }

            }
        }
    }

    /**
     * The message depends on the last activation result: NOT_SUPPORTED gets the
     * manufacturing-state text and any other result gets the disconnected text. The logged event
     * uses the same label in both cases.
     */
    private fun handleDisconnectedState() {
        hideProgressDialog()
        val errorMessage = if (mViewModel.deviceActivationResult == DeviceActivationResult.NOT_SUPPORTED) {
            getString(R.string.error_device_in_mfg_state, "3.11")
        } else {
            getString(R.string.error_device_disconnected, "3.7")
        }
        showErrorMessage(errorMessage)
        mViewModel.logEvent("verify_bioid_response", getString(R.string.api_verify_bioid_error_3_7, "3.7"))
    }

    private fun observeFirmwareUpdateState() {
        mViewModel.firmwareUpdateStates.observe(viewLifecycleOwner) { firmwareUpdateState ->
            when (firmwareUpdateState) {
                FirmwareUpdateStates.SUCCESS -> {
                    hideProgressDialog()
                    navigateToDashboard()
                }
                else -> {
                    // no-op
                }
            }

        }
    }

    private fun observePairingStatus() {
        // Only a true first value in the pair leads to the dashboard; the second value is not read
        // here.
        mViewModel.pairingStatusForH2H.observe(viewLifecycleOwner) { isPaired ->
            isPaired?.let {
                if (it.first) {
                    hideProgressDialog()
                    navigateToDashboard()
                }
            }
        }
    }

    /**
     * The hosting activity is finished so that back does not return to pairing.
     */
    private fun navigateToDashboard() {
        startActivity(Intent(requireContext(), DashBoardActivity::class.java))
        requireActivity().finish()
    }

    private fun addScanStatusObserver() {
        // The error is cleared on every emission; an error is shown only when the scan has stopped
        // and no device was found.
        mViewModel.scanStopped.observe(viewLifecycleOwner) {
            clearError()
            if (it && !mViewModel.deviceFound) {
                hideProgressDialog()
                mViewModel.logEvent("verify_bioid_response", getString(R.string.api_verify_bioid_error_3_2, "3.2"))
                showErrorMessage(getString(R.string.error_device_not_found, "3.2"))
            }
        }
    }

    private fun addBioIdVerificationErrorObservable() {
        mViewModel.bioIdPairingError.observe(viewLifecycleOwner) { bioIdError ->
            bioIdError?.let {
                hideProgressDialog()
                clearError()
                // The error code picks the message. Any code not listed maps to an empty string,
                // which showErrorMessage ignores, so only the progress dialog is hidden and the
                // old error cleared.
                val errorMessage = when (bioIdError.errorCode) {
                    1009 -> {
                        getString(R.string.error_id_not_found, "3.1")
                    }

                    1008 -> {
                        getString(R.string.error_server, "3.3")
                    }

                    1000, 1003 -> {
                        getString(R.string.error_device)
                    }

                    // This code also logs an event, and the low-battery text depends on whether a
                    // rechargeable button is selected.
                    1010 -> {
                        mViewModel.logEvent("verify_bioid_response", getString(R.string.api_verify_bioid_error_3_5, "3.5"))
                        if (mViewModel.preference.selectedDeviceType.get() == "biobutton_rechargeable") {
                            getString(R.string.error_low_battery_bbnr, "3.5")
                        } else {
                            getString(R.string.error_low_battery, "3.5")
                        }
                    }
                    else -> ""
                }
                showErrorMessage(errorMessage)
            }
        }
    }

    private fun addVerifyBioIdWithOrderObserver() {
        mViewModel.verifyBioIdWithOrderError.observe(viewLifecycleOwner) { call ->
            call?.let {
                hideProgressDialog()
                clearError()
                // Only the already-in-use and error results show a message; other results only
                // hide progress and clear the error.
                when (it) {
                    is VerifyBioIdWithOrderCall.BioIdAlreadyInUse -> {
                        val errorMessage = getString(R.string.error_device_is_already_in_use, "3.9")
                        showErrorMessage(errorMessage)
                    }
                    is VerifyBioIdWithOrderCall.Error -> {
                        val errorMessage = getString(R.string.error_server, "3.10")
                        showErrorMessage(errorMessage)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun addGetDeviceRelationShipObservable() {
        mViewModel.deviceRelationshipError.observe(viewLifecycleOwner) { deviceRelationshipStatus ->
            deviceRelationshipStatus?.let {
                hideProgressDialog()
                clearError()
                // Only the three statuses listed show a message; any other status only hides
                // progress and clears the error.
                when (it) {
                    DeviceRelationshipStatus.BIO_ID_IS_ALREADY_PAIRED -> {
                        val errorMessage = getString(R.string.error_id_already_activated, "3.4")
                        showErrorMessage(errorMessage)
                    }
                    DeviceRelationshipStatus.INTERNAL_SERVER_ERROR -> {
                        val errorMessage = getString(R.string.error_server, "3.8")
                        showErrorMessage(errorMessage)
                    }
                    DeviceRelationshipStatus.SERVER_ERROR -> {
                        val errorMessage = getString(R.string.error_server, "3.6")
                        showErrorMessage(errorMessage)
                    }

                    else -> {}
                }

            }
        }
    }

    private fun observeCurrentPairingStep() {
        // Any step other than PAIR clears encounteredError, navigates to the destination the
        // pairing listener gives for that step, and then hides progress. Nothing navigates if the
        // listener is null.
        mViewModel.currentPairingStep.observe(viewLifecycleOwner) { currentPairingStep ->
            if (currentPairingStep != PairingScreenStep.PAIR) {
                encounteredError = ""
                mPairingListener?.let { pairingListener ->
                    navigateToNextScreen(pairingListener.getPairingStepFragment(currentPairingStep))
                }
                hideProgressDialog()
            }
        }
    }

    /**
     * The progress dialog is shown before the ID is checked; only a valid ID reaches the view
     * model.
     */
    private fun verifyBioButtonID() {
        val bioID = binding.etBioButtonID.text.toString()
        showProgressDialog(mViewModel.getVerifyDeviceMessage(bioID))
        clearError()
        if (isValidBioButtonID(bioID)) {
            mViewModel.verifyBioButtonId(bioID)
        } else {
            showErrorMessage(getString(R.string.error_id_invalid))
        }
    }

    /**
     * The entry area is always revealed and the BLE instruction hidden, but the text, tint and
     * encounteredError change only when no error is visible and the message is not empty. A second
     * error without clearError in between is dropped.
     */
    private fun showErrorMessage(errorMessage: String) {
        binding.clEnterBioId.visibility = View.VISIBLE
        binding.clBleInstruction.visibility = View.GONE
        if (!binding.tvBioButtonErrorMessage.isShown && errorMessage.isNotEmpty()) {
            encounteredError = errorMessage
            binding.etBioButtonID.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_error_text, null))
            binding.tvBioButtonErrorMessage.visibility = View.VISIBLE
            binding.tvBioButtonErrorMessage.text = errorMessage
        }
    }

    /**
     * Restores the normal underline tint; encounteredError is left unchanged.
     */
    private fun clearError() {
        binding.tvBioButtonErrorMessage.visibility = View.GONE
        binding.etBioButtonID.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_sync_history_card_title, null))
    }

    private fun navigateToNextScreen(destination: Int, args: Bundle? = null) {
        findNavController().navigate(destination, args)
    }

    /**
     * The menu and back button are removed while progress shows, and the flag makes the back
     * callback ignore presses.
     */
    private fun showProgressDialog(message: String) {
        setOptionMenu(false)
        mToolbarListener?.hideBackButton()
        mPairingListener?.showPairingFlowProgressDialog(message)
        isProgressDialogShowing = true
    }

    /**
     * The menu returns only outside hospital-to-home mode, and the footer is hidden in every case.
     * In hospital-to-home mode the title is also reset, because showScanningProgressDialog
     * replaced it.
     */
    private fun hideProgressDialog() {
        setOptionMenu(!mViewModel.isHospitalToHomeForPairing)
        mToolbarListener?.showBackButton()
        mPairingListener?.run {
            hidePairingFlowProgressDialog()
            hideFooter()
        }
        isProgressDialogShowing = false
        if (mViewModel.isHospitalToHomeForPairing) {
            mPairingListener?.hideFooter()
            mToolbarListener?.setTitle(resources.getString(R.string.enter_bio_id_title))
            mPairingListener?.hidePairingFlowProgressDialog()
        }
    }

    /**
     * Hospital-to-home scanning: hides ID entry, logs the scanning screen, sets the scan title and
     * shows the footer before the progress dialog.
     */
    private fun showScanningProgressDialog() {
        binding.clEnterBioId.visibility = View.GONE
        mViewModel.logScreenEvent(getString(R.string.scanning_for_device_screen))
        mToolbarListener?.run {
            val title = getString(R.string.scan_for_device_title)
            setTitle(title)
        }
        mPairingListener?.showFooter()
        val message = getString(R.string.scan_for_device_instruction)
        showProgressDialog(message)
    }

    /**
     * The menu this fragment shows comes from onCreateMenu through setOptionMenu, not from this
     * value.
     */
    override fun getOptionMenu(): Int {
        return -1
    }
}
