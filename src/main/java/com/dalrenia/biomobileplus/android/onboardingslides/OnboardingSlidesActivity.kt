/*
 * Shows a paged set of onboarding slides fetched through the view model, with back/next controls
 * and dot indicators. While the screen is visible it also keeps a BioService started and bound. A
 * connection-state observer shows or hides a progress dialog and sends unexpected states to an
 * error screen. The page-change callback writes the selected position into the view model, and the
 * back/next handlers and button styling read it from there. Leaving through Done or Skip marks the
 * slides as seen, opens the dashboard and finishes this activity.
 */
package com.dalrenia.biomobileplus.android.onboardingslides

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.dalrenia.biomobileplus.android.BaseActivity
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity
import com.dalrenia.biomobileplus.android.databinding.ActivityOnboardingSlidesBinding
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.onboardingslides.models.SlideData
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.applySpan
import com.dalrenia.biomobileplus.android.utils.isBioServiceRunning
import com.dalrenia.biomobileplus.android.utils.then
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class OnboardingSlidesActivity : BaseActivity(), BioDialogFragment.DialogListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory
    /**
     * Kept so the dialog can be dismissed by a later dialog action or in onDestroy. It is null
     * when no dialog has been shown or after it is dismissed.
     */
    private var slideLoadErrorDialog: BioDialogFragment? = null

    private val mViewModel: OnboardingSlidesViewModel by viewModels { viewModelFactory }
    /**
     * Lazy with no synchronization. The first access, in onCreate via setContentView, inflates the
     * layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingSlidesBinding.inflate(layoutInflater)
    }
    private lateinit var sliderViewPagerAdapter: SliderViewPagerAdapter

    override fun provideFragmentFactory() {}
    /**
     * Tells BaseActivity which errors to watch: location before Android 12 (API level S), and
     * Bluetooth permission from S onward.
     */
    override fun getErrorStatesToMonitor(): List<ErrorState> {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) listOf(
            ErrorState.LOCATION
        ) else listOf(ErrorState.BLUETOOTH_PERMISSION_ERROR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeOnboardingSlidesListResponse()
        // Sets the back/next buttons for the view model's starting position before any slides
        // exist, then requests the slide data.
        initUI()
        mViewModel.getOnboardingSlidesJson()
        observeConnectionState()
    }

    override fun onStart() {
        super.onStart()
        // Starts the service in the foreground only when it is not already running, and binds to
        // it in every case. onStop undoes the binding.
        if (!isBioServiceRunning()) startBioService()
        bindService()
    }

    private fun startBioService() {
        val intent = Intent(this, BioService::class.java)
        intent.putExtra(
            "EXTRA_AUTO_SCAN",
            false
        )
        // The FCM token and registration code are read from stored preferences when the service is
        // started.
        intent.putExtra("EXTRA_FCM_TOKEN", mViewModel.onboardingSlidesPreference.fcmToken.get())
        intent.putExtra(
            "EXTRA_REG_CODE",
            mViewModel.onboardingSlidesPreference.lastKnownRegistrationId.get()
        )
        startForegroundService(intent)
    }

    private fun bindService() {
        val intent = Intent(this, BioService::class.java)
        // BIND_AUTO_CREATE creates the service if needed. The same view-model connection object is
        // later passed to unbindService in onStop.
        bindService(intent, mViewModel.serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // Skips unbinding when the service is no longer running.
        if (isBioServiceRunning())
            unbindService(mViewModel.serviceConnection)
    }

    private fun observeConnectionState() {
        mViewModel.mConnectionStateChange.observe(this) {
            // Time syncing, initializing, gateway login and service discovery keep the progress
            // dialog up. READY hides it. Any other state hides it and opens the error screen for
            // that state.
            when (it) {
                ConnectionState.TIME_SYNCING, ConnectionState.INITIALIZING, ConnectionState.START_GATEWAY_LOGIN -> {
                    showProgressDialog()
                }
                ConnectionState.START_SERVICE_DISCOVERY -> showProgressDialog()
                ConnectionState.READY -> hideProgressDialog()
                else -> {
                    hideProgressDialog()
                    navigateToErrorScreen(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(getString(R.string.onboarding_slides_screen))
    }

    private fun observeOnboardingSlidesListResponse() {
        mViewModel.onBoardingSlidesList.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> showProgressDialog()
                is Resource.Success -> {
                    // The spinner is hidden only when the connection is already READY. For
                    // example, if the slides arrive while the state is INITIALIZING, the dialog
                    // stays until READY is observed.
                    if (mViewModel.mConnectionStateChange.value == ConnectionState.READY) hideProgressDialog()
                    val itemList: List<SlideData>? = resource.data
                    // A null list binds nothing, so the footer is not made visible.
                    itemList?.let { bindViewPagerData(it) }
                }
                is Resource.Error -> {
                    if (mViewModel.mConnectionStateChange.value == ConnectionState.READY) hideProgressDialog()
                    showSlideLoadErrorDialog()
                }
            }
        }
    }

    private fun initUI() {
        binding.tvBack.setOnClickListener {
            mViewModel.logEvent(
                "button_click",
                getString(R.string.onboarding_slides_screen) + "-" + binding.tvBack.text
            )
            // Moves back one page. On the first slide this button is GONE, so it cannot be pressed
            // there.
            binding.slideViewpager.currentItem = mViewModel.currentSlidePosition - 1
        }
        binding.tvNext.setOnClickListener {
            mViewModel.logEvent(
                "button_click",
                getString(R.string.onboarding_slides_screen) + "-" + binding.tvNext.text
            )
            // On the last slide the Next button reads Done and leaves for the dashboard instead of
            // paging.
            if (mViewModel.isLastSlide) {
                navigateToDashboard()
            } else {
                binding.slideViewpager.currentItem = mViewModel.currentSlidePosition + 1
            }
        }
        checkAndUpdateBackNextButton()            //initial UI set
    }

    /**
     * Each Success, including one after a retry, builds a fresh adapter and registers the page
     * callback and a new TabLayoutMediator on the same pager.
     */
    private fun bindViewPagerData(slidesList: List<SlideData>) {
        sliderViewPagerAdapter = SliderViewPagerAdapter(this, slidesList)
        binding.slideViewpager.adapter = sliderViewPagerAdapter
        binding.slideViewpager.registerOnPageChangeCallback(onPageChangeListener)
        binding.clFooter.visibility = View.VISIBLE
        // The mediator creates one dot tab per page. The empty lambda leaves the tabs without
        // text.
        TabLayoutMediator(binding.dotsLayout, binding.slideViewpager) { _, _ -> }.attach()
    }

    private fun checkAndUpdateBackNextButton() {
        // The back button is hidden on the first slide and shown on every other slide.
        binding.tvBack.visibility = mViewModel.isFirstSlide.then(View.GONE) ?: View.VISIBLE

        if (mViewModel.isLastSlide) {
            binding.tvNext.text = getString(R.string.done_label)
            binding.tvNext.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.pairing_header_turn_on
                )
            )
        } else {
            binding.tvNext.text = getString(R.string.next_label)
            binding.tvNext.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_dialog_user_message
                )
            )
        }
        // After the label and colour are chosen, the label is rebuilt as a SpannableString.
        // applySpan is given the label's full text together with an UnderlineSpan.
        val spanString = SpannableString(binding.tvNext.text)
        spanString.applySpan(binding.tvNext.text.toString(), UnderlineSpan())
        binding.tvNext.text = spanString
    }

    private fun showSlideLoadErrorDialog() {
        // Retry is the primary button and Skip the secondary one. onDialogAction maps YES to a new
        // fetch and NO to the dashboard.
        val args = bundleOf(
            "key_server_error" to false,
            "key_firebase_log_screen_name" to getString(R.string.slides_load_error_dialog),
            "key_message_title" to getString(R.string.server_error_title),
            "key_primary_message" to getString(R.string.slides_load_error, "14.1"),
            "key_primary_button_text" to getString(R.string.retry_label),
            "key_secondary_button_text" to getString(R.string.skip_label)
        )
        slideLoadErrorDialog = BioDialogFragment().apply {
            arguments = args
            dialogListener = this@OnboardingSlidesActivity
        }
        slideLoadErrorDialog?.show(supportFragmentManager, "bio_dialog_fragment")
    }

    private fun hideSlideErrorDialog() {
        // Dismisses the dialog and clears the reference only while the dialog is added to the
        // fragment manager.
        if (slideLoadErrorDialog != null && slideLoadErrorDialog!!.isAdded) {
            slideLoadErrorDialog?.dismiss()
            slideLoadErrorDialog = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any visible error dialog when the activity is destroyed.
        hideSlideErrorDialog()
    }

    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        mViewModel.logEvent(
            "button_click",
            getString(R.string.slides_load_error_dialog) + "-" + actionName
        )
        hideSlideErrorDialog()
        when (bioDialogAction) {
            // YES fetches the slides again, NO skips to the dashboard, and any other action is
            // only logged and dismissed.
            BioDialogAction.YES -> mViewModel.getOnboardingSlidesJson()
            BioDialogAction.NO -> navigateToDashboard()

            else -> {}
        }
    }

    private val onPageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position is stored before the buttons are refreshed, because the button
                // logic reads the view model's first and last slide flags.
                mViewModel.currentSlidePosition = position
                checkAndUpdateBackNextButton()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // When the user starts a drag, the current page's fragment is found by the tag "f"
                // plus the current position, and its controller is hidden.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    val fragment =
                        supportFragmentManager.findFragmentByTag("f" + binding.slideViewpager.currentItem)
                    if (fragment != null) {
                        val sliderFragment = fragment as SliderFragment
                        sliderFragment.hideController()
                    } else {
                        Timber.d("findFragmentByTag returns null for slide pager view.")
                    }
                }
            }
        }

    private fun navigateToDashboard(){
        // The seen flag is set before the dashboard is launched, and finish removes this screen
        // from the back stack.
        mViewModel.onboardingSlidesPreference.hasSeenOnboardingSlides.set(true)
        val dashboardActIntent = Intent(this@OnboardingSlidesActivity, DashBoardActivity::class.java)
        startActivity(dashboardActIntent)
        finish()
    }
}
