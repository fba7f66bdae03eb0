/*
 * Drives the dashboard screen. It observes state held in the activity-scoped DashboardViewModel
 * and turns each emission into updates of the device tile, the EOL monitoring tile, the tips pager
 * and the My Data tile; the observed state covers device state, sync and firmware progress, last
 * sync time, scanning, battery health, the order, the timezone list, the tips and the link
 * responses. Each READY connection state starts a chain: notification checks first, then either a
 * new order fetch or a direct timezone and EOL check. An order success leads to the timezone
 * comparison, then the user-info popup, then the EOL dialog, so these prompts appear one after
 * another. A main-looper handler redraws the relative last-sync label each minute while the last
 * sync is under 59 minutes old, and every navigation passes one guard that starts at most one
 * navigation per view.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.models.ConversaReponseModel
import com.dalrenia.biomobileplus.android.dashboard.models.GetTokenCall
import com.dalrenia.biomobileplus.android.dashboard.models.TopTenListItems
import com.dalrenia.biomobileplus.android.databinding.FragmentDashboardBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.BioDashboardVersion
import com.dalrenia.biomobileplus.android.enums.DeviceBatteryHealth
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.enums.MonitoringTypes
import com.dalrenia.biomobileplus.android.error.ErrorActivity
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.PairingActivity
import com.dalrenia.biomobileplus.android.pairing.models.GetOrderResponse
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneListResponse
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.biomobileplus.android.utils.EolDialogFragment
import com.dalrenia.biomobileplus.android.utils.NotificationManager
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver
import com.dalrenia.biomobileplus.android.utils.PermissionUtil
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.Utils
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.animateProgress
import com.dalrenia.biomobileplus.android.utils.doubleFormatter
import com.dalrenia.biomobileplus.android.utils.getFormattedTimezoneId
import com.dalrenia.biomobileplus.android.utils.getTimeDifferenceInMinutes
import com.dalrenia.biomobileplus.android.utils.getZoneIdAndUTCOffset
import com.dalrenia.biomobileplus.android.utils.timeDifferenceInMinutes
import com.dalrenia.biomobileplus.android.utils.toLastSyncDisplayTime
import com.dalrenia.biomobileplus.android.utils.then
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceState

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The fragment is built through an injected constructor that hands the factory, analytics and
 * dispatchers to BaseFragment. It serves as the EOL dialog's help-link listener, and it receives
 * BioDialogFragment button actions through onDialogAction.
 */
class DashboardFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
    ) : BaseFragment(R.layout.fragment_dashboard, mBioAnalytics, dispatchers, viewModelFactory), EolDialogFragment.EolDialogClickListener, BioDialogFragment.DialogListener {
    /**
     * The view model is scoped to the host activity, so its LiveData and flags such as
     * shouldFetchTimezone and foundDevice outlive this fragment's view and survive view
     * recreation.
     */
    private val mViewModelDelegate = activityViewModels<DashboardViewModel> { viewModelFactory }
    internal val mViewModel: DashboardViewModel by mViewModelDelegate
    /**
     * The binding comes from the inflated view and is only usable while the view exists. Code that
     * touches it runs from view clicks or from observers tied to viewLifecycleOwner, and the timer
     * is removed in onPause and onDestroyView.
     */
    private val binding: FragmentDashboardBinding by viewBinding(FragmentDashboardBinding::bind)
    /**
     * This reference is kept so onDetach can dismiss the EOL dialog. It is set when the dialog is
     * shown and cleared only when hideEolDialog finds the dialog added.
     */
    private var eolDialog: EolDialogFragment? = null

    /**
     * These are the three visual states of the tips loading/error card that updateTipsUI switches
     * between.
     */
    private enum class TipsUIUpdateAction {
        SUCCESS, FAILED, RETRY
    }

    /**
     * Mirrors the scanning state. It is cleared whenever the device enters a syncing, firmware or
     * connection state, and the scanning observer forces it to false while the device is
     * CONNECTED.
     */
    private var isScanning = false
    /**
     * Limits the order re-check to one per fragment instance. The first timezone mismatch sets
     * this flag and fetches the order again, so the mismatch found after that fetch shows the
     * dialog instead of fetching once more.
     */
    private var isTimezoneVerifiedFromOrder = false
    /**
     * Taken from the arguments in onCreate, this flag forces an order fetch on the next READY
     * state. onPause clears it, so later resumes fetch the order only for the other conditions in
     * performResumeOperations.
     */
    private var mShouldCallGetOrderAPI = false

    // Instance of timezone update asking dialog
    private var mTimezoneUpdateDialog: AlertDialog? = null

    /**
     * Holds the host activity's callbacks for logout and for stopping error observation. It is set
     * only when the attached context implements IDashboardListener; otherwise it stays null and
     * those calls are skipped.
     */
    private var mDashboardListener: IDashboardListener? = null

    /**
     * The tips card acts as a retry button only while this flag is true. A FAILED update sets it,
     * and a RETRY update clears it before the refetch.
     */
    private var isTipsLoadingFailed = false

    //Flag to hide progress dialog while come back from sync history screen
    private var isSyncHistoryClicked = false

    /**
     * In these states the tile shows connection, sync or firmware text, so the last-sync label and
     * the scanning marquee are held back. Any state not listed lets the label be redrawn, and that
     * includes null before the first device emission.
     */
    private val mIgnoreDeviceStates = listOf(
        DeviceState.FIRMWARE_DOWNLOADING,
        DeviceState.FIRMWARE_INSTALLING,
        DeviceState.FIRMWARE_VERIFICATION,
        DeviceState.SYNCING,
        DeviceState.CONNECTED,
        DeviceState.CONNECTING
    )

    /**
     * Holds the last state delivered by addDeviceObserver. The last-sync, scanning and tile-text
     * code runs from other observers and reads this field to know the current state.
     */
    private var mCurrentDeviceState: DeviceState? = null

    /**
     * The handler is bound to the main looper, so the timer runnable can touch views.
     * removeLastSyncUpdateTimer clears everything posted to it, so it should carry only the
     * last-sync timer.
     */
    private val mLastSyncTimeHandler = Handler(Looper.getMainLooper())

    /**
     * This launcher is assigned only on API 33 and above, in onCreate.
     * launchPostNotificationPermission is reached only from the API 33+ branch, so the field is
     * never read while unassigned.
     */
    private lateinit var mNotificationPermissionLauncher: ActivityResultLauncher<Array<String>>

    // Replace device dialog, dismissed on detach
    private var mReplaceDeviceDialog: AlertDialog? = null
    /**
     * Navigation guard set by navigateSafely. It is reset only in onDestroyView, so after one
     * navigation starts, every further request from the same view is ignored.
     */
    private var isNavigating = false

    /**
     * One click handler serves the My Data tile's three click targets by switching on the view id.
     * Any id not listed below does nothing.
     */
    private val mSingleClickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            when (v.id) {
                R.id.btnShowMyData -> {
                    // The event label joins the screen name with the button's current text.
                    // showMyDataTile changes that text, so the same button logs either the alert
                    // watch label or the bio report label.
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.dashboard_screen)}-${binding.layoutMyData.btnShowMyData.text}"
                    )
                    openAlertWatchUrl()
                }

                // The bio report button and the whole bio report row both open the bio report
                // screen.
                R.id.btnBioReports, R.id.clBioReportLayout -> {
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.dashboard_screen)}-${getString(R.string.bio_report_button)}"
                    )
                    navigateToNextScreen(R.id.action_dashBoardFragment_to_bioReportFragment)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The arguments are read once, and a missing value counts as false. shouldFetchTimezone is
        // stored on the shared view model so that checkAndFetchAllTimezones can read it later.
        mViewModel.shouldFetchTimezone = arguments?.getBoolean("key_fetch_timezone_list") ?: false
        mShouldCallGetOrderAPI = arguments?.getBoolean("key_fetch_get_order_api") ?: false
        // Register for the notification permission result
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // registerForActivityResult has to be called before the fragment is started, so the
            // launcher is registered here rather than at the moment the permission is needed.
            registerNotificationPermissionContract()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached before initUI starts the tips and battery requests, so those
        // results land on observers that are already listening. Every observer is tied to
        // viewLifecycleOwner and is removed with the view.
        addDeviceObserver()
        addLastSyncTimeObserver()
        addGetTipsListObserver()
        addIsScanningObserver()
        addGetOrderResponseObserver()
        addShowProgressBarObserver()
        addDeviceBatteryHealthObserver()
        connectionStateObserver()
        enableNotificationReceiver()
        initUI()
        showMyDataTile()
        updateVisibilityOfConversaTile()
        // The EOL tile is drawn here from stored preferences alone. It is drawn again after an
        // order success and on a READY resume that skips the order fetch.
        checkAndUpdateEolTile()
    }

    private fun addShowProgressBarObserver() {
        // Only true shows the progress dialog. False and null do nothing; hiding is left to the
        // response observers and to navigateSafely.
        mViewModel.showLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                mProgressListener?.showProgressDialog()
            }
        }
    }

    private fun updateVisibilityOfConversaTile() {
        // then yields View.VISIBLE when the Conversa flag is set, and the elvis turns the other
        // case into View.GONE.
        val visibility = then(
            mViewModel.preference.isConversaEnabled.get(),
            View.VISIBLE
        ) ?: View.GONE
        binding.cvClearanceStatus.visibility = visibility
    }

    /**
     * This method is used to set specific Alert watch tile UI visibility
     * if alert watch/bio-report enable then cardView will be shown else hide.
     * if alert watch enable but bio-report disable then bio-report layout will be hide
     * if alert watch disable but bio-report enabled then update bio-report text, hide AlertWatch
     * button and show bio-report button.
     * if alert watch/bio-report enable then show show alert watch button else hide btn
     */
    private fun showMyDataTile() {
        val isShowAlertWatch = mViewModel.preference.isAlertWatchEnabled.get()

        // The bio report counts as shown only when both the bio report flag and the in-app
        // download flag are set. For example, a report that is enabled but not downloadable is
        // treated like a disabled one.
        val isShowBioReport = (mViewModel.preference.isBioReportEnabled.get() &&
                mViewModel.preference.isInAppBioReportDownloadEnabled.get())
        with(binding) {
            when {
                // Four cases follow: with neither feature, the whole card is hidden. With alert
                // watch only, the bio report row is hidden and the layout's default texts stay.
                !isShowAlertWatch && !isShowBioReport -> cvMyData.visibility = View.GONE
                isShowAlertWatch && !isShowBioReport -> layoutMyData.clBioReportLayout.visibility =
                    View.GONE

                // With bio report only, the tile is relabelled and the main button is replaced by
                // the dedicated bio report button. Both buttons are wired to mSingleClickListener,
                // which opens the bio report screen.
                !isShowAlertWatch && isShowBioReport -> {
                    layoutMyData.tvMyDataLabel.text = getString(R.string.bio_report_title)
                    layoutMyData.btnShowMyData.text = getString(R.string.bio_report_button)
                    layoutMyData.tvMyDataText.text =
                        getString(R.string.bio_report_view_and_share_pdf)
                    layoutMyData.ivMyData.setImageResource(R.drawable.ic_bio_report_no_alertwatch)
                    layoutMyData.tvMyDataText.visibility = View.VISIBLE
                    layoutMyData.clBioReportLayout.visibility = View.GONE
                    layoutMyData.btnShowMyData.visibility = View.GONE
                    layoutMyData.btnBioReports.visibility = View.VISIBLE
                }

                else -> {
                    layoutMyData.tvMyDataLabel.text = getString(R.string.alert_watch_title)
                    layoutMyData.tvMyDataText.visibility = View.GONE
                    layoutMyData.btnShowMyData.text = getString(R.string.alert_watch_button)
                    layoutMyData.clBioReportLayout.visibility = View.VISIBLE
                    layoutMyData.btnShowMyData.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun checkAndUpdateEolTile() {
        // An empty discharge date means there is no monitoring period to measure, so the EOL group
        // is hidden and no progress is calculated.
        if (mViewModel.preference.dischargeDateTime.get().isEmpty()) {
            binding.groupEol.visibility = View.GONE
            return
        }
        // isMonitoringEnded picks between the in-progress layout and the ended layout.
        if (!mViewModel.isMonitoringEnded()) {
            updateUIiForMonitoringProgress()
        } else {
            updateUiForMonitoringEnded()
        }
    }

    private fun updateUiForMonitoringEnded() {
        // In the ended layout both meters' extras are hidden, and setMonitoringEndedDashboard
        // draws the ended card instead.
        binding.eolMeterHtoH.visibility = View.GONE
        binding.tvMonitoringProgress.visibility = View.GONE
        setMonitoringEndedDashboard()
    }

    private fun updateUIiForMonitoringProgress() {
        with(binding) {
            // This branch resets the views that updateMonitoringEndedUI hides or shows, so the
            // in-progress layout is restored if it follows an ended state.
            groupEolEnded.visibility = View.VISIBLE
            tvMyDevice.visibility = View.VISIBLE
            groupMonitoringEnded.visibility = View.GONE

            // When the isHospitalToHome preference is set, the alternate meter eolMeterHtoH is
            // shown instead of eolMeter. It displays a start date and a day count, with no
            // progress bar or end date.
            if (mViewModel.preference.isHospitalToHome.get()) {
                eolMeter.visibility = View.GONE
                eolMeterHtoH.visibility = View.VISIBLE
                mViewModel.getStartDateOfMonitoringDay()?.let { startDate ->
                    val dayStyle =
                        if (startDate == getString(R.string.pending_activation_date)) {
                            R.style.Text_grey_25_italic
                        } else {
                            R.style.Text_dark_25_Bold
                        }
                    eolMeterHtoH.setStartDateStyle(dayStyle)
                    eolMeterHtoH.setStarDate(startDate)
                }
                mViewModel.calculateInProgressDays()?.let { inProgressDays ->
                    eolMeterHtoH.setDaysInProgress(inProgressDays.toInt().toString())
                }
                binding.tvMonitoringProgress.visibility = View.VISIBLE
            } else {
                // The formatted end date fills the "last day" label below.
                val formattedMonitoringEndDate = mViewModel.getMonitoringEndDate()

                groupEol.visibility = View.VISIBLE
                // The completed-days text carries a smaller span on its "days completed" part; see
                // getDaysCompletedSpannableString.
                eolMeter.setDaysCompletedText(getDaysCompletedSpannableString())
                eolMeter.setLastDayText(
                    getString(
                        R.string.label_last_day,
                        formattedMonitoringEndDate
                    )
                )
                eolMeter.setProgressValue(mViewModel.calculateMonitoringProgress())
                // EOL meter help link click listener callback
                eolMeter.setLinkClickListener(object : SingleClickListener() {
                    override fun performClick(v: View) {
                        mViewModel.logEvent(
                            "help_click",
                            "${getString(R.string.dashboard_screen)}-${binding.eolMeter.helpLinkText}"
                        )
                        showMonitoringHelpPage(getString(R.string.dashboard_monitoring_help_webview))
                    }
                })
                // When the period is near its end, the meter is moved up under the sync tile and
                // restyled with the ending border, background and link text.
                if (mViewModel.isMonitoringEnding()) {
                    moveEOLTile()
                    updateMonitoringEndingUI()
                }
            }
        }
    }

    private fun setMonitoringEndedDashboard() {
        // The ended card is drawn first. The menu is then rebuilt, and that rebuild hides the
        // setup-new-device item.
        updateMonitoringEndedUI()
        // hide setup new device option from menu
        requireActivity().invalidateOptionsMenu()

        val bioDevice = mViewModel.bioDevice.value
        // A deactivated device is reset here. The device observer also resets the kit when the
        // device is DISCONNECTED after monitoring has ended.
        if (bioDevice?.isDeviceDeactivated == true) {
            mViewModel.resetKit()
        }
        // Any notification from this app is cancelled once monitoring has ended.
        NotificationManager.cancelNotification(requireContext())
    }

    private fun updateMonitoringEndedUI() {
        with(binding) {
            groupEolEnded.visibility = View.GONE
            tvMyDevice.visibility = View.INVISIBLE
            groupEol.visibility = View.GONE
            cvClearanceStatus.visibility = View.GONE
            // The ended card shows the last known static id, the same value the device tile uses
            // in initUI.
            tvEOLDeviceId.text = getString(R.string.device_id, mViewModel.preference.lastKnownStaticId.get())

            groupMonitoringEnded.visibility = View.VISIBLE
            // Without hospital-to-home, the message includes the wear duration and the end date.
            // With it, the message gives only the end date.
            layoutMonitoringEnded.tvMonitoringEndInfo.text = if (!mViewModel.preference.isHospitalToHome.get()) {
                getString(
                    R.string.monitoring_ended_label_with_date_wear_duration,
                    mViewModel.getDisplayWearDuration(),
                    mViewModel.getMonitoringEndDate()
                )
            } else {
                getString(
                    R.string.monitoring_ended_label_without_date_wear_duration,
                    mViewModel.getMonitoringEndDate()
                )
            }
            // The extend button is shown only for the EXTENDED monitoring type.
            val visibility = then(
                mViewModel.preference.patientMonitoringType.get() == MonitoringTypes.EXTENDED.name,
                View.VISIBLE
            ) ?: View.GONE
            layoutMonitoringEnded.btnExtendMonitoring.visibility = visibility

            // The ended card opens sync history only in debug mode, and taps do nothing otherwise.
            // Setting isSyncHistoryClicked lets onPause hide the progress dialog once the screen
            // changes.
            layoutMonitoringEnded.clMonitoringEnded.setOnClickListener {
                if (mViewModel.preference.debugMode.get()){
                    isSyncHistoryClicked = true
                    mViewModel.logEvent(
                        "button_click",
                        getString(R.string.monitoring_tile_analytical_event)
                    )
                    navigateToNextScreen(R.id.action_dashBoardFragment_to_syncHistoryFragment)
                }
            }

            layoutMonitoringEnded.btnExtendMonitoring.setOnClickListener {
                // The rechargeable device type cannot be extended from here, so the user gets a
                // dialog asking them to contact their program admin. Every other type opens device
                // setup with key_from set to extend_monitoring.
                if (mViewModel.preference.selectedDeviceType.get() == "biobutton_rechargeable") {
                    showContactYourProgramAdminDialog()
                } else {
                    navigateToNextScreen(R.id.action_dashBoardFragment_to_setupNewDeviceFragment, bundleOf("key_from" to "extend_monitoring"))
                }
            }
            // applySpan attaches a CustomClickableSpan to the learn-more label inside the message.
            // LinkMovementMethod must be set, or the ClickableSpan never receives the tap.
            val message = getString(R.string.monitoring_ended_learn_more_info)
            val spannableInfoMessage = SpannableString(message)
            applySpan(
                spannableInfoMessage,
                getString(R.string.learn_more_monitoring_ending_label),
                CustomClickableSpan(getString(R.string.label_learn_more))
            )
            layoutMonitoringEnded.tvLearnMoreInfo.text = spannableInfoMessage
            layoutMonitoringEnded.tvLearnMoreInfo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun showContactYourProgramAdminDialog() {
        // The dialog cannot be cancelled by the user. Its button comes back through
        // onDialogAction, where OK is logged under the extended-monitoring dialog name.
        val bundle = bundleOf(
            "key_message_title" to getString(R.string.extend_monitoring_period),
            "key_primary_message" to getString(R.string.contact_your_program_admin_to_extend_monitoring),
            "key_primary_button_text" to getString(R.string.ok_label),
            "key_server_error" to false,
            "key_firebase_log_screen_name" to getString(R.string.extended_monitoring_period_dialog),
            "key_allow_cancel" to false,
            "key_contact_program_admin" to true
        )
        showBioDialog(bundle, this)
    }

    private fun moveEOLTile() {
        // The current constraints are cloned so that only the three edited connections change when
        // the set is applied back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clDashboard)

        // The edits rebuild the vertical chain as sync tile, then progress label, then eolMeter,
        // then the clearance card, which places the EOL meter directly under the device sync tile.
        constraintSet.connect(
            binding.tvMonitoringProgress.id,
            ConstraintSet.TOP,
            binding.cvDeviceSync.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            binding.eolMeter.id,
            ConstraintSet.TOP,
            binding.tvMonitoringProgress.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            binding.cvClearanceStatus.id,
            ConstraintSet.TOP,
            binding.eolMeter.id,
            ConstraintSet.BOTTOM
        )
        // applyTo writes the edited constraints back onto clDashboard.
        constraintSet.applyTo(binding.clDashboard)
    }

    /**
     * Restyles the EOL meter for the ending phase: an ending border, a matching bottom background,
     * and a "what happens next" link in the dialog message color.
     */
    private fun updateMonitoringEndingUI() = with(binding.eolMeter) {
        // setting EOLMeter card background
        setCardBorder(
            ContextCompat.getDrawable(requireContext(), R.drawable.card_view_border_eol_ending)
        )
        // setting EOLMeter card bottom background
        setBottomViewBackground(
            ContextCompat.getDrawable(requireContext(), R.drawable.card_view_bottom_eol_ending)
        )
        // setting EOL meter help text
        setLinkText(
            getString(
                R.string.what_happens_next_label
            )
        )
        // setting help text color
        setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.color_dialog_user_message))
    }

    private fun getDaysCompletedSpannableString(): CharSequence {
        // The completed-days text from the view model gets its "days completed" substring set to
        // the text_size_14sp pixel size. The same text is used by the tile and by the EOL dialog
        // bundle.
        val completedDays = mViewModel.getCompletedDays()
        val completedDaysSpannableString = SpannableString(completedDays)
        val textSizeDays = requireContext().resources.getDimensionPixelSize(R.dimen.text_size_14sp)
        applySpan(
            completedDaysSpannableString,
            getString(R.string.days_completed),
            span = AbsoluteSizeSpan(textSizeDays)
        )
        return completedDaysSpannableString
    }

    /**
     * This method show the EOL dialog which
     * contain the details of completed days, remaining days of User monitoring
     */
    private fun showEOLDialog() {
        // Once monitoring has ended, both prompt flags are cleared so that no EOL dialog appears
        // again.
        if (mViewModel.isMonitoringEnded()) {
            mViewModel.preference.showMonitoringStartPrompt.set(false)
            mViewModel.preference.showMonitoringEndingPrompt.set(false)
            return
        }
        // The dialog is shown only when a start prompt or an ending prompt is pending; otherwise
        // the method returns with no side effects.
        if (!mViewModel.showMonitoringEndPrompt() && !mViewModel.showMonitoringStartPrompt()) {
            return
        }
        val bundle = bundleOf(
            "key_completed_days" to getDaysCompletedSpannableString(),
            "is_monitoring_ending" to mViewModel.isMonitoringEnding(),
            "key_monitoring_progress" to mViewModel.calculateMonitoringProgress(),
            "key_days_remaining" to mViewModel.getRemainingDays(),
            "key_monitoring_end_date" to getString(R.string.label_last_day, mViewModel.getMonitoringEndDate())
        )
        // The dialog is stored before show so that hideEolDialog can dismiss it later.
        // DialogFragment.show commits asynchronously, so the listener set right after it is in
        // place before any user tap.
        EolDialogFragment().apply {
            // Set arguments to be passed to the fragment
            arguments = bundle
            this@DashboardFragment.eolDialog = this
            // Show the fragment
            show(this@DashboardFragment.childFragmentManager, "eol_dialog_fragment")
            setEolDialogListener(this@DashboardFragment)
        }
        // The flags are cleared after showing, so each prompt appears once. For example, a pending
        // start prompt clears only the start flag, while a pending ending prompt clears both
        // flags.
        if (mViewModel.showMonitoringStartPrompt()) {
            mViewModel.preference.showMonitoringStartPrompt.set(false)
        }
        if (mViewModel.showMonitoringEndPrompt()) {
            mViewModel.preference.showMonitoringStartPrompt.set(false)
            mViewModel.preference.showMonitoringEndingPrompt.set(false)
        }
    }

    private fun hideEolDialog() {
        // The dialog is dismissed only when it is added to a fragment manager. Otherwise the
        // reference stays for a later call.
        eolDialog?.let {
            if (it.isAdded) {
                it.dismiss()
                eolDialog = null
            }
        }
    }

    /**
     * Called from the EOL dialog's help link; it opens the same help page as the tile's link.
     */
    override fun onHelpLinkClick() {
        showMonitoringHelpPage(getString(R.string.dashboard_monitoring_help_webview))
    }

    private fun showMonitoringHelpPage(screen:String) {
        // The help page opens in the shared web screen, with the given screen name passed along
        // for analytics.
        openWebUrls(
            url = "https://assets.example/static-assets/monitoring-period-help.html",
            title = getString(R.string.label_help),
            screenName = screen
        )
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including returns from screens opened by this
        // fragment.
        mViewModel.logScreenEvent(getString(R.string.dashboard_screen))
    }

    private fun connectionStateObserver() {
        // The resume chain runs on every READY emission. LiveData also hands its latest value to a
        // new observer, so recreating the view while connected runs the chain again.
        mViewModel.connectionState.observe(viewLifecycleOwner) { state ->
            if(state == ConnectionState.READY){
                performResumeOperations()
            }
        }
    }

    private fun performResumeOperations() {
        // The notification checks run before the order check, even when no order has been created
        // yet.
        checkToShowNotificationPermission()

        // Without a created order there is nothing to fetch, compare or draw on the EOL tile.
        if (!mViewModel.preference.orderCreated.get()) {
            return
        }
        // Fetch the order again when needed, otherwise only check the timezone and the EOL tile
        if (mShouldCallGetOrderAPI || mViewModel.preference.orderId.get().isEmpty() || mViewModel.isSelectedZoneIdChanged() || mViewModel.preference.dischargeDateTime.get().isEmpty() || mViewModel.isMonitoringEnded()) {
            // The order observer hides this progress dialog. The conditions are checked in order:
            // for example, a stored order id, an unchanged zone, a set discharge date and running
            // monitoring all lead to the else branch with no network call.
            mProgressListener?.showProgressDialog()
            mViewModel.getOrder()
        } else {
            // The comparison uses the zone id part of the stored selected timezone, which
            // getZoneIdAndUTCOffset returns as first.
            checkAndFetchAllTimezones(
                getZoneIdAndUTCOffset(mViewModel.preference.selectedTimezone.get()).first
            )
            checkAndUpdateEolTile()
        }
    }

    /**
     * Check if we should check to show notification again to the user
     */
    private fun checkToShowNotificationPermission() {
        // Checks if the device is running Android versions below TIRAMISU (API level 33)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // For devices running Android versions below TIRAMISU (API level 33)
            // Checks if notification is disabled
            if (mViewModel.isNotificationDisabled(requireContext())) {
                // Shows a dialog to prompt the user to enable notification
                showNotificationDialog()
            }
        }
        // Checks if the device is running Android TIRAMISU (API level 33) or above
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //When bluetooth permission is granted but notification permission is not granted
            if (!PermissionUtil.hasNotificationPermission(requireContext()) && PermissionUtil.hasBluetoothPermissions(
                    requireContext()
                )
            ) {
                // On the first check the system prompt is launched, unless a rationale is due, in
                // which case the error screen opens. After the first check the error screen opens
                // once more, until the enable-permission flag is set.
                if (!mViewModel.preference.isNotificationPermissionShown.get()) {
                    if (!shouldShowPostNotificationPermission()) {
                        launchPostNotificationPermission()
                    } else {
                        navigateToNotificationErrorActivity()
                    }
                } else if (!mViewModel.preference.isNotificationEnablePermissionShown.get()) {
                    navigateToNotificationErrorActivity()
                }
                // The return keeps the settings check below from also firing when the permission
                // is missing.
                return
            }

            //When bluetooth permission is granted but notification is disabled in Settings only
            if (PermissionUtil.hasBluetoothPermissions(
                    requireContext()
                ) && PermissionUtil.hasNotificationPermission(requireContext())
            ) {// Checks if notification is disabled
                // The permission is granted but notifications are turned off in the system
                // settings, so the dialog offers the settings page.
                if (mViewModel.isNotificationDisabled(requireContext())) {
                    // Shows a dialog to prompt the user to enable notification
                    showNotificationDialog()
                    return
                }
            }
        }
    }

    private fun navigateToNotificationErrorActivity() {
        ErrorActivity.start(requireContext(), ErrorState.NOTIFICATION_PERMISSION_ERROR)
    }

    private fun registerNotificationPermissionContract() {
        // Each run of the launcher delivers a map of permission to granted.
        mNotificationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            for (entry in result.entries) {
                // On the first denied entry, the error screen opens only if the rationale is now
                // due, that is, the user declined without blocking further prompts. The loop then
                // stops, and with one requested permission only one entry is checked.
                if (!entry.value) {
                    if (shouldShowPostNotificationPermission()) {
                        navigateToNotificationErrorActivity()
                    }
                    break
                }
            }
        }
    }

    private fun launchPostNotificationPermission() {
        // Only POST_NOTIFICATIONS is requested. The result arrives in the callback registered in
        // onCreate.
        mNotificationPermissionLauncher.launch(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        )
    }

    private fun shouldShowPostNotificationPermission(): Boolean {
        // The platform returns true when the user has declined before and the system would still
        // show the prompt.
        return shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun addDeviceBatteryHealthObserver() {
        // Only GOOD, CRITICAL and LOW change the icon; any other value, including null, leaves the
        // current image.
        mViewModel.deviceBatteryHealth.observe(viewLifecycleOwner) {
            when (it) {
                DeviceBatteryHealth.GOOD -> {
                    binding.device.ivDeviceBatteryHealth.setImageResource(R.drawable.ic_device_battery_good)
                }

                DeviceBatteryHealth.CRITICAL -> {
                    binding.device.ivDeviceBatteryHealth.setImageResource(R.drawable.ic_device_battery_critical)
                }

                DeviceBatteryHealth.LOW -> {
                    binding.device.ivDeviceBatteryHealth.setImageResource(R.drawable.ic_device_battery_low)
                }

                else -> {
                    // No-op
                }
            }
        }
    }

    private fun addGetOrderResponseObserver() {
        mViewModel.orderResponse.observe(viewLifecycleOwner) { orderResponse ->
            if (orderResponse != null) {
                // Any non-null emission hides the progress dialog, a Loading one included.
                mProgressListener?.hideProgressDialog()
                when (orderResponse) {
                    is Resource.Loading ->  {}
                    is Resource.Error -> {
                        // A failed order resets the kit, keeping the paired devices and history,
                        // and sends the user to customer support.
                        mViewModel.resetKit(false, false)
                        NotificationManager.cancelNotification(requireContext())
                        // The host stops observing errors before the app moves to customer
                        // support.
                        mDashboardListener?.stopObservingError()
                        findNavController().navigate(R.id.customerSupportFragment)
                    }
                    is Resource.Success -> {
                        // In replacement pairing mode, a successful order moves on to pairing and
                        // leaves the dashboard, so no timezone or EOL work is done.
                        if (mViewModel.preference.pairingMode.get() == "replacement_pairing") {
                            startReplaceDeviceFlow()
                        } else {
                            (orderResponse.data as GetOrderResponse?)?.data?.attributes?.timeZone?.let {
                                checkAndFetchAllTimezones(it)
                            }
                            checkAndUpdateEolTile()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the timezone list from the API when requested, otherwise uses the locally stored
     * timezone list file if it exists, and then checks for a timezone difference.
     * @param timezoneId timezoneId
     */
    private fun checkAndFetchAllTimezones(timezoneId: String) {
        // Do not process if any API is already in loading state.
        if (mViewModel.orderResponse.value !is Resource.Loading &&
            mViewModel.timezoneList.value !is Resource.Loading
        ) {
            // When shouldFetchTimezone is set, the list is fetched and the observer added here
            // handles the result. When it is not set and no local file exists, nothing happens and
            // the popup chain stops.
            if (mViewModel.shouldFetchTimezone) {
                // Add observer for time-zone list result
                addTimezoneListObserver()
                mViewModel.getTimezones()
            } else if (Utils.timezoneFileExists("" + requireContext().filesDir + File.separatorChar)) {
                // The path is the app's files directory plus a separator, and TimezoneList.json is
                // read from there.
                mViewModel.findCurrentTimezoneFromFile(
                    "" + requireContext().filesDir + File.separatorChar + "TimezoneList.json"
                )
                checkForTimezoneDifference(timezoneId)
            }
        }
    }

    /**
     * method used for timezone list add timezone observer live data
     */
    private fun addTimezoneListObserver() {
        // On success, the current timezone is matched from the response. The difference is then
        // checked against the stored selected timezone, not the order's. Loading and Error do
        // nothing, so a failed fetch ends the popup chain.
        mViewModel.timezoneList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    (it.data as TimezoneListResponse?)?.timeZoneList?.let { responseList ->
                        mViewModel.findCurrentTimezone(responseList)
                    }
                    checkForTimezoneDifference(
                        getZoneIdAndUTCOffset(mViewModel.preference.selectedTimezone.get()).first
                    )
                }

                is Resource.Loading -> {
                    // no-op
                }

                is Resource.Error -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Checks if user has a different timezone, if yes, shows a dialog to select a new time zone
     */
    private fun checkForTimezoneDifference(timezone: String) {
        // If the UTC offset differs and the user has not declined updates, the order is verified
        // or the dialog is shown. Otherwise the chain moves on to the user-info popup.
        if (mViewModel.isTimezoneUTCOffsetDifferent() && !mViewModel.preference.timezoneUpdateDenied.get()) {
            // Only when monitoring is not ended, we should check for user timezone set from API.
            if (!mViewModel.isMonitoringEnded()) {
                // Only call once, else mShouldCallGetOrderAPI condition will call
                if (!isTimezoneVerifiedFromOrder && !mShouldCallGetOrderAPI) {
                    // Traced: on the first mismatch the flag is set and the order is fetched
                    // again. That order's success runs checkAndFetchAllTimezones, which returns
                    // here, and the second mismatch shows the dialog. When the order was already
                    // forced by the arguments, the dialog is shown directly.
                    isTimezoneVerifiedFromOrder = true
                    Timber.d("Re-Verifying user's timezone difference with order")
                    mViewModel.getOrder()
                } else {
                    Timber.d("User's timezone is different after verifying with order.")
                    showTimezoneDifferenceDialog(timezone)
                }
            } else {
                Timber.d("Not checking for timezone difference as user's monitoring period is over.")
            }
        } else {
            checkAndShowUserInfoPopup()
        }
    }

    /**
     * method used to show user info update dialog popup
     */
    private fun checkAndShowUserInfoPopup() {
        // The info popup is shown at most once: updateYourInfo must be unset, the info tile
        // visible, monitoring running and hospital-to-home off. The flag is set as soon as the
        // dialog is shown. When the popup is skipped, the EOL dialog follows directly unless
        // hospital-to-home is on.
        if (!mViewModel.preference.updateYourInfo.get() && mViewModel.shouldShowYourInformationTile() == View.VISIBLE && !mViewModel.isMonitoringEnded() && !mViewModel.preference.isHospitalToHome.get()) {
            // Show alert
            val bundle = bundleOf(
                "key_message_title" to getString(R.string.title_update_your_info),
                "key_primary_message" to getString(R.string.update_your_info_msg),
                "key_primary_button_text" to getString(R.string.update_now),
                "key_secondary_button_text" to getString(R.string.label_skip),
                "key_server_error" to false,
                "key_firebase_log_screen_name" to getString(R.string.dashboard_screen),
                "key_allow_cancel" to false,
                "key_contact_support" to false,
                "key_user_data" to true
            )
            showBioDialog(bundle, this)
            mViewModel.preference.updateYourInfo.set(true)
        } else if (!mViewModel.preference.isHospitalToHome.get()) {
            showEOLDialog()
        }
    }

    private fun initUI() {
        // An emitted value of -1L is not sent; null and every other value are.
        mViewModel.applicationId.observe(viewLifecycleOwner) {
            if (it == null || it != -1L) {
                sendApplicationIDToFirebase(it)
            }
        }
        // The device image is chosen by the stored type string. An unknown type keeps the image
        // set in the layout.
        when (mViewModel.preference.selectedDeviceType.get()) {
            "biosticker" -> {
                binding.device.ivBioButton.setImageResource(R.drawable.ic_biosticker_dashboard)
            }

            "biobutton" -> {
                binding.device.ivBioButton.setImageResource(R.drawable.bio_button)
            }

            "biosticker_ekg" -> {
                binding.device.ivBioButton.setImageResource(R.drawable.ic_biosticker_ekg_dashboard)
            }
            "biobutton_rechargeable" -> {
                binding.device.ivBioButton.setImageResource(R.drawable.ic_bbnr_dashboard)
            }
        }

        // The toolbar shows the logo with an empty title.
        mToolbarListener?.run {
            showToolbar()
            setTitle("")
            showBioMobileLogo()
        }

        // Both requests report back through observers attached earlier in onViewCreated.
        mViewModel.fetchTipsList()
        mViewModel.updateBatteryHealth()

        binding.cvDeviceSync.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                // The device tile opens sync history only in debug mode, and taps do nothing
                // otherwise.
                if (mViewModel.preference.debugMode.get()) {
                    isSyncHistoryClicked = true
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.dashboard_screen)}-${getString(R.string.my_device_tile)}"
                    )
                    navigateToNextScreen(R.id.action_dashBoardFragment_to_syncHistoryFragment)
                }
            }
        })
        binding.apply {
            cvLoadingAndErrorState.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    // Taps retry only after a failure. RETRY swaps the error text for the loading
                    // view before the refetch.
                    if (isTipsLoadingFailed) {
                        updateTipsUI(TipsUIUpdateAction.RETRY)
                        mViewModel.fetchTipsList()
                    }
                }
            })
            clearance.btnGetClearanceStatus.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    v.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.dashboard_screen)}-${binding.clearance.btnGetClearanceStatus.text}"
                    )
                    // The observer is attached right after the request; LiveData still delivers a
                    // value set before that. It removes itself after the first Success or Error.
                    mProgressListener?.showProgressDialog()
                    mViewModel.getConversaChatLink()
                    addConversaChatLinkObserver()
                }
            })
            layoutMyData.btnShowMyData.setOnClickListener(mSingleClickListener)
            layoutMyData.btnBioReports.setOnClickListener(mSingleClickListener)
            layoutMyData.clBioReportLayout.setOnClickListener(mSingleClickListener)
            // The device id label uses the last known static id.
            tvDeviceId.text = getString(R.string.device_id, mViewModel.preference.lastKnownStaticId.get())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_dashboard, menu)
        val setupNewDeviceMenu = menu.findItem(R.id.action_setup_new_device)
        // The setup-new-device item is hidden once monitoring has ended.
        // setMonitoringEndedDashboard rebuilds the menu so this check runs again.
        if (mViewModel.isMonitoringEnded()) {
            setupNewDeviceMenu.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_your_privacy -> {
                mViewModel.logEvent(
                    "button_click",
                    "${getString(R.string.dashboard_screen)}-${getString(R.string.menu_your_privacy)}"
                )
                openWebUrls(
                    "https://assets.example/static-assets/privacy-page.html",
                    item.title,
                    getString(R.string.dashboard_privacy_policy_webview)
                )
            }

            R.id.action_app_details -> {
                mViewModel.logEvent(
                    "button_click",
                    "${getString(R.string.dashboard_screen)}-${getString(R.string.menu_app_settings)}"
                )
                navigateToNextScreen(R.id.action_dashBoardFragment_to_appDetailsFragment)
            }

            R.id.action_contact_support -> {
                mViewModel.logEvent(
                    "button_click",
                    "${getString(R.string.dashboard_screen)}-${getString(R.string.menu_contact_support)}"
                )
                navigateToNextScreen(R.id.action_dashBoardFragment_to_contactSupportFragment)
            }

            R.id.action_logout -> {
                // Logout is handled entirely by the host activity. Nothing happens when no
                // listener is attached.
                mDashboardListener?.doLogOut()
            }

            R.id.action_setup_new_device -> {
                mViewModel.logEvent(
                    "button_click",
                    "${getString(R.string.dashboard_screen)}-${getString(R.string.menu_setup_new_device)}"
                )
                navigateToNextScreen(R.id.action_dashBoardFragment_to_setupNewDeviceFragment)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startReplaceDeviceFlow() {
        // Pending notifications are cancelled and the replacement preferences are set before
        // pairing starts. finish removes the dashboard activity, so Back does not return to it.
        NotificationManager.cancelNotification(requireContext())
        mViewModel.updatePrefForReplaceFlow()
        startActivity(Intent(requireContext(), PairingActivity::class.java))
        // Remove current dashboard from backStack
        requireActivity().finish()
    }

    /**
     * Show notification dialog if notification is disabled
     */
    private fun showNotificationDialog() {
        // Show alert
        DialogUtil.createAlertDialogWithTwoButtons(requireContext(),
            getString(R.string.notification_popup_title),
            getString(R.string.well_send_sync_alerts),
            getString(R.string.notification_popup_goto_setting),
            { dialog, _ ->
                openNotificationSettings()
                // The settings screen opens first, then the dialog is dismissed.
                dialog.dismiss()
            },
            getString(R.string.notification_popup_cancel),
            { dialog, _ ->
                mViewModel.disabledNotificationDialog()
                // Cancelling records the refusal through the view model.
                dialog.dismiss()
            }).show()
    }

    private fun addAlertWatchLinkObserver() {
        // Any non-null emission hides the progress dialog. On success the alert watch URL opens
        // with a bearer token and the logo shown. The observers are then removed so that later
        // token emissions do not reopen the page.
        mViewModel.getTokenResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                mProgressListener?.hideProgressDialog()
                when (response) {
                    is GetTokenCall.ServerError -> {
                        // The error dialog shows the message formatted with code 10.1.
                        showServerError(
                            R.string.error_server, "10.1"
                        )
                    }
                    is GetTokenCall.Success -> {
                        openWebUrls(
                            url = mViewModel.getAlertWatchUrlFromConfig(),
                            title = getString(R.string.alert_watch_title),
                            screenName = getString(R.string.alert_watch_webview_screen),
                            token = "Bearer ${response.token}",
                            isLogoVisible = true
                        )
                        mViewModel.getTokenResponse.removeObservers(viewLifecycleOwner)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The forced order fetch applies only to the first resume after creation. The timer stops
        // while the screen is not visible, and the sync-history path hides its progress dialog.
        mShouldCallGetOrderAPI = false
        removeLastSyncUpdateTimer()
        if (isSyncHistoryClicked) {
            mProgressListener?.hideProgressDialog()
        }
        isSyncHistoryClicked = false
    }

    private fun addDeviceObserver() {
        // For each device emission, the state is stored first so the other observers see it. The
        // tile's border and marquee are then updated before the branch for that state runs.
        mViewModel.bioDevice.observe(viewLifecycleOwner) { bioDevice ->
            mCurrentDeviceState = bioDevice.deviceState
            updateDeviceTileUI(bioDevice.deviceState)
            when (bioDevice.deviceState) {
                DeviceState.SYNCING -> {
                    // While syncing, the tile shows the device's sync progress. The timer is
                    // stopped so the last-sync label does not overwrite it.
                    isScanning = false
                    updateDeviceStateTextOnTile()
                    updateProgressOnTile(bioDevice.syncProgress)
                    removeLastSyncUpdateTimer()
                }

                DeviceState.FIRMWARE_INSTALLING, DeviceState.FIRMWARE_DOWNLOADING -> {
                    // Firmware work starts the tile at 0 percent. Progress then comes from the
                    // firmware progress observer.
                    removeLastSyncUpdateTimer()
                    isScanning = false
                    updateProgressOnTile()
                    updateDeviceStateTextOnTile()
                    observeFirmwareProgress()
                }

                // In connection and configuration states the info text is cleared. In connected
                // mode the CONNECTED state also shows the last sync time and starts the timer.
                DeviceState.CONNECTING, DeviceState.GCP_AUTHENTICATING, DeviceState.CONNECTED, DeviceState.CONFIGURING_DEVICE, DeviceState.CHECKING_CONFIGURATION, DeviceState.FIRMWARE_UPDATE_CHECKING, DeviceState.ACTIVATING_DEVICE, DeviceState.FIRMWARE_VERIFICATION -> {
                    isScanning = false
                    updateDeviceStateTextOnTile()
                    binding.device.tvLastSyncInfo.text = ""
                    updateDeviceTileForConnectedMode()
                }

                DeviceState.DISCONNECTED -> {
                    // Reset the kit when the device is deactivated and monitoring has ended
                    if(bioDevice.isDeviceDeactivated && mViewModel.isMonitoringEnded()){
                        mViewModel.resetKit()
                    }else{
                        mViewModel.requestLastSyncTime()
                        mViewModel.startScan()
                    }
                }

                else -> {
                    // Every other state, such as WAITING, refreshes the last sync time and
                    // restarts scanning, the same as an ordinary disconnect.
                    mViewModel.requestLastSyncTime()
                    mViewModel.startScan()
                }
            }
        }
    }

    private fun updateDeviceTileForConnectedMode() {
        // This applies only in connected mode. CONNECTED with a positive stored time draws the
        // label and starts the timer; a time of 0 or null changes nothing. Every other state stops
        // the timer.
        if (mViewModel.isConnectedMode()) {
            if (mCurrentDeviceState == DeviceState.CONNECTED) {
                val lastSyncTime = mViewModel.lastSyncTime.value ?: 0L
                if (lastSyncTime > 0L) {
                    updateLastSyncLabelAndStartTimer(lastSyncTime)
                }
            } else {
                removeLastSyncUpdateTimer()
            }
        }
    }

    private fun observeFirmwareProgress() {
        // Each firmware progress value is written to the tile's percentage text and progress bar.
        mViewModel.firmwareProgress.observe(viewLifecycleOwner) { firmwareProgress ->
            updateProgressOnTile(firmwareProgress)
        }
    }

    private fun updateDeviceTileUI(deviceState: DeviceState?) {
        val isConnectedMode = mViewModel.isConnectedMode()
        // The "device found" text and the hidden marquee appear only for CONNECTING outside
        // connected mode. Every other case hides the scanning bar.
        if (deviceState != DeviceState.CONNECTING) {
            updateUIToHideMarquee()
        } else {
            if (!isConnectedMode) {
                binding.device.tvScanningMarquee.isInvisible = true
                binding.device.scanningProgressbar.isGone = true
                binding.device.tvDeviceFound.isVisible = true
            } else {
                updateUIToHideMarquee()
            }
        }

        if (!isConnectedMode) {
            // Outside connected mode, the connected border is drawn for every state except
            // WAITING, CONNECTING and DISCONNECTED, and a null state also falls into else and gets
            // the border. In connected mode the border is never shown.
            binding.device.root.foreground = when (deviceState) {
                DeviceState.WAITING, DeviceState.CONNECTING, DeviceState.DISCONNECTED -> {
                    null //Disconnected mode
                }

                else -> { //Connected mode
                    // Set the new foreground drawable
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.card_view_border_connected
                    )
                }
            }
        } else {
            binding.device.root.foreground = null
        }
    }

    private fun updateDeviceStateTextOnTile() {
        // The label follows the stored state. Any state not listed, such as WAITING, blanks the
        // label until the last-sync update fills it.
        binding.device.tvLastSyncLabel.text = when (mCurrentDeviceState) {
            DeviceState.SYNCING -> getString(R.string.syncing_state)
            DeviceState.FIRMWARE_INSTALLING -> getString(R.string.installing_fw_state)
            DeviceState.FIRMWARE_DOWNLOADING -> getString(R.string.downloading_fw_state)
            DeviceState.CONNECTING -> getString(R.string.connecting_state)
            DeviceState.GCP_AUTHENTICATING -> getString(R.string.gcp_auth_state)
            DeviceState.CONNECTED, DeviceState.CONFIGURING_DEVICE, DeviceState.CHECKING_CONFIGURATION, DeviceState.FIRMWARE_UPDATE_CHECKING, DeviceState.ACTIVATING_DEVICE -> getString(
                R.string.connected_state
            )
            DeviceState.FIRMWARE_VERIFICATION -> getString(R.string.verifying_fw_state)
            else -> ""
        }
    }

    private fun updateProgressOnTile(progress: Double = 0.00) {
        // The text uses the formatted double, while the bar gets the truncated integer: 42.7 shows
        // as the formatted 42.7 with the bar animated to 42. The default 0.00 starts firmware work
        // at zero.
        binding.device.tvLastSyncInfo.text = getString(
            R.string.progress_percentage, doubleFormatter(progress)
        )
        binding.syncProgress.animateProgress(progress.toInt())
    }

    private fun addConversaChatLinkObserver() {
        mViewModel.conversaLink.observe(viewLifecycleOwner) {
            if (it != null) {
                // Loading returns early and keeps the observer. Success and Error both reach the
                // removal below, so the link opens at most once per tap.
                when (it) {
                    is Resource.Success -> {
                        mProgressListener?.hideProgressDialog()
                        // A success with null data hides the progress dialog but opens nothing.
                        val data = it.data as ConversaReponseModel?
                        data?.let { url ->
                            openWebUrls(
                                url.data.attributes.chatLink,
                                getString(R.string.clearance_survey),
                                getString(R.string.conversa_webview_screen)
                            )
                        }
                    }
                    is Resource.Error -> {
                        mProgressListener?.hideProgressDialog()
                        // The error dialog shows the Conversa error message formatted with code
                        // 5.1.
                        showServerError(
                            R.string.conversa_server_error_message,
                            "5.1"
                        )
                    }
                    else -> {
                        return@observe
                    }
                }
                mViewModel.conversaLink.removeObservers(viewLifecycleOwner)
            }
        }
    }

    private fun addLastSyncTimeObserver() {
        // In connected mode, a positive time while CONNECTED is drawn even though CONNECTED is in
        // the ignore list. Otherwise the value is drawn only for states outside the list. For
        // example, CONNECTED outside connected mode draws nothing.
        mViewModel.lastSyncTime.observe(viewLifecycleOwner) { lastSyncTime ->
            // If there is a new timestamp, update the UI
            if (mCurrentDeviceState == DeviceState.CONNECTED && mViewModel.isConnectedMode() && lastSyncTime > 0L) {
                updateLastSyncTime(lastSyncTime)
            } else if (!mIgnoreDeviceStates.contains(mCurrentDeviceState)) {
                updateLastSyncTime(lastSyncTime)
            }
        }
    }

    private fun addGetTipsListObserver() {
        mViewModel.tipsList.observe(viewLifecycleOwner) { tipsViewList ->
            when (tipsViewList) {
                is Resource.Loading -> {
                    // no-op
                }
                is Resource.Success -> {
                    // The loading/error card is hidden first, then the pager is filled.
                    updateTipsUI(TipsUIUpdateAction.SUCCESS)
                    setTipsAdapter(tipsViewList)
                }
                is Resource.Error -> {
                    updateTipsUI(TipsUIUpdateAction.FAILED)
                }
            }
        }
    }

    private fun setTipsAdapter(tipsResponse: Resource<List<TopTenListItems>, Int>) {
        // A null data list gives a null adapter, but the pager is still configured. A tapped tip
        // logs its title and opens its page in the shared web screen titled Tips.
        val adapter = tipsResponse.data?.let {
            TipsViewAdapter(
                it,
                requireContext()
            ) { tipImage ->
                mViewModel.logEvent(
                    "button_click",
                    "${getString(R.string.dashboard_screen)}-${tipImage.title}"
                )
                openWebUrls(
                    tipImage.htmlPageLink, "Tips", getString(R.string.tips_info_webview_screen)
                )
            }
        }

        val tipsPadding = requireContext().resources.getDimensionPixelOffset(R.dimen.margin_16dp)

        with(binding.vpTips) {
            // Side padding with clipToPadding off lets neighbouring tips peek in. pageMargin is in
            // pixels, and three pages on each side stay loaded.
            offscreenPageLimit = 3
            setPadding(tipsPadding, 0, tipsPadding, 0)
            clipToPadding = false
            pageMargin = 10
            this.adapter = adapter
        }
    }

    private fun addIsScanningObserver() {
        mViewModel.scanning.observe(viewLifecycleOwner) { isScanning ->
            this.isScanning = isScanning
            if (mCurrentDeviceState == DeviceState.CONNECTED) {
                // The field is forced false while CONNECTED. The check below uses the emitted
                // value, and CONNECTED is in the ignore list, so in that state the else branch
                // runs.
                this.isScanning = false
            }
            if (isScanning && !mIgnoreDeviceStates.contains(mCurrentDeviceState)) {
                removeLastSyncUpdateTimer()
                // The timer stops and the marquee runs only while scanning in a state outside the
                // ignore list.
                updateUIToStartMarquee()
            } else {
                // When not scanning, or in an ignored state, the last sync time is requested so
                // its observer can redraw the label.
                mViewModel.requestLastSyncTime()
            }
            // On scanning onDone, if device not found
            if (!isScanning && !mViewModel.foundDevice) {
                // A finished scan that found no device starts a new scan. The coroutine runs in
                // the fragment's lifecycle scope, not the view's.
                lifecycleScope.launch {
                    mViewModel.startScan()
                }
            }
        }
    }

    /**
     * Shows the scanning marquee on the device tile.
     */
    private fun updateUIToStartMarquee() {
        with(binding.device) {
            scanningBottomBar.isVisible = true
            tvDeviceFound.isInvisible = true
            if (mViewModel.isConnectedMode()) {
                // The marquee text is replaced only in connected mode; otherwise the layout's text
                // stays.
                binding.device.tvScanningMarquee.text =
                    getString(R.string.scanning_marquee_label_for_connected_mode)
            }
            tvScanningMarquee.start()
        }

    }

    private fun updateUIToHideMarquee() {
        with(binding.device) {
            // Both the scanning bar and the "device found" text are removed from the layout.
            scanningBottomBar.isGone = true
            tvDeviceFound.isGone = true
        }
    }

    private fun updateTipsUI(tipsUIUpdateAction: TipsUIUpdateAction) {
        with(binding) {
            when (tipsUIUpdateAction) {
                TipsUIUpdateAction.SUCCESS -> {
                    // On success the whole loading/error card is hidden.
                    cvLoadingAndErrorState.isGone = true
                }

                TipsUIUpdateAction.FAILED -> {
                    // On failure the loading spinner is swapped for the error text, and the card
                    // becomes tappable for a retry.
                    cvLoadingAndErrorState.isVisible = true
                    tipsError.loadingView.isGone = true
                    tipsError.tvErrorText.isVisible = true
                    isTipsLoadingFailed = true
                }

                TipsUIUpdateAction.RETRY -> {
                    // On retry the loading spinner replaces the error text until the next result
                    // arrives.
                    cvLoadingAndErrorState.isVisible = true
                    tipsError.loadingView.isVisible = true
                    tipsError.tvErrorText.isGone = true
                    isTipsLoadingFailed = false
                }
            }
        }
    }

    private fun updateLastSyncTime(lastSyncTime: Long) {
        // A time of 0 or less shows the "trying to sync" label with empty info and an empty
        // progress bar. A positive time is drawn, and the timer starts only while it is under 59
        // minutes old.
        if (lastSyncTime > 0L) {
            updateLastSyncTimeUI(lastSyncTime)
            // If the last sync occurred less than 59 minutes ago, start a timer to update the UI every minute
            if (lastSyncTime.getTimeDifferenceInMinutes() < 59) {
                startLastSyncUpdateTimer(lastSyncTime)
            }
        } else {
            binding.device.tvLastSyncLabel.text = getString(R.string.trying_to_sync)
            binding.device.tvLastSyncInfo.text = ""
            binding.syncProgress.animateProgress(0)
        }
    }

    private fun updateLastSyncLabelAndStartTimer(lastSyncTime: Long) {
        // This is the same as the positive branch of updateLastSyncTime. The connected-mode caller
        // has already checked that the time is above zero.
        updateLastSyncTimeUI(lastSyncTime)
        // If the last sync occurred less than 59 minutes ago, start a timer to update the UI every minute
        if (lastSyncTime.timeDifferenceInMinutes() < 59) {
            startLastSyncUpdateTimer(lastSyncTime)
        }
    }

    private fun updateLastSyncTimeUI(lastSyncTime: Long) {
        // Connected mode uses the label with a colon.
        binding.device.tvLastSyncLabel.text =
            if (mViewModel.isConnectedMode()) getString(R.string.last_sync_label_with_colon) else getString(
                R.string.last_sync_label
            )
        // Format the timestamp as a human-readable string
        val formattedTimestamp = lastSyncTime.toLastSyncDisplayTime(mViewModel.getNTPTimeInMillis())
        // Update the TextView with the formatted timestamp
        binding.device.tvLastSyncInfo.text = formattedTimestamp
        // Reset progress for last sync update
        binding.syncProgress.animateProgress(0)
    }

    private fun startLastSyncUpdateTimer(lastSyncTime: Long) {
        // Any pending tick is cleared first, so only one chain of updates runs.
        removeLastSyncUpdateTimer()
        // Start a timer to update the UI every minute that will only run when needed.
        val runnable = object : Runnable {
            override fun run() {
                // Each tick asks for a new last sync time, then reposts itself every 60 seconds
                // while the captured sync is under 59 minutes old. Example: a sync 57 minutes old
                // redraws at 58, and at 59 the chain ends with the 58-minute label still shown.
                mViewModel.requestLastSyncTime()
                // If the last sync occurred more than 59 minutes ago, remove the timer.
                if (lastSyncTime.timeDifferenceInMinutes() < 59) {
                    updateLastSyncTimeUI(lastSyncTime)
                    mLastSyncTimeHandler.postDelayed(
                        this, LAST_SYNC_TIME_UPDATE_DURATION
                    )
                } else {
                    removeLastSyncUpdateTimer()
                }
            }
        }
        mLastSyncTimeHandler.postDelayed(
            runnable, LAST_SYNC_TIME_UPDATE_DURATION
        )
    }

    private fun removeLastSyncUpdateTimer() {
        // Passing null removes every callback and message on the handler, not just this runnable.
        mLastSyncTimeHandler.removeCallbacksAndMessages(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the attached activity only when it implements
        // IDashboardListener.
        if (context is IDashboardListener) {
            this.mDashboardListener = context
        }
    }

    override fun onDestroyView() {
        // The timer is stopped because its runnable writes to the binding. isNavigating is reset
        // so a recreated view can navigate again.
        removeLastSyncUpdateTimer()
        isNavigating = false
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dialogs built on the activity context are dismissed before detaching: the replace-device
        // dialog, the timezone dialog and the EOL dialog. The progress dialog is hidden as well.
        mReplaceDeviceDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                mReplaceDeviceDialog = null
            }
        }

        mProgressListener?.hideProgressDialog()

        checkAndDismissTimezoneDialog()
        hideEolDialog()
        super.onDetach()
    }

    private fun navigateToNextScreen(destinationId: Int, bundle: Bundle? = null) {
        // All screen changes from this fragment go through the same guard.
        navigateSafely(destinationId, bundle)
    }

    private fun navigateSafely(destinationId: Int, bundle: Bundle? = null) {
        // Navigation is skipped while another one is in progress or when the current destination
        // is no longer the dashboard. Navigation throws when an action is not valid from the
        // current destination, so late clicks and callbacks are ignored instead.
        if (isNavigating) return
        if (findNavController().currentDestination?.id == R.id.dashBoardFragment) {
            isNavigating = true
            // The progress dialog is hidden before leaving, so it does not remain over the next
            // screen.
            mProgressListener?.hideProgressDialog()
            findNavController().navigate(destinationId, bundle)
        }
    }

    /**
     * Clickable span for the learn-more text on the ended card. It logs a help_click event with
     * its label and opens the monitoring help page.
     */
    inner class CustomClickableSpan(private val helpText: String): ClickableSpan() {
        override fun onClick(widget: View) {
            mViewModel.logEvent(
                "help_click",
                "${getString(R.string.dashboard_screen)}-${helpText}"
            )
            showMonitoringHelpPage(getString(R.string.dashboard_monitoring_help_webview))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Only the color is changed after the default link styling.
            ds.color = ContextCompat.getColor(requireContext(), R.color.color_dialog_user_message)
        }
    }

    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        // The dialog is hidden first, whichever button was pressed.
        hideBioDialog()
        when (bioDialogAction) {
            BioDialogAction.SKIP_FILLING_USER_DATA -> {
                // Skipping the info form continues the prompt chain to the EOL dialog, unless
                // hospital-to-home is on.
                if (!mViewModel.preference.isHospitalToHome.get()) {
                    showEOLDialog()
                }
            }
            BioDialogAction.FILL_USER_DATA -> {
                // Filling in the form opens the user-information screen directly, without the
                // navigation guard.
                findNavController().navigate(R.id.action_dashBoardFragment_to_yourInformationFragment)
            }

            BioDialogAction.OK -> {
                // OK is logged under the extended-monitoring dialog's name. Any other action only
                // closes the dialog.
                mViewModel.logEvent(
                    "button_click",
                    "${getString(R.string.extended_monitoring_period_dialog)}-${actionName}"
                )
            }
            else -> {}
        }
    }

    /**
     * Opens BioDashboardV2 in a Custom Tab.
     */
    private fun openBioDashboardV2(context: Context, url: String) {
        // The tab uses the default builder settings, and the URL opens in a browser Custom Tab
        // outside this app's navigation.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    /**
     * Navigates to the shared web page screen with the given URL, title, screen name and token.
     */
    private fun openWebUrls(
        url: String,
        title: CharSequence?,
        screenName: String,
        token: String = "",
        isLogoVisible: Boolean = false
    ) {
        // These keys go to the shared web screen. An empty token and a hidden logo are the
        // defaults for pages that need no login.
        val bundle = bundleOf(
            "url" to url,
            "title" to title,
            "firebase_screen_name" to screenName,
            "token" to token,
            "is_logo_visible" to isLogoVisible
        )
        navigateSafely(R.id.action_dashBoardFragment_to_shared_nav_graph, bundle)
    }

    private fun openNotificationSettings() {
        // Opens the system notification settings for this app's package.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        startActivity(intent)
    }

    /**
     * Enable NotificationReceiver
     */
    private fun enableNotificationReceiver() {
        // The notification receiver is switched on at runtime on every view creation.
        // DONT_KILL_APP keeps the process running during the change.
        requireActivity().packageManager.setComponentEnabledSetting(
            ComponentName(requireActivity(), NotificationReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Show server error message
     * @param message string of error message
     * @param errorCode string of error code
     */
    private fun showServerError(message: Int, errorCode: String) {
        // The error code is passed as the format argument of the message, so a message resource
        // receives a code such as 5.1.
        showBioDialog(bundleOf(
            "key_secondary_message" to getString(message, errorCode),
            "key_message_title" to getString(R.string.server_error_title),
            "key_secondary_button_text" to getString(R.string.ok_label)
        ), this)
    }

    private fun openAlertWatchUrl() {
        // With V2, the configured URL opens directly in a Custom Tab and the progress dialog is
        // hidden at once. Other versions first fetch a token, and its observer opens the page and
        // hides the progress dialog.
        mProgressListener?.showProgressDialog()
        if (mViewModel.getBioDashboardVersionFromConfig() == BioDashboardVersion.V2) {
            val url = mViewModel.getAlertWatchUrlFromConfig()
            openBioDashboardV2(requireContext(), url)
            mProgressListener?.hideProgressDialog()
        } else {
            mViewModel.getTokenForAlertWatch()
            addAlertWatchLinkObserver()
        }
    }

    /**
     * Shows a dialog telling the user that the device timezone differs from the given one.
     * The update action dismisses the dialog and navigates to the timezone list screen with the selected timezone id.
     */
    private fun showTimezoneDifferenceDialog(timezone: String) {
        // Any open timezone dialog is closed first, so only one is held. Updating opens the
        // timezone list with the stored zone id, and declining moves on to the "denied" notice.
        checkAndDismissTimezoneDialog()
        val alertDialog = DialogUtil.createAlertDialogWithTwoButtons(requireContext(),
            getString(R.string.update_timezone_popup_title),
            getString(
                R.string.label_timezone_is_different,
                getFormattedTimezoneId(mViewModel.defaultTimezone.timeZoneId),
                getFormattedTimezoneId(timezone)
            ),
            getString(R.string.label_update_timezone_settings), { dialog, _ ->
                dialog.dismiss()
                mTimezoneUpdateDialog = null
                findNavController().navigate(
                    R.id.listTimezoneFragment, bundleOf(
                        "key_from" to "from_dashboard",
                        "key_zone_id" to mViewModel.preference.selectedTimezone.get()
                    )
                )
            }, getString(R.string.label_dont_update), { dialog, _ ->
                showTimezoneUpdateDeniedDialog()
                dialog.dismiss()
                mTimezoneUpdateDialog = null
            }, false
        )

        mTimezoneUpdateDialog = alertDialog

        mTimezoneUpdateDialog?.let {
            // The dialog is shown only while the dashboard is still the current destination.
            if (!it.isShowing && findNavController().currentDestination?.id == R.id.dashBoardFragment) {
                it.show()
            }
        }
    }

    /**
     * Do not ask the user again dialog show when user Denied timezone update
     */
    private fun showTimezoneUpdateDeniedDialog() {
        checkAndDismissTimezoneDialog()
        // Confirming stores the denial, so later checks skip the timezone prompt. The prompt chain
        // then moves on to the user-info popup.
        val alertDialog = DialogUtil.createAlertDialogWithOneButton(requireContext(),
            "",
            getString(R.string.label_timezone_update_denied_message),
            getString(R.string.ok_label),
            { dialog, _ ->
                mViewModel.preference.timezoneUpdateDenied.set(true)
                dialog.dismiss()
                mTimezoneUpdateDialog = null
                checkAndShowUserInfoPopup()
            },
            false
        )

        mTimezoneUpdateDialog = alertDialog

        mTimezoneUpdateDialog?.let {
            // This notice has no destination check; it follows directly from a tap on the
            // difference dialog.
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    private fun checkAndDismissTimezoneDialog() {
        // Dismiss the timezone update dialog if it is shown.
        mTimezoneUpdateDialog?.let {
            // A dialog that is not showing is left referenced and not cleared.
            if (it.isShowing) {
                it.dismiss()
                mTimezoneUpdateDialog = null
            }
        }
    }

    companion object {
        /**
         * The last-sync label refreshes every 60,000 ms.
         */
        private const val LAST_SYNC_TIME_UPDATE_DURATION = 60 * 1000L // 60s
    }
}
