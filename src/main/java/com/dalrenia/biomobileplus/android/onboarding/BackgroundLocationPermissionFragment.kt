/*
 * Shows an onboarding screen that explains background location access and requests that permission
 * when its button is tapped. The permission launcher is registered in onCreate, before the view
 * exists, so the click handler set up in initUI can use it. Whatever the user answers, the
 * callback sets RESULT_OK on the host activity and finishes it. The explanation text is built from
 * string resources with bold-font spans, and on API level 30 an extra paragraph and a different
 * button label are used. The toolbar is hidden while the screen is shown and restored in onStop.
 */
package com.dalrenia.biomobileplus.android.onboarding

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentBackgroundLocationPermissionBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.preferences.UserPreference
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.applySpan
import javax.inject.Inject

class BackgroundLocationPermissionFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    val bioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
    private var userPreferences: UserPreference

) :
    BaseFragment(
        R.layout.fragment_background_location_permission,
        bioAnalytics,
        dispatchers,
        viewModelFactory
    ) {

    private val binding by viewBinding(FragmentBackgroundLocationPermissionBinding::bind)
    /**
     * Assigned in onCreate; a launch before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var mBackgroundLocationPermissionLauncher: ActivityResultLauncher<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result callers must be registered before the fragment is started, which is why
        // this happens here and not on click.
        registerActivityResultsContract()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is only taken when the host implements IToolbarListener; otherwise this
        // method leaves it unset and the safe calls below do nothing.
        if (context is IToolbarListener) {
            mToolbarListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.hideToolbar()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Hidden again on resume because onStop shows it, so coming back to this screen would
        // otherwise leave the toolbar visible.
        mToolbarListener?.hideToolbar()
        bioAnalytics.logEvent(
            "screen_name",
            "screen_view",
            getString(R.string.backrground_location_permission_screen)
        )
    }

    private fun initUI() {

        formatTextWithSpannableString()

        //On Android 11 the button text points to the location permission settings
        if (Build.VERSION.SDK_INT == 30) {
            binding.btnShowPopUp.text = getString(R.string.location_permission_settings)
        }

        binding.btnShowPopUp.setOnClickListener {
            // The flag is stored before the system dialog opens, so it is set even if the user
            // then denies.
            userPreferences.backgroundAccessPermission.set(true)
            // The label joins the screen name and the current button text, so taps on API 30 log
            // the settings label instead of the layout's default.
            bioAnalytics.logEvent(
                "button_click",
                "name",
                getString(R.string.backrground_location_permission_screen) + "-" + binding.btnShowPopUp.text
            )

            mBackgroundLocationPermissionLauncher.launch(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )

        }

    }

    private fun registerActivityResultsContract() {

        // The callback does not read isGranted: granted or denied, the activity reports RESULT_OK
        // and closes.
        mBackgroundLocationPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                requireActivity().setResult(RESULT_OK)
                requireActivity().finish()
            }
    }


    private fun formatTextWithSpannableString() {
        // If the font cannot be loaded, getFont returns null, the whole block below is skipped and
        // the text view is not updated.
        val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)

        val spannableAllowBackgroundLocationInstruction =
            SpannableString(getString(R.string.allow_background_location_instruction))

        val spannableAllowBackgroundLocationInformation =
            SpannableString(getString(R.string.allow_background_location_not_enabled_information))

        if (fontRegular != null) {
            spannableAllowBackgroundLocationInstruction.applySpan(
                getString(R.string.allow_background_location_all_the_time),
                CustomTypeFaceSpan(fontRegular)
            )

            spannableAllowBackgroundLocationInformation.applySpan(
                getString(R.string.welcome_note_bold),
                CustomTypeFaceSpan(fontRegular)
            )

            val spanned: CharSequence


            //On Android 11 an extra instruction for the permission settings is shown
            if (Build.VERSION.SDK_INT == 30) {
                val spannableAllowBackgroundLocationAndroid11Instruction =
                    SpannableString(getString(R.string.allow_background_location_android_11_instruction))

                // Two separate phrases in the API 30 paragraph get their own span, each with a new
                // span object.
                spannableAllowBackgroundLocationAndroid11Instruction.applySpan(
                    getString(R.string.allow_all_the_time),
                    CustomTypeFaceSpan(fontRegular)
                )

                spannableAllowBackgroundLocationAndroid11Instruction.applySpan(
                    getString(R.string.location_permissions),
                    CustomTypeFaceSpan(fontRegular)
                )

                // TextUtils.concat keeps the spans of each SpannableString, which joining them as
                // plain strings would drop; blank lines separate the paragraphs.
                spanned = TextUtils.concat(
                    spannableAllowBackgroundLocationInstruction,
                    "\n\n",
                    spannableAllowBackgroundLocationAndroid11Instruction,
                    "\n\n",
                    spannableAllowBackgroundLocationInformation
                )

            } else {
                spanned = TextUtils.concat(
                    spannableAllowBackgroundLocationInstruction,
                    "\n\n",
                    spannableAllowBackgroundLocationInformation
                )
            }
            binding.tvBackgroundLocationInformation.text = spanned
        }
    }

    override fun onStop() {
        super.onStop()
        // Restores the toolbar hidden in onViewCreated and onResume once the screen is no longer
        // visible.
        mToolbarListener?.showToolbar()
    }

}
