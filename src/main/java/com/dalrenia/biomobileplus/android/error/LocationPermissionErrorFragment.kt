/*
 * Screen shown when location permission or GPS is missing. It offers a button that requests
 * fine-location permission, and switches to a button that opens app settings once the system
 * dialog will no longer appear. The permission result and every change reported by the
 * location-service live data both run updateUiText and updateButtonUi. When both permission and
 * GPS are present, navigate() opens the background-location screen or finishes the activity with
 * RESULT_OK. The result launchers are registered in onCreate, before any click can use them, and
 * the toolbar is hidden from onResume until onStop.
 */
package com.dalrenia.biomobileplus.android.error

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentLocationPermissionErrorBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.preferences.UserPreference
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.LocationServiceLiveData
import com.dalrenia.biomobileplus.android.utils.PermissionUtil
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.hasBackgroundAccess
import com.dalrenia.biomobileplus.android.utils.hasLocationPermission
import com.dalrenia.biomobileplus.android.utils.isGpsAvailable
import com.dalrenia.biomobileplus.android.utils.openSettings
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import javax.inject.Inject
import timber.log.Timber

/**
 * userPreferences is where the permission outcome is written, and where the background-location
 * flag is read by isBackgroundLocationAsked.
 */
class LocationPermissionErrorFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    val bioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
    private var userPreferences: UserPreference
) : BaseFragment(R.layout.fragment_location_permission_error, bioAnalytics, dispatchers, viewModelFactory) {

    private val binding by viewBinding(FragmentLocationPermissionErrorBinding::bind)
    private lateinit var mLocationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Set only in the permission callback. shouldShowRequestPermissionRationale is also false
     * before the first request, so this flag keeps the settings button hidden until a request has
     * actually been answered.
     */
    private var isLocationPermissionRequested = false
    private lateinit var mBackgroundLocationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var mGpsResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Lazy because requireContext() needs an attached fragment; it is first read in onViewCreated.
     */
    private val mLocationServiceLiveData: LocationServiceLiveData by lazy {
        LocationServiceLiveData(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered while the fragment is being created, so this runs in
        // onCreate rather than on click.
        registerActivityResultContracts()
    }

    private fun registerActivityResultContracts() {
        // No result is handled here; a change in GPS state reaches the screen through the observer
        // set up in onViewCreated.
        mGpsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            }

        mLocationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isPermissionGranted ->
            userPreferences.locationPermission.set(isPermissionGranted)
            isLocationPermissionRequested = true
            // A grant with GPS on leaves the screen at once. Any other case refreshes the UI, so a
            // permanent denial can swap in the settings button.
            if (isPermissionGranted && isGpsAvailable(requireContext())) {
                navigate()
            } else {
                updateUiText()
                updateButtonUi()
            }
        }
    }

    /**
     * Enabled with an empty handler, so back presses are consumed and do not leave this screen
     * while its view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // Runs on each location-service emission, so turning GPS on while this screen is visible
        // leads to navigate() through updateButtonUi.
        mLocationServiceLiveData.observe(viewLifecycleOwner) {
            updateButtonUi()
            updateUiText()
        }
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with showToolbar() in onStop.
        mToolbarListener?.hideToolbar()
        val screenName = getString(R.string.location_permission_error_screen)

        bioAnalytics.logEvent(
            "screen_name",
            "screen_view",
            screenName
        )
    }

    private fun initUi() {
        updateUiText()
        updateButtonUi()
        binding.btnShowLocationPopupMain.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                setLocationButtonClickListener()
            }
        })

        binding.btnLocationPopupGoToSetting.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                setLocationSettingClickListener()
            }
        })
        binding.tvPermissionInfo.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                setPermissionInfoClickListener(binding.tvPermissionInfo.text.toString())
            }
        })
    }

    private fun updateUiText() {
        val text = SpannableString(getString(R.string.location_permission_message))

        // Apply special typeface to specified text
        val specialText = getString(R.string.location_services)
        // If the font cannot be loaded, the message is shown without the bold span.
        ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)?.let {
            text.applySpan(specialText, CustomTypeFaceSpan(it))
        }
        binding.tvPermissionMessage.text = text
    }

    /**
     * Branch order matters. Example: a first denial with "don't ask again" makes the rationale
     * false, so the first branch shows the settings button. A plain first denial keeps the
     * rationale true and falls to else, showing the request button. Permission granted with GPS
     * off also falls to else.
     */
    private fun updateButtonUi() {
        val isLocationPermission = hasLocationPermission(requireContext())
        val isGpsServiceAvailable = isGpsAvailable(requireContext())

        when {

            !isLocationPermission && isLocationPermissionRequested && shouldShowPermissionSettings() -> {
                binding.btnShowLocationPopupMain.visibility = View.GONE
                binding.btnLocationPopupGoToSetting.visibility = View.VISIBLE
            }

            isLocationPermission && isGpsServiceAvailable -> {
                navigate()
            }

            else -> {
                binding.btnShowLocationPopupMain.visibility = View.VISIBLE
                binding.btnLocationPopupGoToSetting.visibility = View.GONE
            }
        }
    }

    private fun setLocationButtonClickListener() {
        bioAnalytics.logEvent(
            "button_click", "name",
            getString(R.string.location_permission_error_screen) + "-" + binding.btnShowLocationPopupMain.text
        )
        // Without permission the click asks for it; with permission, only GPS can be missing, so
        // the GPS check runs instead.
        if (!hasLocationPermission(requireContext())) {
            mLocationPermissionLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        } else {
            checkForGPSServices()
        }
    }

    private fun setLocationSettingClickListener() {
        bioAnalytics.logEvent(
            "button_click", "name",
            getString(R.string.location_permission_error_screen) + "-" + binding.btnLocationPopupGoToSetting.text
        )
        openSettings(requireActivity() as Activity)
    }

    private fun setPermissionInfoClickListener(text: String) {
        bioAnalytics.logEvent(
            "help_click", "name",
            getString(R.string.location_permission_error_screen) + "-" + text
        )
        // Opens the shared graph's web view with the privacy page URL, a title and an analytics
        // screen name as arguments.
        navigate(
            R.id.action_locationPermissionFragment_to_shared_nav_graph,
            bundleOf(
                "url" to "https://company.example/legal/product-and-service-privacy-policy",
                "title" to getString(R.string.location_privacy_policy_label),
                "firebase_screen_name" to getString(R.string.location_permission_error_screen) + " " + getString(
                    R.string.help_webview
                )
            )
        )
    }

    private fun checkForGPSServices() {
        // Deferred until the view lifecycle is resumed, and dropped if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            Timber.d("Checking for GPS service.")
            PermissionUtil.checkGpsPermission(
                requireActivity() as Activity,
                mGpsResultLauncher
            )
        }
    }

    override fun onStop() {
        super.onStop()
        mToolbarListener?.showToolbar()
    }


    private fun askBackgroundLocationAccess() {
        mBackgroundLocationPermissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    private fun shouldAskBackgroundLocationAccess(): Boolean {
        // All conditions must hold. Example: SDK 30, fine permission granted, GPS on, no
        // background access and the stored flag false gives true. Any earlier background prompt
        // recorded in preferences gives false.
        return hasLocationPermission(requireContext()) && isGpsAvailable(requireContext()) && !hasBackgroundAccess(
            requireContext()
        ) &&
                isAndroid10Or11() && !isBackgroundLocationAsked
    }

    private fun isAndroid10Or11(): Boolean {
        // Q is API 29 and S is API 31, so this is true only for API 29 and 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }

    /**
     * Read from preferences on every access rather than cached.
     */
    private val isBackgroundLocationAsked: Boolean
        get() = userPreferences.backgroundAccessPermission.get()

    /**
     * This is the way for explicitly telling that we have denied the permission (by selecting Deny and don't ask again)
     * If this value is false by initial permission dialog, means we have permanently denied the permission.
     */
    private fun shouldShowPermissionSettings() =
        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

    private fun navigate(
        @IdRes destination: Int = 0,
        bundle: Bundle? = null
    ) {
        // Before navigating, make sure you are on current fragment
        if (findNavController().currentDestination?.id ?: -1 != R.id.locationPermissionFragment) {
            return
        }

        // The default 0 means "permission and GPS are ready" rather than a real destination id.
        if (destination == 0) {
            // Location permission and GPS are in place: ask for background access if needed, else finish with success.

                if (shouldAskBackgroundLocationAccess()) {
                    findNavController().navigate(R.id.action_locationPermissionFragment_to_backgroundLocationPermissionFragment)
                } else {
                    // The result is set before finish() so the caller receives RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }

        } else
            findNavController().navigate(destination, bundle)
    }

}
