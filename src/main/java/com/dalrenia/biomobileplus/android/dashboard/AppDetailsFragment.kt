/*
 * Drives the app settings screen: it fills read-only rows such as user email, registration ID,
 * versions and time zone from DashboardViewModel and its preferences, and wires the tappable rows
 * to navigation, web content, log deletion and discontinue-monitoring flows. Slow actions are
 * handed to the activity-scoped view model, and their results come back through LiveData observers
 * registered in onViewCreated, which dismiss progress UI and show the outcome. Two switches keep
 * state outside the view. The auto log switch writes a preference and schedules or cancels the
 * upload alarm. The background syncing switch mirrors whether battery optimisation is ignored, is
 * re-read in every onResume, and uses a one-shot flag so that programmatic corrections do not
 * reopen a dialog.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.app.AlarmManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.models.DiscontinueMonitoringSupportInfo
import com.dalrenia.biomobileplus.android.databinding.FragmentAppDetailsBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.logger.FileLoggingTree
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AutomaticLogUpload
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager
import com.dalrenia.biomobileplus.android.utils.BioClickableSpanType
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.CustomTypeFaceSpan
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.Utils
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.checkAlarmAndReminderPermission
import com.dalrenia.biomobileplus.android.utils.getFormattedTimezoneId
import com.dalrenia.biomobileplus.android.utils.getTimeFromUTCOffset
import com.dalrenia.biomobileplus.android.utils.getZoneIdAndUTCOffset
import com.dalrenia.biomobileplus.android.utils.isApiLevel33OrHigher
import com.dalrenia.biomobileplus.android.utils.isBatteryOptimisationIgnored
import com.dalrenia.biomobileplus.android.utils.openSettings
import com.dalrenia.biomobileplus.android.utils.showBatteryOptimisationPermissionPopup
import com.dalrenia.biomobileplus.android.utils.then
import com.dalrenia.biomobileplus.android.utils.toBioId
import javax.inject.Inject
import timber.log.Timber

/**
 * Dependencies are constructor-injected, and BaseFragment receives the layout ID it inflates.
 * uploadLogsAlarmManager and automaticLogUpload are used only by the auto log switch. Implementing
 * BioDialogFragment.DialogListener lets dialogs opened with showBioDialog(..., this) report button
 * presses back through onDialogAction.
 */
class AppDetailsFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
    var uploadLogsAlarmManager: UploadLogAlarmManager,
    @AutomaticLogUpload var automaticLogUpload: BooleanPreference
) : BaseFragment(
    R.layout.fragment_app_details, mBioAnalytics, dispatchers, viewModelFactory
), BioDialogFragment.DialogListener {

    // Set when the switch is changed programmatically so its listener skips the next change
    private var mIsBatteryOptimisationPermissionDenied: Boolean = false

    /**
     * Both dialogs are kept so their Deny listeners can dismiss them and onDestroyView can close
     * whichever is still showing.
     */
    private var mRestrictBackgroundSyncingDialog: AlertDialog? = null
    private var mAllowAppToRunInBackgroundSyncingDialog: AlertDialog? = null

    private var mIntentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Scoped to the hosting activity, so this instance and its LiveData are shared with any other
     * fragment of that activity that uses activityViewModels.
     */
    private val viewModel: DashboardViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentAppDetailsBinding::bind)

    /**
     * Shown when Delete logs is tapped and dismissed by the deleteLogs observer, whatever the
     * result.
     */
    private var deleteLogProgressDialog: AlertDialog? = null

    /**
     * initUI must run before the observers are added, because the observers rewrite views that
     * initUI has just filled, for example the debug rows and the debug status text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.apply {
            hideBioMobileLogo()
            setTitle(getString(R.string.app_settings_title))
            setNavigationIcon(R.drawable.selector_back_button)
        }
        initUI()
        // Runs after initUI, so the time zone rows are filled once the rest of the screen is
        // populated.
        handleZoneId()

        // The observer is added only when debug mode is not already on as the view is created.
        // When it is already on, the debug rows keep the visibility the layout gives them and no
        // "enabled" dialog appears.
        if (viewModel.debugModeEnable.value != true) {
            addDebugModeObserver()
        }
        addDeleteLogObserver()
        addDisContinueMonitoringSupportInfoObserver()
    }

    /**
     * Reads the stored time zone and splits it into a zone ID and a UTC offset. Both values must
     * be non-empty before either text view is touched; otherwise the two rows keep their layout
     * text.
     */
    private fun handleZoneId() {
        val preference = viewModel.preference
        val zoneIdAndUTCOffset = getZoneIdAndUTCOffset(preference.selectedTimezone.get())

        if (zoneIdAndUTCOffset.first.isNotEmpty() && zoneIdAndUTCOffset.second.isNotEmpty()) {
            binding.tvTimeZoneValue.text = getFormattedTimezoneId(zoneIdAndUTCOffset.first)
            binding.tvTimeZoneTime.text = getTimeFromUTCOffset(zoneIdAndUTCOffset.second)
        }
    }

    private fun addDebugModeObserver() {
        // LiveData sends its current value to a new observer straight away. A false already stored
        // therefore hides the debug rows at once, and a later true, for example after taps on the
        // app version row, shows them.
        viewModel.debugModeEnable.observe(viewLifecycleOwner) { isEnabled ->
            handleDebugMode(isEnabled)
        }
    }

    /**
     * A true value shows the debug-enabled dialog and sets the status to On each time it is
     * delivered. Both cases then apply one visibility to all six debug-only views, so they always
     * appear or disappear together.
     */
    private fun handleDebugMode(isEnabled: Boolean) {
        val visibility = if (isEnabled) {
            showDebugModeEnabledDialog()
            binding.tvDebugModeStatus.text = getString(R.string.on_label)
            View.VISIBLE
        } else View.GONE

        with(binding) {
            clDebugMode.visibility = visibility
            viewDebugModeDivider.visibility = visibility
            clSDKVersion.visibility = visibility
            clConfigurationName.visibility = visibility
            clDeleteLogs.visibility = visibility
            viewDeleteLogsDivider.visibility = visibility
        }
    }

    private fun addDeleteLogObserver() {
        // Each emission ends the delete flow started from the Delete logs row, so the progress
        // dialog is closed before the result toast.
        viewModel.deleteLogs.observe(viewLifecycleOwner) {
            deleteLogProgressDialog?.dismiss()
            val messageText: String
            if (it) {
                messageText = getString(R.string.label_logs_deleted)
                // On success, every Timber tree is removed and a fresh FileLoggingTree is planted.
                // The "Logs deleted." line below is therefore written through the new tree.
                Timber.uprootAll()
                Timber.plant(FileLoggingTree(requireContext()))
                Timber.d("Logs deleted.")
            } else {
                messageText = getString(R.string.label_deleting_logs_failed)
                Timber.d("Unable to delete logs.")
            }

            Toast.makeText(requireContext(), messageText, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs inside with(binding), so bare view names such as tvUserEmailValue refer to binding
     * fields.
     */
    private fun initUI() {
        with(binding) {
            showPlatformVersion()
            showTargetSdkVersion()
            showConfigurationName()
            configureAutoLogMode()
            showApplicationID()
            //user email
            tvUserEmailValue.text = viewModel.preference.userEmailId.get()

            //registration id
            tvRegistrationCodeValue.text = viewModel.preference.lastKnownRegistrationId.get()

            tvAppVersionValue.text = Utils.getAppVersion()

            // This only switches the status text to On. Whether the debug rows are visible is
            // decided by handleDebugMode.
            if (viewModel.preference.debugMode.get()) {
                tvDebugModeStatus.text = getString(R.string.on_label)
            }
            val autoLogModeString =
                SpannableString(getString(R.string.label_auto_log_mode)).apply {
                    applySpan(getString(R.string.unicode_circle_info), StyleSpan(Typeface.BOLD))
                }
            tvAutoLogMode.text = autoLogModeString

            // clickListener is a property initializer, so it is already assigned when the object
            // is built, well before onViewCreated calls initUI. Every row shares it, and
            // performClick tells rows apart by v.id.
            binding.clTermsOfUse.setOnClickListener(clickListener)

            binding.clPrivacyPolicy.setOnClickListener(clickListener)

            binding.clDeleteLogs.setOnClickListener(clickListener)

            binding.clTimeZone.setOnClickListener(clickListener)

            binding.clYourInformation.setOnClickListener(clickListener)

            binding.clDiscontinueMonitoring.setOnClickListener(clickListener)

            binding.clDeleteMyAccount.setOnClickListener(clickListener)

            // Taps are forwarded only while debug mode is off. Any change in state reaches the UI
            // through the debugModeEnable observer, not through this listener.
            binding.clAppVersion.setOnClickListener {
                if (viewModel.debugModeEnable.value != true) viewModel.checkAndEnableDebugMode()
            }
            //Hide discontinue monitoring if already ended
            clDiscontinueMonitoring.visibility =
                then(viewModel.isMonitoringEnded(), View.GONE) ?: View.VISIBLE
            clDiscontinueMonitoring.setOnClickListener(clickListener)

            // your information visibility as decided by the view model
            clYourInformation.visibility = viewModel.shouldShowYourInformationTile()

            setSpannableText()
            // This must run last, after the switch has its initial state, so that setting up the
            // screen does not trigger the listener.
            handleImproveBackgroundSyncingChecked()
        }
    }

    private fun setSpannableText() {
        // Makes the note text semibold inside the description. If the font cannot be loaded, the
        // description is still set, just without the span.
        getString(R.string.label_allow_app_to_run_in_the_background_description).let {
            val spannableString = SpannableString(it)
            ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_semibold)?.let { typeFace ->
                spannableString.applySpan(
                    getString(R.string.label_allow_app_to_run_in_the_background_note),
                    CustomTypeFaceSpan(typeFace)
                )
            }
            binding.tvImproveBackgroundSyncingDescription.text = spannableString
        }
    }

    private fun handleImproveBackgroundSyncingChecked() {
        // With the flag clear, each change goes to handleImproveBackgroundSyncingListener. With
        // the flag set, exactly one change is swallowed and the flag is cleared, so the next
        // change made by the user is handled normally.
        binding.swImproveBackgroundSyncing.setOnCheckedChangeListener { _, isChecked ->
            // Skip once if the change came from a denial or permission revalidation
            if (mIsBatteryOptimisationPermissionDenied) {
                mIsBatteryOptimisationPermissionDenied = false
                return@setOnCheckedChangeListener
            }

            handleImproveBackgroundSyncingListener(isChecked)
        }
    }

    /**
     * Checking the switch asks for permission only when battery optimisation is not already
     * ignored. Unchecking it always offers the restrict dialog, which sends the user to the system
     * battery settings.
     */
    private fun handleImproveBackgroundSyncingListener(isChecked: Boolean) {
        if (isChecked) {
            requireContext().apply {
                if (!isBatteryOptimisationIgnored(this)) {
                    showAllowAppToRunInBackgroundSyncingDialog()
                }
            }
        } else {
            showRestrictBackgroundSyncingDialog()
        }
    }

    private fun showRestrictBackgroundSyncingDialog() {
        val allowRestrictedBackgroundSyncingListener =
            DialogInterface.OnClickListener { _, _ ->
                try {
                    // Opens the system list of battery optimisation settings. If no activity
                    // handles this action, only a warning is logged, and the switch is corrected
                    // later by onResume.
                    val batteryOptimisationIntent = Intent()
                    batteryOptimisationIntent.action =
                        Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                    startActivity(batteryOptimisationIntent)
                } catch (e: ActivityNotFoundException) {
                    Timber.w("Activity Not Found")
                }
            }

        // Deny puts the switch back to match the real permission state. When optimisation is still
        // ignored, the switch turns back on; the listener then sees true with the permission
        // already granted, so no dialog follows.
        val denyRestrictedBackgroundSyncingListener =
            DialogInterface.OnClickListener { _, _ ->
                mRestrictBackgroundSyncingDialog?.dismiss()
                binding.swImproveBackgroundSyncing.isChecked =
                    isBatteryOptimisationIgnored(requireContext())
            }

        mRestrictBackgroundSyncingDialog = DialogUtil.createAlertDialogWithCustomTheme(
            requireContext(),
            R.style.AlertDialogTheme,
            getString(R.string.restrict_background_syncing_dialog_title),
            getString(R.string.restrict_background_syncing_dialog_description),
            Pair(getString(R.string.allow_label), allowRestrictedBackgroundSyncingListener),
            Pair(getString(R.string.deny_label), denyRestrictedBackgroundSyncingListener)
        )

        mRestrictBackgroundSyncingDialog?.show()
    }

    private fun showAllowAppToRunInBackgroundSyncingDialog() {
        // Any earlier instance is dismissed first, so that repeated checks never stack two copies
        // of this dialog.
        mAllowAppToRunInBackgroundSyncingDialog?.dismiss()

        val allowAppToRunInBackgroundSyncingListener =
            DialogInterface.OnClickListener { _, _ ->
                try {
                    // Allow starts the permission request. When the user returns, onResume
                    // re-reads the permission and sets the switch to match.
                    showBatteryOptimisationPermissionPopup(requireContext())
                } catch (e: ActivityNotFoundException) {
                    Timber.w("Activity not found: ${e.message}")
                }
            }

        val denyAppToRunInBackgroundSyncingListener =
            DialogInterface.OnClickListener { _, _ ->
                mAllowAppToRunInBackgroundSyncingDialog?.dismiss()
                // The flag must be set before isChecked changes. When the permission is still
                // missing, the switch drops from checked to unchecked, and the listener skips that
                // change instead of opening the restrict dialog.
                mIsBatteryOptimisationPermissionDenied = true
                binding.swImproveBackgroundSyncing.isChecked =
                    isBatteryOptimisationIgnored(requireContext())
            }

        mAllowAppToRunInBackgroundSyncingDialog = DialogUtil.createAlertDialogWithCustomTheme(
            requireContext(),
            R.style.AlertDialogTheme,
            getString(R.string.allow_app_to_run_in_background_title),
            getString(R.string.allow_app_to_run_in_background_description),
            Pair(getString(R.string.allow_label), allowAppToRunInBackgroundSyncingListener),
            Pair(getString(R.string.deny_label), denyAppToRunInBackgroundSyncingListener)
        )

        mAllowAppToRunInBackgroundSyncingDialog?.show()
    }

    /**
     * Turns the link phrase inside the alarm permission description into a clickable span that
     * opens settings, in bold with the dialog message colour.
     */
    private fun configureAlarmPermissionEnableSpan() {
        val alarmDescriptionString =
            SpannableString(getString(R.string.alarm_permission_enable_description))

        //Clickable link span for open setting
        getString(R.string.alarm_permission_enable_link).let {
            alarmDescriptionString.applySpan(
                it,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openSettings(requireActivity())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super keeps the default link drawing state, such as the underline,
                        // before the font and colour are replaced.
                        super.updateDrawState(ds)
                        ds.typeface =
                            ResourcesCompat.getFont(requireContext(), R.font.sofia_pro_bold)
                        ds.color = ContextCompat.getColor(
                            requireContext(),
                            R.color.color_dialog_user_message
                        )
                    }
                }
            )
        }

        binding.tvAlarmPermissionEnable.text = alarmDescriptionString
        // Without LinkMovementMethod, a TextView does not pass taps to its ClickableSpans, and the
        // link text would stay inert.
        binding.tvAlarmPermissionEnable.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onStart() {
        super.onStart()
        // The span text is set in onStart, while row visibility is refreshed in onResume, so both
        // are current after a return from settings.
        configureUIForAlarmPermission()
    }

    private fun configureUIForAlarmPermission() {
        if (isApiLevel33OrHigher()) {
            configureAlarmPermissionEnableSpan()
        }
    }

    /**
     * Only on API 33 and above, the alarm permission row is hidden when the permission check
     * passes and shown when it fails. On older API levels the row is never changed here.
     */
    private fun updateUIForAlarmPermission() {
        if (isApiLevel33OrHigher()) {
            with(context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager) {
                if (checkAlarmAndReminderPermission(this)) {
                    binding.clAlarmPermission.visibility = View.GONE
                } else {
                    binding.clAlarmPermission.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * The switch state is loaded from the preference before its listener is attached, so restoring
     * it does not schedule or cancel anything.
     */
    private fun configureAutoLogMode() {
        val autoLogModeString = SpannableString(getString(R.string.label_auto_log_mode)).apply {
            applySpan(getString(R.string.unicode_circle_info), StyleSpan(Typeface.BOLD))
        }
        binding.tvAutoLogMode.text = autoLogModeString
        binding.swAutoLogMode.isChecked = automaticLogUpload.get()
        binding.tvAutoLogMode.setOnClickListener {
            showPopupWindow()
        }

        // Every toggle writes the preference first and then changes the alarm. Turning it on picks
        // an action from lastLogsUploadTime: when it equals -1, scheduleUploadLogsAlarm is called;
        // any other value calls checkAndRescheduleAlarm. Turning it off cancels the alarm.
        binding.swAutoLogMode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                automaticLogUpload.set(true)
                if (viewModel.preference.lastLogsUploadTime.get() == -1L) {
                    uploadLogsAlarmManager.scheduleUploadLogsAlarm()
                } else {
                    uploadLogsAlarmManager.checkAndRescheduleAlarm()
                }
            } else {
                automaticLogUpload.set(false)
                uploadLogsAlarmManager.cancelAlarm()
            }
        }
    }

    /**
     * An empty configuration name shows the shared unknown text instead of an empty row.
     */
    private fun showConfigurationName() {
        val configurationName = viewModel.configurationName
        when (configurationName.isNotEmpty()) {
            true -> binding.tvConfigurationNameValue.text = configurationName
            false -> binding.tvConfigurationNameValue.text = getString(R.string.unknown_value)
        }
    }

    private fun showApplicationID() {
        // -1 is shown as the error label. Any other ID is turned into its decimal string and
        // passed to toBioId; for example, 42 is passed as "42".
        viewModel.applicationId.observe(viewLifecycleOwner) {
            if (it != -1L) {
                binding.tvAppIdValue.text = toBioId(it.toString())
            } else {
                binding.tvAppIdValue.text = getString(R.string.app_id_error_label)
            }
        }
    }

    private fun showTargetSdkVersion() {
        // Only the first element of the pair is checked. When it is non-empty, both values are put
        // into the sdk_version format string, even if the second is empty.
        val (prevSdkVersion, newSdkVersion) = viewModel.targetSDKVersion
        when (prevSdkVersion.isNotEmpty()) {
            true -> binding.tvSDKVersionValue.text =
                getString(R.string.sdk_version, prevSdkVersion, newSdkVersion)
            false -> binding.tvSDKVersionValue.text = getString(R.string.unknown_value)
        }
    }

    private fun showPlatformVersion() {
        val firmwarePlatformVersion = viewModel.firmwarePlatformVersion
        when (firmwarePlatformVersion.isNotEmpty()) {
            true -> binding.tvFwVersionValue.text = firmwarePlatformVersion
            false -> binding.tvFwVersionValue.text = getString(R.string.unknown_value)
        }
    }

    /**
     * A screen event is logged on every resume. Alarm and battery states are re-read here because
     * the user may have changed them in system settings while the screen was paused.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logScreenEvent(getString(R.string.app_settings_screen))
        updateUIForAlarmPermission()

        updateBackgroundSyncingSwitch()
    }

    /**
     * The switch is always set to the real permission state. Example: the switch is on, but
     * optimisation is no longer ignored. The flag is set, the switch turns off, and the listener
     * swallows that change, so the restrict dialog does not appear.
     */
    private fun updateBackgroundSyncingSwitch() {
        val context = requireContext()
        if (binding.swImproveBackgroundSyncing.isChecked) {
            if (!isBatteryOptimisationIgnored(context)) {
                // The permission was revoked, so the switch is about to be unchecked
                // programmatically; let its listener skip that change.
                mIsBatteryOptimisationPermissionDenied = true
            }
        }
        binding.swImproveBackgroundSyncing.isChecked = isBatteryOptimisationIgnored(context)
    }

    override fun onDestroyView() {
        // The dialogs are closed before the view is destroyed, because their button listeners
        // write to views in binding.
        dismissBackgroundSyncDialogIfVisible()
        super.onDestroyView()
    }

    private fun dismissBackgroundSyncDialogIfVisible() {
        // let turns a dialog that is not showing into null, so dismiss is called only on a dialog
        // that is on screen.
        mRestrictBackgroundSyncingDialog?.let {
            if (!it.isShowing) null else it
        }?.dismiss()
        mAllowAppToRunInBackgroundSyncingDialog?.let {
            if (!it.isShowing) null else it
        }?.dismiss()
    }

    /**
     * Shows the auto log help popup close to the auto log row. The final true passed to
     * PopupWindow makes it focusable.
     */
    private fun showPopupWindow() {
        binding.apply {
            val popupView = View.inflate(
                requireContext(),
                R.layout.layout_auto_log_mode_popup,
                null
            )
            val popupWindow = PopupWindow(
                popupView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
            )

            val containerLocation = IntArray(2)
            clAutoLogMode.getLocationOnScreen(containerLocation)
            // The popup is measured with UNSPECIFIED specs so that measuredHeight is known before
            // it is shown.
            popupView.measure(
                android.view.View.MeasureSpec.UNSPECIFIED,
                android.view.View.MeasureSpec.UNSPECIFIED
            )
            // Places the popup so that 90% of its height sits above the row's top edge. Example:
            // row top at 800 px and popup height 200 px gives y = 800 − 180 = 620. A label 500 px
            // wide gives x = 100.
            val popupYOffset = containerLocation[1] - (popupView.measuredHeight * 0.9).toInt()
            val popupXOffset = tvAutoLogMode.width / 5
            popupWindow.showAtLocation(
                clAutoLogMode,
                Gravity.START or Gravity.TOP,
                popupXOffset, popupYOffset
            )
        }
    }

    //region events tracking
    private fun logMenuClickEvent(menuOption: String) {
        // Every menu tap is logged as a "button_click" event. Its value is the screen name and the
        // tapped row's label joined by a hyphen, such as "<screen>-<label>".
        viewModel.logEvent(
            "button_click",
            "${getString(R.string.app_settings_screen)}-${menuOption}"
        )
    }
    //endregion

    private val clickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            // Each branch logs the tapped row's label text before acting. The same click event is
            // therefore recorded even when the action that follows fails.
            when (v.id) {
                R.id.clPrivacyPolicy -> {
                    logMenuClickEvent(binding.tvPrivacyPolicyLabel.text.toString())
                    // Both legal rows open their page in the shared web content graph, passing the
                    // page title and the analytics screen name with it.
                    loadContent(
                        "https://vendor.example/legal/product-and-service-privacy-policy",
                        getString(R.string.privacy_policy_label),
                        getString(R.string.app_details_privacy_policy_webview)
                    )
                }
                R.id.clTermsOfUse -> {
                    logMenuClickEvent(binding.tvTermsOfUseLabel.text.toString())
                    loadContent(
                        "https://vendor.example/legal/website-and-product-user-terms-of-use",
                        getString(R.string.terms_use_label),
                        getString(R.string.app_details_terms_of_use_webview)
                    )
                }
                R.id.clYourInformation -> {
                    logMenuClickEvent(binding.tvYourInformationLabel.text.toString())
                    findNavController().navigate(R.id.action_appDetailsFragment_to_yourInformationFragment)
                }
                R.id.clTimeZone -> {
                    logMenuClickEvent(binding.tvTimeZoneLabel.text.toString())
                    // Once monitoring has ended, the time zone can no longer be changed. The ended
                    // dialog is shown instead, and this fragment is passed as its listener.
                    if (viewModel.isMonitoringEnded()) {
                        showMonitoringEndedDialog(viewModel.getMonitoringEndDate(), this@AppDetailsFragment)
                    } else {
                        // The destination receives the current stored zone ID and an origin marker
                        // that tells it this screen opened it.
                        findNavController().navigate(
                            R.id.action_appDetailsFragment_to_listTimezoneFragment,
                            bundleOf(
                                "key_from" to "from_app_settings",
                                "key_zone_id" to viewModel.preference.selectedTimezone.get()
                            )
                        )
                    }
                }
                R.id.clDeleteLogs -> {
                    // The progress dialog is created before the request is made, so the observer
                    // always has a dialog to dismiss when deleteLogs emits.
                    deleteLogProgressDialog = DialogUtil.showProgressDialog(
                        requireContext(),
                        getString(R.string.label_deleting_logs)
                    )
                    logMenuClickEvent(binding.tvDeleteLogs.text.toString())
                    viewModel.deleteLogs(requireContext())
                }
                R.id.clDiscontinueMonitoring -> {
                    logMenuClickEvent(binding.tvDiscontinueMonitoringLabel.text.toString())
                    checkAndShowDiscontinueServicesScreen()
                }
                R.id.clDeleteMyAccount -> {
                    logMenuClickEvent(binding.tvDeleteMyAccountLabel.text.toString())
                    findNavController().navigate(R.id.delete_my_account)
                }
            }
        }
    }

    /**
     * Opens the discontinue monitoring screen if discontinue services is enabled,
     * otherwise fetches the discontinue monitoring contact info
     */
    private fun checkAndShowDiscontinueServicesScreen() {
        // When contact info is fetched, the reply is delivered through the
        // discontinueMonitoringSupportInfo observer, not as a return value.
        viewModel.preference.let {
            if (it.discontinueServicesEnabled.get()) {
                findNavController().navigate(R.id.discontinue_monitoring)
            } else {
                // fetch contact info
                viewModel.getDiscontinueMonitoringInfoList()
            }
        }
    }

    private fun addDisContinueMonitoringSupportInfoObserver() {
        // Loading shows the shared progress dialog. Success and Error both hide it, then either
        // show the contact popup or the server error dialog. A Success with null data only hides
        // the progress.
        viewModel.discontinueMonitoringSupportInfo.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> mProgressListener?.showProgressDialog()

                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    it.data?.let { supportInfo ->
                        showContactProgramAdminPopup(supportInfo)
                    }
                }

                is Resource.Error -> {
                    mProgressListener?.hideProgressDialog()
                    showServerError()
                }
            }
        }
    }


    /**
     * The dialog cannot be cancelled, so it closes only through its button, which reaches
     * onDialogAction. key_contains_span tells the dialog that the primary message is a
     * SpannableString with clickable parts.
     */
    private fun showContactProgramAdminPopup(data: DiscontinueMonitoringSupportInfo) {
        showBioDialog(
            bundleOf(
                "key_allow_cancel" to false,
                "key_primary_message" to getDisContinueMonitoringSupportInfoSpannable(data),
                "key_contains_span" to true,
                "key_message_title" to data.title,
                "key_secondary_button_text" to getString(R.string.ok_label),
                "key_message_icon" to -1,
                "key_cancel_icon " to false
            ),
            this
        )
    }

    /**
     * Unlike the contact popup, this dialog can be cancelled, and it is marked as a server error
     * through its own bundle key.
     */
    private fun showServerError() {
        showBioDialog(
            bundleOf(
                "key_allow_cancel" to true,
                "key_secondary_message" to getString(
                    R.string.discontinue_service_contact_support_info_error,
                    "12.3"
                ),
                "key_message_title" to getString(R.string.server_error_title),
                "key_secondary_button_text" to getString(R.string.ok_label),
                "key_message_icon" to -1,
                "key_cancel_icon " to false,
                "key_server_error" to true
            ),
            this
        )
    }

    /**
     * Creates spannable string of the body with its phone numbers and emails made clickable
     * @param data discontinue monitoring support info
     * @return [SpannableString]
     */
    private fun getDisContinueMonitoringSupportInfoSpannable(
        data: DiscontinueMonitoringSupportInfo
    ): SpannableString {
        // Each phone number and email address is made clickable only when it appears literally in
        // the body. Values from the lists that are not in the text are skipped.
        val spannableBody = SpannableString(data.body)
        if (data.phone.isNotEmpty()) {
            data.phone.forEach {
                if (data.body.contains(it)) {
                    spannableBody.applySpan(
                        it, NumberEmailClickableSpan(
                            BioClickableSpanType.CLICKABLE_PHONE, it
                        )
                    )
                }
            }
        }

        if (data.email.isNotEmpty()) {
            data.email.forEach {
                if (data.body.contains(it)) {
                    spannableBody.applySpan(
                        it, NumberEmailClickableSpan(
                            BioClickableSpanType.CLICKABLE_EMAIL, it
                        )
                    )
                }
            }
        }
        return spannableBody
    }

    /**
     * Custom clickable span
     * @param clickableSpanType phone or email
     */
    inner class NumberEmailClickableSpan(
        private val clickableSpanType: BioClickableSpanType,
        private val contactInfo: String
    ) :
        ClickableSpan() {

        /**
         * A phone link opens the dialer with a "tel:" URI; any exception it throws is logged, not
         * rethrown. An email link composes a support email with logs, with the discontinue
         * monitoring subject and an empty issue description.
         */
        override fun onClick(widget: View) {
            // Generate phone intent
            if (clickableSpanType == BioClickableSpanType.CLICKABLE_PHONE) {
                try {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactInfo")))
                } catch (e: Exception) {
                    Timber.e(e, "Error while making call")
                }
            } else {
                // compose email
                composeSupportEmailWithLogs(
                    contactInfo,
                    subject = getString(R.string.label_discontinue_monitoring),
                    isSupportTicket = true,
                    issueDescription = ""
                )
            }
        }

        /**
         * Only the colour is changed after super, so the default link styling, such as the
         * underline, stays in place.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.color_dialog_user_message, null)
        }
    }

    /**
     * Every action from every BioDialog this fragment opens simply hides the dialog. The action
     * type and name are not inspected.
     */
    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        hideBioDialog()
    }

    /**
     * Load content
     */
    private fun loadContent(url: String, title: String, screenName: String) {
        // The destination in the shared nav graph reads these three keys, so their names must
        // match what that destination expects.
        val bundle = bundleOf(
            "url" to url,
            "title" to title,
            "firebase_screen_name" to screenName
        )
        findNavController().navigate(R.id.action_appDetailsFragment_to_shared_nav_graph, bundle)
    }

    private fun showDebugModeEnabledDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(R.string.debug_mode_enable_title)
        alertDialog.setMessage(R.string.debug_mode_enable_info)
        // A null listener on the positive button only closes the dialog. This dialog is created
        // again each time the debug observer delivers true.
        alertDialog.setPositiveButton(R.string.btn_ok, null)
        val alert = alertDialog.create()
        alert.show()
    }
}
