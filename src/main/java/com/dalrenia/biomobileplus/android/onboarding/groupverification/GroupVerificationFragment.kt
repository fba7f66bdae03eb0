/*
 * Lets the user type a registration code, or finds one stored through a deep link, checks it
 * locally with OnboardingViewModel.shouldEnableButton, and only then starts verifyGroupId on the
 * activity-scoped view model. Results come back on two LiveData streams: gdrResponse, of which
 * only errors are handled, and groupIdVerification, whose success or error drives the screen.
 * mRegistrationCode is set before each request so the result handlers, the deactivated-code dialog
 * and its callbacks all use the code that was sent. Failures map error codes to an inline message
 * or that dialog, and the last message shown is kept for the support email.
 */
package com.dalrenia.biomobileplus.android.onboarding.groupverification

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentGroupVerificationBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.onboarding.OnboardingViewModel
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.RegCodeDeactivatedDialogFragment
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.StaticAssetsUrls
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.hideKeyboard
import java.util.Locale
import javax.inject.Inject

/**
 * Registration code entry: the code the user got from the program is verified with the server,
 * which also answers with the program's configuration. Then terms and conditions follow, or
 * sign-in when they were accepted before.
 */
class GroupVerificationFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BaseFragment(R.layout.fragment_group_verification, mBioAnalytics, dispatchers, viewModelFactory),
    BioDialogFragment.DialogListener,
    RegCodeDeactivatedDialogFragment.RegCodeDeactivatedDialogListener {

    private val binding by viewBinding(FragmentGroupVerificationBinding::bind)
    /**
     * activityViewModels gives the host activity's OnboardingViewModel, so its LiveData outlives
     * this fragment's view; that is why each result is cleared once handled.
     */
    private val mViewModel: OnboardingViewModel by activityViewModels { viewModelFactory }
    /**
     * Kept so the dialog's account callbacks can dismiss it; null until the deactivated-code
     * dialog is first shown.
     */
    private var mRegCodeDeactivatedDialog: RegCodeDeactivatedDialogFragment? = null

    /** The code last sent for verification; the results below belong to it. */
    private var mRegistrationCode = ""

    /** The error last shown, for the support email. */
    private var mEncounteredError = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.hideToolbar()
        initUI()
        addObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the help page logs the screen again.
        mViewModel.logScreenEvent(getString(R.string.reg_code_screen))
    }

    private fun initUI() = with(binding) {
        val message = SpannableString(getString(R.string.message_enter_registration_number))
        // When getFont gives null, the bold span is skipped and the whole message keeps the
        // default typeface.
        ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)?.let {
            message.applySpan(getString(R.string.message_enter_registration_number_bold), CustomTypeFaceSpan(it))
        }
        tvRegistrationMessage.text = message

        etRegistrationNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A new code clears the error of the previous one
                tvRegistrationErrorMessage.visibility = View.GONE
                // The trimmed text decides the button, so leading or trailing spaces never count
                // toward a valid code.
                btnContinue.isEnabled = mViewModel.shouldEnableButton(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        etRegistrationNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) verifyRegistrationCode()
            // Only the Done action is consumed; returning false for the rest leaves the default
            // IME handling in place.
            actionId == EditorInfo.IME_ACTION_DONE
        }
        // A code that came in through a link is filled in for the user
        mViewModel.preference.deepLinkId.get().takeIf { it.isNotEmpty() }?.let {
            // The watcher is attached before this setText, so the pre-filled code also runs
            // afterTextChanged and the button state matches it.
            etRegistrationNumber.setText(it)
        }

        btnContinue.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                mViewModel.logEvent("button_click", "${getString(R.string.reg_code_screen)}-${btnContinue.text}")
                verifyRegistrationCode()
            }
        })

        tvHelp.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                mViewModel.logEvent("help_click", "${getString(R.string.reg_code_screen)}-${getString(R.string.label_help)}")
                // The help page gets a title, the registration code help URL and an analytics
                // screen name made of the screen name and the help-webview label joined by a
                // space.
                findNavController().navigate(
                    R.id.action_help_to_shared_nav_graph,
                    bundleOf(
                        "title" to getString(R.string.label_help),
                        "url" to StaticAssetsUrls.REGISTRATION_CODE_HELP,
                        "firebase_screen_name" to "${getString(R.string.reg_code_screen)} ${getString(R.string.help_webview)}"
                    )
                )
            }
        })

        ivCreateSupportTicket.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                // The fragment itself is passed in and implements
                // BioDialogFragment.DialogListener; its onDialogAction below sends the user's
                // choice on with the last error shown.
                showContactSupportDialog(this@GroupVerificationFragment, getString(R.string.reg_code_screen))
            }
        })
    }

    /**
     * Only a code of the expected length goes to the server; anything else shows the error and
     * calls nothing.
     */
    private fun verifyRegistrationCode() {
        // Normalised before both the check and the request: " ab12 " becomes "AB12", uppercased in
        // the device's default locale.
        val code = binding.etRegistrationNumber.text.toString().trim().uppercase(Locale.getDefault())
        hideKeyboard(requireContext(), binding.etRegistrationNumber)
        if (!mViewModel.shouldEnableButton(code)) {
            showErrorMessage(
                getString(
                    R.string.validation_please_enter_a_value,
                    getString(R.string.registration_code_label).lowercase(Locale.getDefault())
                )
            )
            return
        }
        // Stored only after the code passes, so a rejected entry never replaces the code that the
        // pending or last result belongs to.
        mRegistrationCode = code
        // Stays disabled until a result arrives; a failure re-enables it, while success navigates
        // away with it still off.
        binding.btnContinue.isEnabled = false
        // Every handled outcome, a Success on groupIdVerification or an error on either stream,
        // hides this dialog again.
        mProgressListener?.showProgressDialog()
        mViewModel.verifyGroupId(code)
    }

    private fun addObservers() {
        // The server lookup fails first when the code is unknown to every region
        mViewModel.gdrResponse.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Error) {
                // Handled like a verification failure, so depending on its code it shows the
                // inline message or the deactivated-code dialog; non-error values of gdrResponse
                // do nothing on this screen.
                onVerificationFailed(resource.error)
                // Called right after handling so that the activity-scoped LiveData does not hand
                // this same error to the observer of a recreated view and show it twice.
                mViewModel.clearGDRResponse()
            }
        }
        mViewModel.groupIdVerification.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    // Called before navigating, so a view recreated on return does not receive the
                    // old Success and navigate a second time.
                    mViewModel.clearGroupIdVerification()
                    onVerified()
                }

                is Resource.Error -> {
                    // As on success, called first so each error is handled once per request.
                    mViewModel.clearGroupIdVerification()
                    onVerificationFailed(resource.error)
                }

                else -> {}
            }
        }
    }

    private fun onVerified() {
        // These three writes record a verified, active code; onIHaveAnAccountClick writes the same
        // three keys but marks the code deactivated.
        mViewModel.preference.lastKnownRegistrationId.set(mRegistrationCode)
        mViewModel.preference.isGroupVerified.set(true)
        mViewModel.preference.isGroupIdDeActivated.set(false)
        // updateRegCode and initTrueTime run only on this path, not when a deactivated code is
        // accepted for sign-in.
        mViewModel.updateRegCode(mRegistrationCode)
        mViewModel.initTrueTime()
        navigateToNextScreen()
    }

    private fun navigateToNextScreen() {
        // Terms accepted once are not asked again
        findNavController().navigate(
            if (mViewModel.preference.termsAndCondition.get())
                GroupVerificationFragmentDirections.actionGroupVerificationFragmentToLoginFragment()
            else
                GroupVerificationFragmentDirections.actionGroupVerificationFragmentToTermsAndConditionFragment()
        )
    }

    private fun onVerificationFailed(errorCode: String?) {
        mProgressListener?.hideProgressDialog()
        // The stored code already passed the check before it was sent, so the button normally
        // comes back enabled for a retry.
        binding.btnContinue.isEnabled = mViewModel.shouldEnableButton(mRegistrationCode)
        // "1.1" shows the not-found text with that code, "1.3" opens the deactivated-code dialog,
        // and null or any other code shows the server error with the fixed value "1.2", so a "2.0"
        // also appears as "1.2".
        when (errorCode) {
            "1.1" -> showErrorMessage(getString(R.string.error_code_not_found, errorCode))
            "1.3" -> showRegCodeDeactivatedDialog()
            else -> showErrorMessage(getString(R.string.error_server, "1.2"))
        }
    }

    private fun showErrorMessage(message: String) {
        // Kept even after the user types again, since the watcher only hides the label; the
        // support email still carries this text.
        mEncounteredError = message
        binding.tvRegistrationErrorMessage.text = message
        binding.tvRegistrationErrorMessage.visibility = View.VISIBLE
    }

    private fun showRegCodeDeactivatedDialog() {
        // A new dialog is built on each call, and its arguments carry the code that was sent, not
        // the current text of the field.
        mRegCodeDeactivatedDialog = RegCodeDeactivatedDialogFragment().apply {
            arguments = bundleOf(RegCodeDeactivatedDialogFragment.KEY_REGISTRATION_CODE to mRegistrationCode)
            setDialogListener(this@GroupVerificationFragment)
        }
        mRegCodeDeactivatedDialog?.show(childFragmentManager, "reg_code_deactivated_dialog")
    }

    /**
     * A deactivated code still lets an existing account sign in; no new account can be made.
     */
    override fun onIHaveAnAccountClick() {
        mRegCodeDeactivatedDialog?.dismiss()
        mViewModel.preference.lastKnownRegistrationId.set(mRegistrationCode)
        mViewModel.preference.isGroupVerified.set(true)
        mViewModel.preference.isGroupIdDeActivated.set(true)
        // Unlike onVerified, skips updateRegCode and initTrueTime, then picks terms or sign-in by
        // the same termsAndCondition rule.
        navigateToNextScreen()
    }

    override fun onIDoNotHaveAnAccountClick() {
        // Clearing the field runs the text watcher, which hides any error and sets the button for
        // the empty text.
        binding.etRegistrationNumber.text?.clear()
    }

    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        // The subject is the contact-support string formatted with this screen's name;
        // mEncounteredError is the last message shown, or empty if none was.
        handleContactSupportDialogEvents(
            bioDialogAction,
            actionName,
            mEncounteredError,
            subject = getString(R.string.contact_support_subject, getString(R.string.reg_code_screen))
        )
    }
}
