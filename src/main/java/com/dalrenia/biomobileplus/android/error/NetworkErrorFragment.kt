/*
 * Shows a full-screen no-internet message that the user can leave only through its retry button.
 * onAttach captures the host as a toolbar listener so that initUi can hide the toolbar.
 * onViewCreated blocks back navigation and builds the UI, and onResume logs a screen view. A retry
 * press logs a click and finishes the host activity, but only when isInternetAvailable reports a
 * connection; otherwise the screen stays.
 */
package com.dalrenia.biomobileplus.android.error

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentInternetErrorBinding
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.isInternetAvailable
import javax.inject.Inject

class NetworkErrorFragment @Inject constructor(
    val bioAnalytics: BioAnalytics
) : Fragment(R.layout.fragment_internet_error) {

    private val binding by viewBinding(FragmentInternetErrorBinding::bind)

    /**
     * Null unless the host activity implements IToolbarListener, so hiding the toolbar is skipped
     * for any other host.
     */
    private var mToolbarListener: IToolbarListener? = null

    // Swallows back presses so the user cannot leave this screen with the back button
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Added with no lifecycle owner and enabled from construction, so back presses are
        // consumed for as long as it stays registered.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        initUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToolbarListener) {
            mToolbarListener = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs another screen view.
        bioAnalytics.logEvent("screen_view", "screen_name", getString(R.string.internet_error_screen))
    }

    private fun initUi() {
        mToolbarListener?.hideToolbar()
        val internetErrorInfoMsgSpan = SpannableString(getString(R.string.internet_error_message))
        val typeFaceSpanMedium =
            ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)?.let {
                CustomTypeFaceSpan(it)
            }
        // getFont can return null, and the message is then shown without the custom typeface.
        if (typeFaceSpanMedium != null) {
            internetErrorInfoMsgSpan.applySpan(getString(R.string.required_bold), typeFaceSpanMedium)
        }
        binding.tvNetworkInfo.text = internetErrorInfoMsgSpan
        binding.btnTryAgain.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                bioAnalytics.logEvent(
                    "button_click",
                    "name",
                    getString(R.string.internet_error_screen) + "-" + binding.btnTryAgain.text
                )
                // When still offline the click only logs, and the user stays on this screen.
                if (isInternetAvailable(requireContext())) {
                    requireActivity().finish()
                }
            }
        })
    }
}
