/*
 * Guides the user through granting fine location access and turning on GPS, then finishes the host
 * activity with RESULT_OK. A button click records that the screen was seen and asks for the
 * permission if it is missing. Once the permission is granted, the code checks GPS through
 * PermissionUtil, passing in the launcher that handles a GPS resolution result. On Android 10 and
 * 11, success also requires background location access. Each failure opens ErrorActivity, and a
 * RESULT_OK from that screen also finishes the host.
 */
package com.dalrenia.biomobileplus.android.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentLocationPermissionInformationBinding
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.error.ErrorActivity
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermission
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermissionInformationShown
import com.dalrenia.biomobileplus.android.utils.PermissionUtil
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.hasBackgroundAccess
import timber.log.Timber
import javax.inject.Inject

class LocationPermissionInformationFragment @Inject constructor() :
    Fragment(R.layout.fragment_location_permission_information) {

    private val binding by viewBinding(FragmentLocationPermissionInformationBinding::bind)

    @Inject
    lateinit var mBioAnalytics: BioAnalytics

    @Inject
    @LocationPermissionInformationShown
    lateinit var isLocationPermissionInformationShown: BooleanPreference

    @Inject
    @LocationPermission
    lateinit var locationPermission: BooleanPreference

    private lateinit var mLocationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var mGpsResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var mIntentLauncher: ActivityResultLauncher<Intent>

    /**
     * Set only when the host activity implements IToolbarListener; otherwise it stays null and
     * hiding the toolbar is skipped.
     */
    private var mToolbarListener: IToolbarListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToolbarListener)
            mToolbarListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment reaches STARTED.
        // Registering here ensures the lateinit launchers exist before any click or callback uses
        // them.
        registerResultContracts()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.hideToolbar()
        setShowPopUpButtonClick()
    }

    private fun registerResultContracts() {
        registerActivityResultContracts()
        registerLocationPermissionContracts()
        registerGpsResultContracts()
    }

    private fun registerActivityResultContracts() {
        // Receives the result of ErrorActivity. Only RESULT_OK finishes the host; any other code
        // leaves the user on this screen so they can tap the button again.
        mIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
    }

    private fun setShowPopUpButtonClick() {
        binding.btnShowPopUp.setOnClickListener(object :
            SingleClickListener() {
            override fun performClick(v: View) {
                mBioAnalytics.logEvent(
                    "button_click",
                    "${
                        getString(R.string.location_permission_information_screen_name)
                    }-${binding.btnShowPopUp.text}"
                )
                // Stored before the permission check, so the screen counts as shown even if the
                // user then denies the permission.
                isLocationPermissionInformationShown.set(true)

                checkAndAskForLocationPermission()
            }
        })
    }

    private fun checkAndAskForLocationPermission() {
        // With the permission already granted, the system dialog is skipped and the flow goes
        // straight to the GPS check.
        if (PermissionUtil.hasRequiredPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            checkForGPSServices()
        } else {
            mLocationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
        }
    }

    private fun checkForGPSServices() {
        // The block waits until the view is resumed and is cancelled when the view is destroyed. A
        // call from a result callback that arrives before onResume is therefore deferred, not run
        // at once.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            Timber.d("Checking for GPS service.")
            val gpsStatus = PermissionUtil.checkGpsPermission(
                requireActivity(),
                mGpsResultLauncher
            )
            // When GPS is not reported on, this block does nothing more. The outcome then comes
            // through mGpsResultLauncher's callback, which mirrors the success branch below.
            if (gpsStatus) {
                locationPermission.set(true)
                // Only API 29 and 30 need the separate background access check. Other versions
                // finish as soon as GPS is on.
                if (isAndroid10Or11()) {
                    if (!requireContext().hasBackgroundAccess())
                        navigateToLocationPermissionErrorScreen(ErrorState.BACKGROUND_LOCATION)
                    else {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                } else {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    private fun navigateToLocationPermissionErrorScreen(errorState: ErrorState) {
        ErrorActivity.startActivityForResult(requireContext(), mIntentLauncher, errorState)
    }

    private fun registerLocationPermissionContracts() {
        mLocationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
                if (isPermissionGranted) {
                    checkForGPSServices()
                } else {
                    // A denied permission opens the error screen in the LOCATION state. Its
                    // RESULT_OK is then handled by mIntentLauncher.
                    navigateToLocationPermissionErrorScreen(ErrorState.LOCATION)
                }
            }
    }

    private fun registerGpsResultContracts() {
        mGpsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        // The preference is set here after the GPS resolution returns RESULT_OK.
                        // The path where GPS was already on sets it in checkForGPSServices.
                        locationPermission.set(true)
                        if (isAndroid10Or11()) {
                            if (requireContext().hasBackgroundAccess()) {
                                requireActivity().setResult(Activity.RESULT_OK)
                                requireActivity().finish()
                            } else navigateToLocationPermissionErrorScreen(ErrorState.BACKGROUND_LOCATION)
                        } else {
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        navigateToLocationPermissionErrorScreen(ErrorState.LOCATION)
                    }

                }
            }
    }

    /**
     * This runs on every resume, so returning from the permission dialog, the GPS dialog or the
     * error screen logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        mBioAnalytics.logEvent(
            "screen_view",
            "screen_name",
            getString(R.string.location_permission_information_screen_name)
        )
    }

    private fun isAndroid10Or11(): Boolean {
        // VERSION_CODES.Q is 29 and S is 31, so only 29 and 30 pass. For example, SDK 31 fails the
        // second test and returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }
}
