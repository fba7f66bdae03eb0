/*
 * Shows a screen that asks the user to let the app keep running in the background, with two
 * phrases of the instruction text set in a semi-bold font. Tapping the button stores a true
 * preference flag and then opens an Allow/Deny dialog. Each time the fragment resumes it logs a
 * screen view and, if the flag is already true, leaves: it navigates to the dashboard fragment
 * when hosted by DashBoardActivity, or otherwise finishes the host activity with RESULT_OK. Back
 * presses are swallowed, so the flag check is the only way off this screen.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentImproveBackgroundSyncingBinding
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.ImproveBackgroundSyncingScreenShown
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.showBatteryOptimisationPermissionPopup
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import javax.inject.Inject
import timber.log.Timber

/**
 * Both injected lateinit fields must be set before onResume or a click runs; reading them earlier
 * throws UninitializedPropertyAccessException.
 */
class ImproveBackgroundSyncingFragment @Inject constructor() :
    Fragment(R.layout.fragment_improve_background_syncing) {

    private val binding by viewBinding(FragmentImproveBackgroundSyncingBinding::bind)

    /**
     * Serves as the exit signal for this screen: only the button sets it, and once it is true
     * every later resume leaves the screen.
     */
    @Inject
    @ImproveBackgroundSyncingScreenShown
    lateinit var improveBackgroundSyncingScreenShown: BooleanPreference

    @Inject
    lateinit var mBioAnalytics: BioAnalytics

    /**
     * Created enabled (true), so back is blocked from the moment it is registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Consumes back presses so the user cannot leave this screen with back
        }
    }

    /**
     * Kept so that a new dialog can first dismiss an old one, and so that onDestroyView can close
     * a dialog still on screen.
     */
    private var mAllowAppRunInBackgroundSyncingDialog: androidx.appcompat.app.AlertDialog? = null

    private var mToolbarListener: IToolbarListener? = null

    /**
     * If the host activity does not implement IToolbarListener, the listener stays null and the
     * toolbar calls in onViewCreated are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is IToolbarListener -> mToolbarListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        mToolbarListener?.hideToolbar()
        mToolbarListener?.hideBackButton()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        mBioAnalytics.logEvent(
            "screen_view",
            "screen_name",
            getString(R.string.improve_background_syncing_screen_name)
        )

        // Runs on every resume, so after the user returns from whatever the Allow action opened,
        // the now-true flag moves them on.
        checkIfImproveBackgroundSyncingScreenShown()
    }

    private fun initUI() {
        setSpannableText()

        binding.btnShowPopUp.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                // The event label is the screen name, a hyphen, and the button's current text.
                mBioAnalytics.logEvent(
                    "button_click",
                    getString(R.string.improve_background_syncing_screen_name) + "-" + binding.btnShowPopUp.text
                )
                //Update the boolean flag, once user taps pop up button
                improveBackgroundSyncingScreenShown.set(true)

                showAllowAppToRunInBackgroundSyncingDialog()
            }
        })

    }

    /**
     * Each applySpan call targets the given phrase inside the instruction string; if the font
     * fails to load, the text is shown unstyled.
     */
    private fun setSpannableText() {

        val spannableString =
            SpannableString(getString(R.string.background_syncing_allow_instruction))

        val fontSemiBold: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_semibold)

        if (fontSemiBold != null) {
            spannableString.applySpan(
                getString(R.string.background_syncing_show_popup),
                CustomTypeFaceSpan(fontSemiBold)
            )
            spannableString.applySpan(
                getString(R.string.background_syncing_allow),
                CustomTypeFaceSpan(fontSemiBold)
            )
        }

        binding.tvAllowBackgroundUsage.text = spannableString

    }

    private fun checkIfImproveBackgroundSyncingScreenShown() {
        // When the flag is false nothing happens and the user stays on this screen.
        if (improveBackgroundSyncingScreenShown.get()) {
            if (requireActivity() is DashBoardActivity) {
                findNavController().navigate(
                    R.id.action_improveBackgroundSyncingFragment_to_dashBoardFragment
                )
            } else {
                // RESULT_OK tells the launching activity that this step is done.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    private fun showAllowAppToRunInBackgroundSyncingDialog() {
        // Closes any earlier dialog so only one is shown at a time.
        mAllowAppRunInBackgroundSyncingDialog?.dismiss()
        val allowListener = DialogInterface.OnClickListener { _, _ ->
            try {
                requireContext().showBatteryOptimisationPermissionPopup()
            } catch (exception: ActivityNotFoundException) {
                Timber.w("Activity not found: ${exception.message}")
            }
        }
        // The flag is set before this dialog shows, so denying moves on as a shown flag does and
        // the caller goes on the same way whichever option is chosen.
        val denyListener = DialogInterface.OnClickListener { _, _ ->
            mAllowAppRunInBackgroundSyncingDialog?.dismiss()
            // The flag was set before the dialog opened, so this call leaves the screen.
            checkIfImproveBackgroundSyncingScreenShown()
        }

        mAllowAppRunInBackgroundSyncingDialog = DialogUtil.createAlertDialogWithCustomTheme(
            context = requireContext(),
            title = getString(R.string.allow_app_to_run_in_background_title),
            message = getString(R.string.allow_app_to_run_in_background_description),
            themeId = R.style.AlertDialogTheme,
            positiveButtonInfo = Pair(
                getString(R.string.allow_label),
                allowListener
            ),
            negativeButtonInfo = Pair(
                getString(R.string.deny_label),
                denyListener
            )
        ).also { it.show() }

    }


    private fun dismissDialog() {
        mAllowAppRunInBackgroundSyncingDialog?.apply {
            // Only dismisses a dialog that is still showing.
            if (this.isShowing) {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog window does not outlive the fragment's view.
        dismissDialog()
        super.onDestroyView()
    }

}
