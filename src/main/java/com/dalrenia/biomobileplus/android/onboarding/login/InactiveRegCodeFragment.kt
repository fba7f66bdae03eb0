/*
 * Shows the screen for an inactive registration code. It builds a message that embeds the last
 * known registration id in uppercase, sets typefaces on parts of that message, and swallows back
 * presses while the view exists. A logout button logs the click, clears pre-login preferences and
 * then navigates to group verification. Each resume logs a screen view.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentInactiveRegCodeBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.applySpan
import java.util.Locale
import javax.inject.Inject

class InactiveRegCodeFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BaseFragment(R.layout.fragment_inactive_reg_code, mBioAnalytics, dispatchers, viewModelFactory) {

    /**
     * Scoped to this fragment by viewModels and built by the injected factory; it supplies the
     * stored registration id, event logging and preference clearing.
     */
    private val mViewModel: LoginViewModel by viewModels { viewModelFactory }
    private val binding: FragmentInactiveRegCodeBinding by viewBinding(FragmentInactiveRegCodeBinding::bind)
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed and ignored on this screen
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so back
        // is ignored only while this view is shown and a recreated view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
        initUi()
    }

    private fun initUi() {
        with(binding) {
            // The id is uppercased with the default locale here and again for the span below; both
            // must give identical text (abc12 becomes ABC12 in both) for the span to target the id
            // inside the message.
            val infoString = getString(
                R.string.inactive_code_message,
                mViewModel.preference.lastKnownRegistrationId.get()
                    .uppercase(Locale.getDefault()),
            )

            val spannableInfoString = SpannableString(infoString)

            // getFont may return null, in which case that span is skipped and the text keeps the
            // view's default typeface.
            val font = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
            val boldFont = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_black)

            font?.let {
                spannableInfoString.applySpan(
                    text = mViewModel.preference.lastKnownRegistrationId.get()
                        .uppercase(Locale.getDefault()),
                    span = CustomTypeFaceSpan(font),
                )
            }

            boldFont?.let {
                spannableInfoString.applySpan(
                    text = resources.getString(R.string.you_will_be_navigated_to_reg_code_screen),
                    span = CustomTypeFaceSpan(boldFont),
                )
            }
            tvInactiveCodeMessage.text = spannableInfoString

            btnLogout.setOnClickListener {
                mViewModel.logEvent(
                    "button_click",
                    getString(R.string.inactive_reg_code_screen) + "-" + this.btnLogout.text,
                )
                // Preferences are cleared before navigating, so the next screen does not read the
                // pre-login values shown here.
                mViewModel.clearPreLoginPreferences()
                findNavController().navigate(R.id.action_inactiveRegCodeFragment_to_groupVerificationFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs another screen view.
        mViewModel.logScreenEvent(getString(R.string.inactive_reg_code_screen))
    }
}
