/*
 * Keeps the user on a screen about the post-notifications permission until it is granted or
 * dismissed, and finishes the host activity with RESULT_OK on each exit path shown. The permission
 * launcher is registered in onCreate. initUi picks between an in-app request layout and a settings
 * layout, and the launcher callback either finishes or switches to the settings layout. Two
 * injected preferences record that the request was shown and that the settings layout was reached.
 * onResume rechecks the grant on API 33 and later, so returning from system settings with the
 * permission on closes the screen.
 */
package com.dalrenia.biomobileplus.android.error

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentNotificationPermissionErrorBinding
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.NotificationEnablePermission
import com.dalrenia.biomobileplus.android.preferences.annotations.NotificationPermission
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.PermissionUtil
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.openSettings
import javax.inject.Inject

class NotificationPermissionError @Inject constructor(
    @NotificationPermission val isNotificationPermissionShown: BooleanPreference,
    @NotificationEnablePermission val isNotificationPermissionEnable: BooleanPreference
) : Fragment(R.layout.fragment_notification_permission_error) {

    private val binding by viewBinding(FragmentNotificationPermissionErrorBinding::bind)

    private var mToolbarListener: IToolbarListener? = null

    /**
     * Assigned in onCreate before any click can call launch; touching it earlier throws because it
     * is lateinit.
     */
    private lateinit var mNotificationPermissionLauncher: ActivityResultLauncher<Array<String>>

    // Swallows back presses so the user cannot leave this screen with the back button
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration happens during creation because registerForActivityResult must be called
        // before the fragment is started.
        registerNotificationPermissionContract()
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToolbarListener) {
            mToolbarListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Below API 33 this check is skipped, and the screen stays until a button closes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtil.hasNotificationPermission(requireContext())) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        // Still runs even when finish was just requested above.
        mToolbarListener?.hideToolbar()
    }

    private fun registerNotificationPermissionContract() {
        mNotificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { list ->
                isNotificationPermissionShown.set(true)
                // Only POST_NOTIFICATIONS is requested, so the map has one entry. For example, a
                // denial while the rationale is still allowed breaks out and finishes with
                // RESULT_OK, and a grant or an empty map also falls through to finish.
                for (permission in list) {
                    if (!permission.value) {
                        if (!shouldShowPostNotificationPermissionPopup()) {
                            // Never ask again chosen: show the option to open the BioMobile settings
                            updateUIForNotificationsPermissionsSettings()
                            return@registerForActivityResult
                        } else {
                            break
                        }
                    }
                }
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
    }

    private fun shouldShowPostNotificationPermissionPopup(): Boolean {
        // Returns false before the first request and after a permanent denial, and true after a
        // plain denial.
        return shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun launchPostNotificationPermission() {
        val request = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        mNotificationPermissionLauncher.launch(request)
    }

    private fun initUi() {
        // For example, after one plain denial with the preference still false, the popup layout is
        // shown; on a first visit the rationale is false, so the settings layout is shown instead.
        if (shouldShowPostNotificationPermissionPopup() && !isNotificationPermissionShown.get()) {
            updateUiForNotificationsPermissionPopup()
        } else {
            updateUIForNotificationsPermissionsSettings()
        }
    }

    private fun updateUiForNotificationsPermissionPopup() {
        val textToSpan = SpannableString(getString(R.string.notification_permission_description))
        val typeFaceSpanMedium =
            ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)?.let {
                CustomTypeFaceSpan(it)
            }
        // Without the font the description is shown unstyled.
        typeFaceSpanMedium?.let {
            textToSpan.applySpan(
                getString(R.string.notification_permission_description_label), it
            )
        }

        binding.ivPermissionIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_notfication_permission_pop
            )
        )
        binding.tvGrantNotificationPermission.visibility = View.GONE
        binding.tvAllowNotificationPermission.text = textToSpan
        binding.btnNotificationPermissionsPopUp.setOnClickListener {
            // The click does nothing below API 33, or once the rationale check has turned false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (shouldShowPostNotificationPermissionPopup()) {
                    launchPostNotificationPermission()
                }
            }
        }
    }

    private fun updateUIForNotificationsPermissionsSettings() {
        // Written on every call, whether the call comes from initUi or from the launcher callback.
        isNotificationPermissionEnable.set(true)
        binding.ivPermissionIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_notification_allow_permission
            )
        )
        binding.tvGrantNotificationPermission.visibility = View.VISIBLE
        binding.btnNotificationPermissionsPopUp.text =
            getString(R.string.bio_mobile_notification_settings)
        binding.ivCancelIcon.visibility = View.VISIBLE
        binding.tvAllowNotificationPermission.text =
            getString(R.string.notification_error)
        binding.btnNotificationPermissionsPopUp.setOnClickListener {
            // Returning from settings resumes this fragment, where onResume finishes it on API 33
            // and later if the permission is now granted.
            requireActivity().openSettings()
        }
        binding.ivCancelIcon.setOnClickListener {
            // Closing reports RESULT_OK, the same code that is used when the permission is
            // granted.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
