/*
 * Shows a legal notice in a WebView inside a scroll container, unlocks the agree checkbox only
 * once the content bottom is visible, and lets the accept button through only while that box is
 * checked. Accepting stores the acceptance flag and starts a chain of permission checks that ends
 * at login. Each step in the chain either launches a system permission request, opens
 * ErrorActivity through mIntentLauncher, or navigates. ErrorActivity results come back to
 * handleIntentLauncherResult, which re-enters the chain, so the launchers must be registered in
 * onCreate before any step runs. On every resume a pending deep-link id is compared with the last
 * known registration id, and the dialog answer either switches program or discards the deep link.
 */
package com.dalrenia.biomobileplus.android.onboarding.termsandcondition

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentTermsAndConditionBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.error.ErrorActivity
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.onboarding.OnboardingViewModel
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.PermissionUtil
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.isApiLevel33OrHigher
import javax.inject.Inject

/**
 * @Description: This fragment shows T&C of the app, user needs to scroll down & accept to
 *  proceed with the app.
 */

class TermsAndConditionFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BaseFragment(R.layout.fragment_terms_and_condition, mBioAnalytics, dispatchers,
    viewModelFactory), View.OnScrollChangeListener, BioDialogFragment.DialogListener {
    private val binding by viewBinding(FragmentTermsAndConditionBinding::bind)
    /**
     * Scoped to the activity, so this fragment shares one OnboardingViewModel, and the preferences
     * read through it, with the other onboarding screens.
     */
    private val mViewModel: OnboardingViewModel by activityViewModels { viewModelFactory }
    /**
     * Set once the content bottom has been reached in onScrollChange and never cleared, so the
     * layout listener can re-enable the checkbox when the view is rebuilt while this fragment
     * instance lives on.
     */
    private var isTermsConditionScrolled = false

    private lateinit var mIntentLauncher: ActivityResultLauncher<Intent>
    private lateinit var mBlePermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Initialised only on API 33 and above; launchPostNotificationPermission checks the API level
     * before touching it, since reading it earlier would throw for an uninitialised lateinit.
     */
    private lateinit var mNotificationPermissionLauncher: ActivityResultLauncher<Array<String>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, so all
        // launchers are created here rather than in onViewCreated.
        registerResultContracts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.hideToolbar()
        initUI()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from ErrorActivity, so a deep-link mismatch
        // is caught whenever the user comes back to this screen.
        checkRegistrationCode()
        mViewModel.logScreenEvent(getString(R.string.terms_and_condition_screen_name))
    }

    private fun registerResultContracts() {
        registerActivityResultContracts()
        registerBluetoothPermissionContract()
        // The POST_NOTIFICATIONS runtime permission only exists from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            registerNotificationPermissionContract()
        }
    }

    /*
    Register Notification permission contract for Android 13 or above
    */
    private fun registerNotificationPermissionContract() {
        // The result is collapsed to one Boolean; all on an empty map returns true, so an empty
        // result counts as granted.
        mNotificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                handleNotificationPermissionResult(result.values.all { it })
            }
    }

    /*
    Handle Notification permission result
     */
    private fun handleNotificationPermissionResult(
        areAllPermissionGranted: Boolean,
    ) {
        when {
            // Rationale is true after a plain denial, so the error screen is shown. After a
            // permanent denial it is false, so the flow moves on to the alarm and battery steps,
            // as it does on a grant.
            !areAllPermissionGranted && shouldShowNotificationPermission() -> {
                // if not allowed and show error dialog to redirect user to settings
                ErrorActivity.startActivityForResult(
                    requireContext(),
                    mIntentLauncher,
                    ErrorState.NOTIFICATION_PERMISSION_ERROR
                )
            }
            else -> {
                navigateToLoginOrAlarmErrorScreenOrImproveBatteryOptimizationScreen()
            }
        }
    }

    /*
    Register Intent result contract
     */
    private fun registerActivityResultContracts() {
        mIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleIntentLauncherResult(result)
            }
    }

    /*
    Handle Intent result and navigate to next screen based on condition
     */
    private fun handleIntentLauncherResult(activityResult: ActivityResult) {
        // Any result other than RESULT_OK, such as backing out of ErrorActivity, leaves the user
        // on this screen with no navigation.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above, login needs every condition in isNavigateToLoginScreen.
                // Otherwise the chain resumes at the notification step if Bluetooth is granted, or
                // asks for Bluetooth again.
                if (isNavigateToLoginScreen()) {
                    goToNextScreen(R.id.action_termsAndConditionFragment_to_loginFragment)
                } else {
                    when {
                        PermissionUtil.hasBluetoothPermissions(requireContext()) -> {
                            navigateToErrorScreenOrLoginForAndroid13OrAbove()
                        }
                        else -> checkAndAskForOtherPermissions()
                    }
                }
            } else {
                // Below API 33 the last gate is battery optimisation. Having seen the
                // improve-background screen once is enough to reach login even if the permission
                // was not granted.
                if (PermissionUtil.hasBatteryOptimisationIgnoredPermission(requireContext())
                    || mViewModel.preference.improveBackgroundSyncingScreenShown.get()
                ) {
                    goToNextScreen(R.id.action_termsAndConditionFragment_to_loginFragment)
                } else {
                    navigateToImproveBackgroundPermissionScreen()
                }
            }
        }
    }

    private fun isNavigateToLoginScreen(): Boolean {
        // All five must hold. The alarm step passes if the permission is granted or its screen was
        // already shown once, but battery optimisation must really be ignored, unlike the other
        // branches that accept the screen-shown flag.
        if (isApiLevel33OrHigher()
            && PermissionUtil.hasBluetoothPermissions(requireContext())
            && isAppNotificationPermissionAllowedOrNeverAskAgain()
            && (mViewModel.preference.isAlarmReminderPermissionShown.get() || PermissionUtil.hasAlarmAndReminderPermission(
                requireContext()
            ))
            && PermissionUtil.hasBatteryOptimisationIgnoredPermission(requireContext())
        ) {
            return true
        }
        return false
    }

    private fun isAppNotificationPermissionAllowedOrNeverAskAgain(): Boolean {
        // Notification counts as settled when granted, or when it was asked before and no
        // rationale is due, which means a permanent denial. Example: shown true with rationale
        // true after one denial gives false, so it is requested again.
        return PermissionUtil.hasNotificationPermission(requireContext()) || (mViewModel.preference.isNotificationPermissionShown.get() && !shouldShowNotificationPermission())
    }

    /*
  Register Bluetooth permission contract
   */
    private fun registerBluetoothPermissionContract() {
        mBlePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                handleBLEPermissionResult(result.values.all { it })
            }
    }

    /*
    Handle Bluetooth permission result and navigate to error screen if user have denied
     */
    private fun handleBLEPermissionResult(
        areAllPermissionGranted: Boolean,
    ) {
        // A full grant continues the chain for the device's API level. Any denial opens the
        // Bluetooth error screen, whose OK result re-enters handleIntentLauncherResult and asks
        // again if the permissions are still missing.
        if (areAllPermissionGranted) {
            if (isApiLevel33OrHigher()) {
                navigateToErrorScreenOrLoginForAndroid13OrAbove()
            } else {
                if (PermissionUtil.hasBatteryOptimisationIgnoredPermission(requireContext())
                    || mViewModel.preference.improveBackgroundSyncingScreenShown.get()
                ) {
                    goToNextScreen(R.id.action_termsAndConditionFragment_to_loginFragment)
                } else {
                    navigateToImproveBackgroundPermissionScreen()
                }
            }
        } else {
            ErrorActivity.startActivityForResult(
                requireContext(),
                mIntentLauncher,
                ErrorState.BLUETOOTH_PERMISSION_ERROR
            )
        }
    }

    // compare the deeplink id value the the last known value and show error dialog if they are not same
    private fun checkRegistrationCode() {
        // Only a non-empty deep-link id that differs from the last known one triggers the dialog.
        // This fragment is passed as listener so onDialogAction receives the choice.
        if (mViewModel.preference.deepLinkId.get().isNotEmpty() && mViewModel.preference.deepLinkId.get() != mViewModel.preference.lastKnownRegistrationId.get()) {
            showRegistrationCodeErrorDialog(getString(R.string.terms_and_condition_screen_name), this)
        }
    }

    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        // The dialog is hidden before acting on any choice.
        hideBioDialog()
        when (bioDialogAction) {
            // Switching adopts the deep-link id as the last known id, so checkRegistrationCode no
            // longer sees a mismatch.
            BioDialogAction.SWITCH_PROGRAM -> {
                // update last known register id with deep link
                mViewModel.preference.lastKnownRegistrationId.set(mViewModel.preference.deepLinkId.get())
                // delete following preference so user goes to registration flow
                mViewModel.preference.deepLinkId.delete()
                // Clearing both flags makes group verification and terms acceptance run again
                // under the new program.
                mViewModel.preference.isGroupVerified.set(false)
                mViewModel.preference.termsAndCondition.set(false)
                // navigate to group verification
                findNavController().navigate(R.id.action_termsAndConditionFragment_to_groupVerificationFragment)
            }
            else -> {
                // Any other choice drops the pending deep link without changing the known id, so
                // the next resume no longer shows the dialog.
                mViewModel.preference.deepLinkId.delete()
            }
        }
    }

    private fun initUI() {
        initWebView()
        binding.apply {
            // initialize states of checkbox and button
            btnAccept.isEnabled = cbAgree.isChecked
            // The button tracks the checkbox in both directions, so unchecking disables acceptance
            // again.
            cbAgree.setOnCheckedChangeListener { _, isChecked ->
                run {
                    btnAccept.isEnabled = isChecked
                }
            }
            // on accepting T&C save the acceptance and continue with the permission checks
            btnAccept.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    // Logs a click event whose label is the screen name joined to the button text
                    // by a hyphen.
                    mViewModel.logEvent("button_click",
                        getString(R.string.terms_and_condition_screen_name) + "-" + binding.btnAccept.text)
                    mViewModel.preference.termsAndCondition.set(true)
                    // Below API 31 the flow goes to the location-information route. From 31 on it
                    // starts with the Bluetooth runtime permissions, which that level introduced.
                    if (Build.VERSION.SDK_INT < 31) {
                        navigateToNextScreen()
                    } else {
                        checkAndAskForOtherPermissions()
                    }
                }
            })
            // enables checkbox only after user has scrolled T&C
            scrollContainer.setOnScrollChangeListener(this@TermsAndConditionFragment)
            // Covers content short enough to need no scrolling, where no scroll event ever fires.
            // Example: child bottom 800, container height 1000, scrollY 0 gives 800 ≤ 1000, so the
            // box is enabled at once.
            scrollContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if (scrollContainer.getChildAt(0).bottom <= scrollContainer.height + scrollContainer.scrollY) {
                    cbAgree.isEnabled = true
                }
                // A restored checked state or an earlier full scroll also keeps the box enabled
                // after a new layout.
                if (cbAgree.isChecked || isTermsConditionScrolled) {
                    cbAgree.isEnabled = true
                }
                scrollContainer.viewTreeObserver.removeOnGlobalLayoutListener {

                }
            }
        }
    }

    private fun initWebView() {
        // the notice is loaded from an inline html string with javascript disabled
        val webSettings = binding.wvNotice.settings
        // The notice is static text and links are handled by the client below, so no script is
        // needed.
        webSettings.javaScriptEnabled = false
        binding.wvNotice.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView, webResourceRequest: WebResourceRequest
            ): Boolean {
                var webviewURl = ""
                var title = ""
                var firebaseScreenName = ""
                var shouldNavigateToWebView = true
                // The two link targets in the inline HTML are only markers. Each is mapped to a
                // title, a screen name for analytics and the real page address, and any other URL
                // skips navigation.
                when (webResourceRequest.url.toString()) {
                    "http://www.tc.com/" -> {
                        title = getString(R.string.terms_of_use_label)
                        firebaseScreenName = getString(R.string.terms_of_use_webview)
                        webviewURl =
                            "https://vendor.example/legal/website-and-product-user-terms-of-use"
                    }
                    "http://www.pp.com/" -> {
                        title = getString(R.string.privacy_policy_label)
                        firebaseScreenName = getString(R.string.privacy_policy_webview)
                        webviewURl = "https://vendor.example/legal/privacy-policy"
                    }
                    else -> shouldNavigateToWebView = false
                }
                if (shouldNavigateToWebView) {
                    // track help click event
                    mViewModel.logEvent("help_click",
                        getString(R.string.terms_and_condition_screen_name) + "-" + title)
                    // The destination in the shared graph reads the page from these url, title and
                    // firebase_screen_name keys.
                    val bundle = bundleOf("url" to webviewURl,
                        "title" to title,
                        "firebase_screen_name" to firebaseScreenName)
                    // Goes through goToNextScreen, so a second tap after navigation has already
                    // happened is ignored.
                    goToNextScreen(R.id.action_termsAndConditionFragment_to_shared_nav_graph,
                        bundle)
                }
                return false
            }
        }
        // Transparent so the white text set in the inline CSS shows over the layout background.
        binding.wvNotice.setBackgroundColor(0x00000000) // transparent
        binding.wvNotice.loadDataWithBaseURL(null,
            "<html><head><style type='text/css'>@font-face {font-family: 'customfont'; src: url('file:///android_res/font/sofia_pro_light.ttf');} body {color: white; font-family: 'customfont'; font-size: 13px;} a {color: white; font-weight: bold; text-decoration: underline;}p {line-height: 1.4;}</style></head><body><p><b>NOTICE:</b> Use of the Acme Health Product(s) is subject to our <a id='tc' href='http://www.tc.com/'>Website and Product User Terms of Use</a> and our <a id='pp' href='http://www.pp.com/'>Website and Product Privacy Policy</a>. By using the Product(s), you indicate you have read these terms and policies and that you agree to them, including the limitations and disclaimers of liability. In particular, you understand and consent that use of the Product(s) measures and records personal information about you, including vital sign and other physiologic measurements. That information may include respiratory rate, heart rate, temperature, activity level, sleep duration, body position, step count, gait analysis, coughing, and other symptomatic or biometric data. You understand that the Product(s) do not render medical advice or diagnose or prevent any specific disease, including any communicable disease or virus. If you have any concerns about your health, including whether you have been exposed to or have contracted any disease or virus, immediately contact your healthcare provider.</p></body></html>",
            "text/html",
            "UTF-8",
            null)
    }

    /*
    Navigate to the location permission information screen, the improve background syncing screen or login
     */
    private fun navigateToNextScreen() {
        // Used only below API 31. The location screen is skipped only when it was shown before and
        // fine location is granted; otherwise it opens, and its OK result reaches the below-33
        // branch of handleIntentLauncherResult.
        val locationPermissionAllowed = PermissionUtil.hasRequiredPermission(requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION)
        if (mViewModel.preference.isLocationPermissionInformationShown.get() && locationPermissionAllowed) {
            if (PermissionUtil.hasBatteryOptimisationIgnoredPermission(requireContext())
                || mViewModel.preference.improveBackgroundSyncingScreenShown.get()
            ) {
                goToNextScreen(R.id.action_termsAndConditionFragment_to_loginFragment)
            } else {
                navigateToImproveBackgroundPermissionScreen()
            }
        } else {
            navigateToLocationPermissionInformationScreen()
        }
    }

    /*
    Check for bluetooth permission and continue with the next permission or screen
     */
    private fun checkAndAskForOtherPermissions() {
        val areBluetoothPermissionsGranted: Boolean =
            PermissionUtil.hasBluetoothPermissions(requireContext())

        // Order matters: Bluetooth is asked first, and the notification, alarm and battery steps
        // only run once it is granted.
        when {
            //check Bluetooth permission
            !areBluetoothPermissionsGranted -> {
                mBlePermissionLauncher.launch(BLE_PERMISSIONS)
            }
            Build.VERSION.SDK_INT >= 33 -> {
                navigateToErrorScreenOrLoginForAndroid13OrAbove()
            }
            else -> {
                //navigate to login after accepting user terms & conditions
                if (PermissionUtil.hasBatteryOptimisationIgnoredPermission(requireContext())
                    || mViewModel.preference.improveBackgroundSyncingScreenShown.get()
                ) {
                    goToNextScreen(R.id.action_termsAndConditionFragment_to_loginFragment)
                } else {
                    navigateToImproveBackgroundPermissionScreen()
                }
            }
        }
    }

    private fun navigateToErrorScreenOrLoginForAndroid13OrAbove() {
        // The first match wins: login if everything is settled, else the notification request
        // while it is unsettled, else the alarm and battery steps.
        when {
            isNavigateToLoginScreen() -> goToNextScreen(R.id.action_termsAndConditionFragment_to_loginFragment)
            !isAppNotificationPermissionAllowedOrNeverAskAgain() -> {
                launchPostNotificationPermission()
            }
            else -> navigateToLoginOrAlarmErrorScreenOrImproveBatteryOptimizationScreen()
        }
    }

    private fun navigateToLoginOrAlarmErrorScreenOrImproveBatteryOptimizationScreen() {
        when {
            // The flag is set before launching, so the alarm screen appears at most once. Later
            // passes fall through to the battery check even if the permission is still missing.
            !PermissionUtil.hasAlarmAndReminderPermission(requireContext()) && !mViewModel.preference.isAlarmReminderPermissionShown.get() -> {
                mViewModel.preference.isAlarmReminderPermissionShown.set(true)
                ErrorActivity.startActivityForResult(requireContext(),
                    mIntentLauncher,
                    ErrorState.ALARM_REMINDER_PERMISSION_ERROR)
            }
            // Either the real exemption or having seen the improve-background screen once leads to
            // login.
            PermissionUtil.hasBatteryOptimisationIgnoredPermission(requireContext())
                    || mViewModel.preference.improveBackgroundSyncingScreenShown.get() -> {
                goToNextScreen(R.id.action_termsAndConditionFragment_to_loginFragment)
            }
            else -> navigateToImproveBackgroundPermissionScreen()
        }
    }

    private fun navigateToImproveBackgroundPermissionScreen() {
        // The improve-background screen reports back through mIntentLauncher like every
        // ErrorActivity screen here, so its OK result re-runs the checks.
        ErrorActivity.startActivityForResult(requireContext(),
            mIntentLauncher,
            ErrorState.IMPROVE_BACKGROUND_SYNCING_ERROR)
    }

    private fun navigateToLocationPermissionInformationScreen() {
        // Below API 33, an OK from this screen leads to the battery or login step in
        // handleIntentLauncherResult.
        ErrorActivity.startActivityForResult(requireContext(),
            mIntentLauncher,
            ErrorState.LOCATION_PERMISSION_INFORMATION_SCREEN)
    }


    /**
     * Returns true only when the request was launched. Below API 33 nothing happens, because the
     * launcher was never registered there.
     */
    private fun launchPostNotificationPermission(): Boolean {
        return if (isApiLevel33OrHigher()) {
            mNotificationPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            true
        } else {
            false
        }
    }

    /**
     * Below API 33 no rationale is possible, so false is returned and a denial counts as final in
     * the callers.
     */
    private fun shouldShowNotificationPermission(): Boolean {
        return if (isApiLevel33OrHigher()) {
            this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            false
        }
    }

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        binding.apply {
            // The content bottom is reached when the child's bottom edge fits within the visible
            // height plus the scroll offset. Example: bottom 2400, height 1000, scrollY 1400 gives
            // 2400 ≤ 2400, so the box is enabled.
            if (scrollContainer.getChildAt(0).bottom <= scrollContainer.height + scrollY) {
                isTermsConditionScrolled = true
                binding.cbAgree.isEnabled = true
            }
        }
    }

    private fun goToNextScreen(destinationId: Int, bundle: Bundle? = null) {
        // A missing current destination maps to -1, which never matches, so nothing navigates.
        val currentDestinationId = findNavController().currentDestination?.id ?: -1
        // Navigating only from this destination stops late callbacks, such as a second permission
        // or activity result, from firing an action the new destination does not have, which
        // Navigation rejects with an exception.
        if (currentDestinationId == R.id.termsAndConditionFragment) {
            findNavController().navigate(destinationId, bundle)
        }
    }

    companion object {
        /**
         * Both Bluetooth runtime permissions from API 31 are requested together, so the all check
         * in the result callback needs both granted.
         */
        private val BLE_PERMISSIONS = arrayOf(Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT)
    }
}
