/*
 * Shows the user a timezone to confirm during pairing, taken either from the fragment arguments or
 * from a fetch through EnterTimezoneViewModel once the shared PairingViewModel reports a READY
 * connection. The fetched result reaches the screen through the timezoneList observer, which
 * switches between a loading dialog, the selection card and a failure card with a retry button.
 * The zone id and UTC offset fields are shared by the observers, the click handlers and onResume,
 * and an empty string in either means no timezone is known yet. Continue saves the pair and
 * navigates on, while choosing another timezone opens a list screen.
 */
package com.dalrenia.biomobileplus.android.timezone

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentEnterTimezoneBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.IPairingListener
import com.dalrenia.biomobileplus.android.pairing.PairingViewModel
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.getCountryFromZoneId
import com.dalrenia.biomobileplus.android.utils.getFormattedTimezoneId
import com.dalrenia.biomobileplus.android.utils.getTimeFromUTCOffset
import com.dalrenia.sdk.enums.ConnectionState
import javax.inject.Inject
import timber.log.Timber

class EnterTimezoneFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BaseFragment(
    R.layout.fragment_enter_timezone,
    mBioAnalytics, dispatchers, viewModelFactory
) {
    /**
     * Scoped to this fragment, so its timezone state is separate from the activity-scoped pairing
     * view model on the next line.
     */
    private val mViewModel: EnterTimezoneViewModel by viewModels { viewModelFactory }
    private val mPairingViewModel: PairingViewModel by activityViewModels { viewModelFactory }
    private val binding by viewBinding(FragmentEnterTimezoneBinding::bind)
    /**
     * Empty until filled from the arguments or from a successful fetch; the Continue handler saves
     * it and derives the country from it.
     */
    private var mZoneID: String = ""
    private var mUTCOffset: String = ""
    private var mPairingListener: IPairingListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which later tells the code to fetch the
        // timezone instead of using the argument.
        mZoneID = arguments?.getString("key_zone_id").orEmpty()
        mUTCOffset = arguments?.getString("key_utc_offset").orEmpty()
        // Registered in onCreate with the fragment as owner, so it is not tied to the view
        // lifecycle.
        observeConnectionState()
    }

    private fun observeConnectionState() {
        mPairingViewModel.getConnectionStateChange.observe(this) {
            it ?: return@observe
            when (it) {
                ConnectionState.READY -> {
                    // Fetches only when either value is missing, so timezones passed in as
                    // arguments are never replaced by a fetch on connection.
                    if (mZoneID.isEmpty() || mUTCOffset.isEmpty()) {
                        mViewModel.getTimezones()
                    }
                }

                else -> {
                }
            }
        }

    }

    /**
     * One listener serves all three clickable views and chooses its action by view id.
     */
    private val clickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            when (v.id) {
                R.id.btnSelectTimezoneContinue -> {
                    val timezoneText = binding.tvSelectTimezoneValue.text
                    val timezoneTime = binding.tvSelectTimezoneTime.text
                    // Both text views are filled together by updateUI, so empty text means no
                    // timezone has been shown yet and Continue does nothing.
                    if (timezoneText.isNotEmpty() && timezoneTime.isNotEmpty()) {
                        Timber.d("Entered timezone $mZoneID Offset: $mUTCOffset")
                        mViewModel.logEvent(
                            "button_click",
                            "${getString(R.string.enter_timezone_screen)}-${binding.btnSelectTimezoneContinue.text}"
                        )
                        // Saved before navigating, so the chosen timezone is stored whichever
                        // route is taken next.
                        mViewModel.saveSelectedTimezone(mZoneID, mUTCOffset)
                        //set the country name of selected timezone for user property
                        mViewModel.setUserProperty(
                            "country",
                            getCountryFromZoneId(mZoneID)
                        )

                        // The hospital-to-home flag decides the destination: the welcome screen
                        // when it is set, device selection otherwise.
                        if (mPairingViewModel.isHospitalToHomeForPairing) {
                            findNavController().navigate(
                                R.id.action_enterTimezoneFragment_to_welcome,
                            )
                        } else {
                            findNavController().navigate(
                                R.id.action_enterTimezoneFragment_to_selectDeviceFragment,
                            )
                        }
                    }
                }

                R.id.btnRetryLoadTimezone -> {
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.enter_timezone_screen)}-${binding.btnRetryLoadTimezone.text}"
                    )
                    mViewModel.getTimezones()
                }

                R.id.tvChooseAnotherTimezone -> {
                    mViewModel.logEvent(
                        "button_click",
                        "${getString(R.string.enter_timezone_screen)}-${binding.tvChooseAnotherTimezone.text}"
                    )
                    // The list comes from the view model's file, not from the network fetch, and
                    // the current zone id is passed along with it.
                    val timezoneObjList = mViewModel.getTimezoneInfoFromFile()
                    findNavController().navigate(
                        R.id.action_enterTimezoneFragment_to_listTimezoneFragment,
                        bundleOf(
                            "key_zone_id" to mZoneID,
                            "key_timezone_info_list" to timezoneObjList
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.showToolbar()
        mToolbarListener?.hideBackButton()
        mToolbarListener?.setTitle(getString(R.string.screen_title))
        // Sent only when onAttach found a host that implements IPairingListener; otherwise this is
        // skipped.
        mPairingListener?.hideHeader()
        mPairingListener?.hideFooter()

        binding.apply {
            tvChooseAnotherTimezone.setOnClickListener(clickListener)
            btnSelectTimezoneContinue.setOnClickListener(clickListener)

            // Registered before the argument-based fill below, so a later fetch result overwrites
            // the argument values and the text.
            addTimezoneListObserver()
            // Both arguments must be present to fill the card at once; a partial pair waits for
            // the fetch started on READY.
            if (mZoneID.isNotEmpty() && mUTCOffset.isNotEmpty()) {
                tvSelectTimezoneAutomatically.text = getString(R.string.label_select_timezone)
                updateUI(getFormattedTimezoneId(mZoneID), getTimeFromUTCOffset(mUTCOffset))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(getString(R.string.enter_timezone_screen))
        // After returning to this screen, the shown time is recomputed from the stored offset, but
        // only if a time was already shown.
        val timezoneText = binding.tvSelectTimezoneTime.text
        if (timezoneText.isNotEmpty() && mUTCOffset.isNotEmpty()) {
            binding.tvSelectTimezoneTime.text = getTimeFromUTCOffset(mUTCOffset)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement IPairingListener leave the listener null, and every call on
        // it is then skipped.
        if (context is IPairingListener) {
            mPairingListener = context
        }
    }

    private fun updateUI(displayName: String, currentTime: String) {
        binding.apply {
            tvSelectTimezoneValue.text = displayName
            tvSelectTimezoneTime.text = currentTime
        }
    }

    private fun addTimezoneListObserver() {
        // Uses the view lifecycle owner because the handler touches the binding, which only exists
        // while the view does.
        mViewModel.timezoneList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success<*, *> -> {
                    binding.apply {
                        timezoneLoadingFailedCard.visibility = View.GONE
                        cardSelectTimezone.visibility = View.VISIBLE
                        // Clears the retry handler on success; the error branch attaches it again.
                        btnRetryLoadTimezone.setOnClickListener(null)
                        // Copies the fetched values into the shared fields, so Continue and
                        // onResume use the fetched zone, not the argument.
                        mUTCOffset =
                            mViewModel.usersTimezone.timezoneAttributes.utcOffsetMinutes
                        mZoneID = mViewModel.usersTimezone.timeZoneId
                        updateUI(
                            displayName = getFormattedTimezoneId(mViewModel.usersTimezone.timeZoneId),
                            currentTime = getTimeFromUTCOffset(mViewModel.usersTimezone.timezoneAttributes.utcOffsetMinutes),
                        )
                    }
                    mProgressListener?.hideProgressDialog()
                }

                is Resource.Error<*, *> -> {
                    binding.apply {
                        cardSelectTimezone.visibility = View.GONE
                        timezoneLoadingFailedCard.visibility = View.VISIBLE
                        // The message is built from a string resource with a fixed format
                        // argument.
                        tvTimezoneLoadingFailedMessage.text = getString(
                            R.string.label_loading_timezones_failed,
                            "9.1"
                        )
                        btnRetryLoadTimezone.setOnClickListener(clickListener)
                    }
                    mProgressListener?.hideProgressDialog()
                }

                is Resource.Loading<*, *> -> {
                    // Only Success and Error hide the dialog, so it stays visible until one of
                    // them arrives.
                    mProgressListener?.showProgressDialog()
                }

            }
        }
    }
}
