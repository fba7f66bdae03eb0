/*
 * Shows a login-failure screen that sets the registration code linked to the account beside the
 * code the user entered, and lets the user pick which one to keep. Both codes arrive as navigation
 * arguments and are upper-cased. They are inserted into string resources, and the code substrings
 * are then given a bold typeface. The preference lastKnownRegistrationId is seeded when the view
 * is created and overwritten each time a radio option is checked. Back presses are swallowed, and
 * the OK button logs a click and moves on to group verification.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentLoginErrorBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.applySpan
import java.util.Locale
import javax.inject.Inject

class LoginFailFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BaseFragment(R.layout.fragment_login_error, mBioAnalytics, dispatchers, viewModelFactory),
    RadioGroup.OnCheckedChangeListener {

    private val args: LoginFailFragmentArgs by navArgs()
    /**
     * Both codes start empty and are filled in onViewCreated before initUI runs, and
     * onCheckedChanged reads them later.
     */
    private var associatedRegCode = ""
    private var enteredRegCode = ""

    private val mLoginViewModel: LoginViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentLoginErrorBinding::bind)

    /**
     * Handle "user press back button"
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Left empty on purpose: while this enabled callback is registered, a back press is
        // consumed and does nothing.
        override fun handleOnBackPressed() {
            /*
                * Nothing to perform
            */
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so back
        // handling returns to normal once the user leaves this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // The associated code is stored exactly as received, not upper-cased like the values
        // onCheckedChanged writes, and it stays the default until an option is checked.
        mLoginViewModel.preference.lastKnownRegistrationId.set(args.regCode)
        // Locale.ROOT keeps upper-casing the same on every device locale.
        associatedRegCode = args.regCode.uppercase(Locale.ROOT)
        enteredRegCode = args.enteredRegCode.uppercase(Locale.ROOT)
        initUI()
    }

    override fun onResume() {
        super.onResume()
        mLoginViewModel.logScreenEvent(getString(R.string.login_error_screen))
    }

    private fun initUI() {
        val messageText = resources.getString(
            R.string.login_error_message,
            associatedRegCode,
            enteredRegCode
        )
        val optionOneText = resources.getString(R.string.login_error_option_one, associatedRegCode)
        val optionTwoText = resources.getString(R.string.login_error_option_two, enteredRegCode)

        binding.apply {
            // The message spans both codes plus an extra bold phrase, so it is the only call that
            // passes isLoginErrorMessage.
            tvLoginErrorDescription.text = getSpannableText(
                spannableContent = messageText,
                regCodes = listOf(associatedRegCode, enteredRegCode),
                isLoginErrorMessage = true
            )
            rbOptionOne.text = getSpannableText(
                spannableContent = optionOneText,
                regCodes = listOf(associatedRegCode)
            )
            rbOptionTwo.text = getSpannableText(
                spannableContent = optionTwoText,
                regCodes = listOf(enteredRegCode)
            )

            rgLoginErrorOption.setOnCheckedChangeListener(this@LoginFailFragment)
            btnOk.setOnClickListener {
                mLoginViewModel.logEvent(
                    "button_click",
                    getString(R.string.login_error_screen) + "-" + binding.btnOk.text
                )
                findNavController().navigate(R.id.action_loginFailFragment_to_groupVerificationFragment)
            }
        }
    }

    private fun getSpannableText(
        spannableContent: String,
        regCodes: List<String>,
        isLoginErrorMessage: Boolean = false
    ): SpannableString {
        val string = SpannableString(spannableContent)
        // If the font cannot be loaded and getFont returns null, the whole let block is skipped
        // and the text comes back unstyled.
        ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)?.let { typeface ->
            regCodes.forEach {
                // Each code is passed to applySpan with its own span instance, because a single
                // span object is not meant to be attached to several ranges.
                string.applySpan(it, CustomTypeFaceSpan(typeface))
            }
            if (isLoginErrorMessage) {
                string.applySpan(
                    resources.getString(R.string.login_launch_error_message_bold),
                    CustomTypeFaceSpan(typeface)
                )
            }
        }
        return string
    }

    override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
        val code = when (checkId) {
            R.id.rbOptionOne -> associatedRegCode
            R.id.rbOptionTwo -> enteredRegCode
            else -> associatedRegCode
        }

        // Every change of selection overwrites the stored code, so the last checked option is the
        // one that stays when OK is pressed.
        mLoginViewModel.preference.lastKnownRegistrationId.set(code)
    }
}
