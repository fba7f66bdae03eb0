/*
 * Shows a blocking screen that asks for the Bluetooth scan and connect permissions and closes the
 * host activity with RESULT_OK once both are held. A multi-permission launcher is registered in
 * onCreate. The view then shows one of two layouts. The popup layout has a button that launches
 * the request. The settings layout has a button that opens app settings. A denied result switches
 * to the settings layout. Each onResume logs a screen view and rechecks the permissions, so coming
 * back from settings with them granted closes the activity. Back presses are consumed while the
 * view exists.
 */
package com.dalrenia.biomobileplus.android.error

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentBluetoothPermissionErrorBinding
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.PermissionUtil
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.openSettings
import javax.inject.Inject

/**
 * The constructor takes bioAnalytics, so the fragment must be created by a factory or injector
 * that supplies it rather than the default no-argument path.
 */
class BluetoothPermissionErrorFragment @Inject constructor(
    val bioAnalytics: BioAnalytics
) : Fragment(R.layout.fragment_bluetooth_permission_error) {

    private val binding by viewBinding(FragmentBluetoothPermissionErrorBinding::bind)
    /**
     * Assigned in onCreate, because registerForActivityResult has to be called before the fragment
     * is started and cannot wait until the button click.
     */
    private lateinit var blePermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Set only when the host context implements IToolbarListener; otherwise it stays null and
     * hideToolbar is skipped.
     */
    private var mToolbarListener: IToolbarListener? = null

    /**
     * Enabled from construction and does nothing, so once registered it consumes every back press
     * on this screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // User can't get out of this screen by pressing back button.
            // User should approve required Bluetooth permission for continuing.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBluetoothPermissionResultContracts()
    }

    private fun registerBluetoothPermissionResultContracts() {
        // Example: {SCAN=true, CONNECT=false} reaches the false entry, shows the settings layout
        // and leaves the activity open; with both true the loop finishes and the activity closes
        // with RESULT_OK.
        blePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            permissions.entries.forEach { entry ->
                if (!entry.value) {
                    updateUIForBluetoothPermissionsSettings()
                    // Leaves the lambda at the first denied entry, so setResult and finish below
                    // are skipped.
                    return@registerForActivityResult
                }
            }

            // all requested permissions granted
            requireActivity().setResult(Activity.RESULT_OK)
            // setResult comes before finish, so the caller receives RESULT_OK.
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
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
        val screenName = getString(R.string.bluetooth_permission_error_screen)
        bioAnalytics.logEvent(
            "screen_name", "screen_view", screenName
        )
        // Covers returning from system settings with the permissions now granted, which the
        // launcher callback never sees.
        if (PermissionUtil.hasBluetoothPermissions(requireContext())) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    private fun initUi() {
        mToolbarListener?.hideToolbar()
        // Shows the popup layout when the activity reports that a rationale should be shown for
        // BLUETOOTH_SCAN; otherwise it shows the settings layout.
        if (shouldShowPermissionPopup()) {
            updateUiForBluetoothPermissionPopup()
        } else {
            updateUIForBluetoothPermissionsSettings()
        }
    }

    private fun updateUiForBluetoothPermissionPopup() {
        val showPopupText = SpannableString(getString(R.string.bluetooth_permission_message))
        // If the bold font cannot be loaded, the message is shown without the bold span.
        val boldTypeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
        if (boldTypeface != null) {
            val typefaceSpan = CustomTypeFaceSpan(boldTypeface)
            showPopupText.applySpan(getString(R.string.bluetooth_permissions_label), typefaceSpan)
        }
        binding.apply {
            // The two groups are toggled together, so only the popup layout is visible.
            groupBlePermissionSettings.isGone = true
            groupBlePermissionPopUp.isVisible = true
            tvBlePermissionsShowPopup.text = showPopupText
            btnBlePermissionsPopUp.setOnClickListener {
                // Rechecked at click time; if both permissions are already held, no request is
                // launched.
                val blePermissionsAllowed = PermissionUtil.hasBluetoothPermissions(requireContext())
                if (!blePermissionsAllowed) {
                    blePermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    )
                }
            }
        }
    }

    private fun updateUIForBluetoothPermissionsSettings() {
        val settingsDescriptionText =
            SpannableString(getString(R.string.bluetooth_permission_go_to_settings))
        val boldTypeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
        if (boldTypeface != null) {
            settingsDescriptionText.applySpan(getString(R.string.bluetooth_permissions_label), CustomTypeFaceSpan(boldTypeface))
            settingsDescriptionText.applySpan(getString(R.string.allow_bluetooth_permissions_label), CustomTypeFaceSpan(boldTypeface))
        }
        binding.apply {
            // Mirrors the popup method by hiding its group, so only the settings layout is
            // visible.
            groupBlePermissionPopUp.isGone = true
            groupBlePermissionSettings.isVisible = true
            tvBlePermissionsSettings.text = settingsDescriptionText
            btnBluetoothPermissionSettings.setOnClickListener {
                requireActivity().openSettings()
            }
        }
    }

    private fun shouldShowPermissionPopup() =
        requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN)
}
