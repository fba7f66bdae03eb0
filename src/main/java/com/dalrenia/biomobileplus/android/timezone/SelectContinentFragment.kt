/*
 * Shows a list of timezones grouped by continent, plus an auto-detected entry, and routes the
 * user's pick onward. The arguments read in onCreate set the mode: an empty "key_from" means
 * normal navigation to further screens, and a non-empty one means the pick is saved to the patient
 * at once. A timezone list passed in the arguments is shown directly; otherwise it is fetched
 * through the view model, and the result reaches the screen through the list observer and initUI.
 * A successful patient update, or closing the failure dialog, pops the back stack to the dashboard
 * or the app details screen.
 */
package com.dalrenia.biomobileplus.android.timezone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentChooseTimezoneBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.timezone.adapters.TimezoneAdapter
import com.dalrenia.biomobileplus.android.timezone.models.TimeZoneData
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneInfo
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import com.dalrenia.biomobileplus.android.utils.getZoneIdAndUTCOffset
import timber.log.Timber
import javax.inject.Inject

/**
 * To show the list of country/continent and auto-detected timezone over screen.
 */
class SelectContinentFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider
) : BaseFragment(R.layout.fragment_choose_timezone, mBioAnalytics, dispatchers, viewModelFactory),
    BioDialogFragment.DialogListener {

    /*** View Binding ***/
    private val binding: FragmentChooseTimezoneBinding by viewBinding(FragmentChooseTimezoneBinding::bind)

    /*** View Model ***/
    private val mViewModel: SelectContinentViewModel by viewModels { viewModelFactory }

    /*** Other variable declarations ***/
    private lateinit var mTimezoneAdapter: TimezoneAdapter
    /**
     * Empty means the normal flow. Any other value names the calling screen: "from_dashboard" must
     * match exactly to return to the dashboard, and every other non-empty value returns to
     * appDetailsFragment.
     */
    private var mToContinentFrom: String = ""
    /**
     * Zone ID of the current selection. It is used to build the display list and to pick the city
     * list, and it is forwarded to the detail screen.
     */
    private var mContinentZoneID: String = ""
    /**
     * Raw timezone entries. They come from the arguments, or they replace this list on each
     * successful load.
     */
    private var mTimezoneInfoList = ArrayList<TimezoneInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the default value and the elvis are needed because arguments itself may be null.
        mToContinentFrom = arguments?.getString("key_from", "") ?: ""
        mContinentZoneID = arguments?.getString("key_zone_id", "") ?: ""
        // A caller that already holds the list passes it here, so no fetch is needed.
        arguments?.getParcelableArrayList<TimezoneInfo>("key_timezone_info_list")?.let {
            mTimezoneInfoList.addAll(it)
        }

        // The fetch starts before the view exists. Its result is still received later, because the
        // LiveData observer registered in onViewCreated gets the latest value when it subscribes.
        if (mTimezoneInfoList.isEmpty())
            mViewModel.getTimezones()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Setup toolbar
         */
        mToolbarListener?.let {
            it.hideBioMobileLogo()
            it.showToolbar()
            // The title shows which mode is active: the normal flow or being opened from another
            // screen.
            if (mToContinentFrom.isEmpty()) {
                it.setTitle(getString(R.string.label_choose_another_timezone))
            } else {
                it.setTitle(getString(R.string.label_timezone))
            }
            it.setNavigationIcon(R.drawable.selector_back_button)
        }

        /**
         * Initialise observers
         */
        addContinentTimezoneListObserver()
        // Both observers are bound to viewLifecycleOwner, so they are added again each time the
        // view is recreated and dropped when it is destroyed.
        addUpdatePatientObserver()

        // With a preloaded list no fetch was started, so the UI is built here rather than by the
        // list observer.
        if (mTimezoneInfoList.isNotEmpty()) {
            val listOfTimezone = mViewModel.prepareTimeZoneList(mContinentZoneID, mTimezoneInfoList)
            initUI(listOfTimezone)
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen event is logged on every resume, not only the first time the screen opens.
        mViewModel.logScreenEvent(getString(R.string.choose_continent_screen))
    }

    /**
     * Prepare the UI :
     * RecyclerView to show the list of continent timezones & auto-detected timezone,
     * or the retry view when the list is empty
     */
    private fun initUI(listOfTimezone: List<TimeZoneData> = ArrayList()) {
        // A non-empty list shows the RecyclerView. An empty one, such as the default from the
        // Error branch, shows the retry container instead.
        if (listOfTimezone.isNotEmpty()) {
            binding.rvSelectCountry.visibility = View.VISIBLE
            binding.loadTimezoneFailedContainer.visibility = View.GONE
            // Clears the retry handler set by an earlier failed load, so the hidden button does
            // nothing.
            binding.btnRetryLoadTimezone.setOnClickListener(null)

            binding.rvSelectCountry.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            /**
             * Called on click of one of layout item, to perform action:
             * Initialise the object & navigate to the next screen
             */
            mTimezoneAdapter = TimezoneAdapter(listOfTimezone, requireContext()) {
                // A tap on a row sends that row's TimeZoneData through the routing logic in
                // prepareCityListFromContinent.
                prepareCityListFromContinent(it)
            }
            binding.rvSelectCountry.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            binding.rvSelectCountry.adapter = mTimezoneAdapter
        } else {
            binding.rvSelectCountry.visibility = View.GONE
            binding.loadTimezoneFailedContainer.visibility = View.VISIBLE
            binding.tvTimezoneLoadingFailedMessage.text =
                getString(R.string.label_loading_timezones_failed, "9.1")
            // Tapping retry logs the event and fetches again. The Loading state then brings up the
            // progress dialog.
            binding.btnRetryLoadTimezone.setOnClickListener(selectContinentClickListener)
        }
    }

    /**
     * Reloads the timezones on click of the retry button
     */
    private val selectContinentClickListener = object : SingleClickListener() {
        override fun performClick(v: View) {
            mViewModel.logEvent(
                "button_click",
                "${getString(R.string.choose_continent_screen)}-${binding.btnRetryLoadTimezone.text}"
            )
            // The outcome comes back through addContinentTimezoneListObserver, not through a
            // return value.
            mViewModel.getTimezones()
        }
    }

    /**
     * Observer to check loading/success/error state on getting list of continent timezone from view model
     */
    private fun addContinentTimezoneListObserver() {
        mViewModel.getTimezoneList.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    mProgressListener?.showProgressDialog()
                }
                is Resource.Success -> {
                    // A new list is assigned instead of appending, so entries from the arguments
                    // or from an earlier load are not duplicated. A null payload leaves the list
                    // empty.
                    mTimezoneInfoList = ArrayList()
                    response.data?.let { mTimezoneInfoList.addAll(it) }

                    val listOfTimezone = mViewModel.prepareTimeZoneList(mContinentZoneID, mTimezoneInfoList)
                    initUI(listOfTimezone)
                    // The progress dialog is hidden only after the UI has been rebuilt from the
                    // new data.
                    mProgressListener?.hideProgressDialog()
                }
                is Resource.Error -> {
                    // No argument is passed, so the default empty list is used and the retry view
                    // appears.
                    initUI()
                    mProgressListener?.hideProgressDialog()
                }
            }
        }
    }

    /**
     * To get the selected timezone data and either:
     * 1. navigate to the Timezone Detail fragment with the list of cities,
     * 2. update the patient's timezone, or
     * 3. navigate to the Enter Timezone fragment
     */
    private fun prepareCityListFromContinent(timezoneData: TimeZoneData) {
        Timber.d("Selected Continent timezone ${timezoneData.zoneID} Offset: ${timezoneData.utcOffSet}")
        // The city list is always computed, but only the detail-screen branch below uses it. Only
        // the zone-ID part of the pair returned by getZoneIdAndUTCOffset is passed on.
        val cityList = mViewModel.getCities(timezoneData, getZoneIdAndUTCOffset(mContinentZoneID).first)
        // A row that shows its own time, or has no cities, is a final choice. Any other row opens
        // the city list.
        if (timezoneData.displayTime || timezoneData.hasNoCity) {
            val timeZoneId: String
            val bundle: Bundle
            // The auto-detected row is recognised only by its display name matching the string
            // resource. Its saved ID comes from the view model's detected timezone rather than
            // from the row, although both branches build the same bundle.
            if (timezoneData.timezoneName == getString(R.string.label_automatically_detected)) {
                timeZoneId = mViewModel.autoDetectedTimezone.timeZoneId
                bundle = bundleOf(
                    "key_zone_id" to timezoneData.zoneID,
                    "key_utc_offset" to timezoneData.utcOffSet
                )
            } else {
                timeZoneId = timezoneData.zoneID
                bundle = bundleOf(
                    "key_zone_id" to timezoneData.zoneID,
                    "key_utc_offset" to timezoneData.utcOffSet
                )
            }

            // Opened from another screen: update the patient's timezone directly
            if (mToContinentFrom.isNotEmpty()) {
                // The result arrives through addUpdatePatientObserver, which handles navigation or
                // shows the error dialog.
                mViewModel.updatePatient(timeZoneId, timezoneData.utcOffSet)
            } else {
                navigateToNextScreen(
                    navigationDestination = R.id.action_listTimezoneFragment_to_enterTimezoneFragment,
                    bundle = bundle
                )
            }
        } else {
            // "key_from" is forwarded only when set, so the detail screen runs in the same mode as
            // this one.
            val bundle = if (mToContinentFrom.isNotEmpty()) {
                bundleOf(
                    "key_list_of_cities" to cityList,
                    "key_from" to mToContinentFrom,
                    "key_zone_id" to mContinentZoneID
                )
            } else {
                bundleOf(
                    "key_list_of_cities" to cityList,
                    "key_zone_id" to mContinentZoneID
                )
            }

            // The current zone ID travels along with the cities, so the next screen can use it.
            navigateToNextScreen(R.id.action_listTimezoneFragment_to_timezoneDetailFragment, bundle)
        }
    }

    /**
     * Observer to check loading/success/error state on updating timezone in the API
     */
    private fun addUpdatePatientObserver() {
        mViewModel.updatePatient.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    mProgressListener?.showProgressDialog()
                }
                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    // Only this exact value leads back to the dashboard. Any other caller value
                    // goes to app details.
                    if (mToContinentFrom == "from_dashboard") {
                        // The pop is not inclusive, so the destination stays on the stack and
                        // becomes visible again.
                        navigateToNextScreen(
                            navigationDestination = R.id.dashBoardFragment,
                            isPopBackStack = true,
                            isPopUpInclusive = false
                        )
                    } else {
                        navigateToNextScreen(
                            navigationDestination = R.id.appDetailsFragment,
                            isPopBackStack = true,
                            isPopUpInclusive = false
                        )
                    }
                }
                is Resource.Error -> {
                    mProgressListener?.hideProgressDialog()
                    // Failure keeps the user on this screen until the dialog is closed.
                    showContinentTimezoneUpdateFailedDialog()
                }
            }
        }
    }

    /**
     * Perform action on click of button of Bio Dialog
     */
    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        // Only CLOSE is handled. Every other dialog action is ignored.
        when (bioDialogAction) {
            BioDialogAction.CLOSE -> {
                hideBioDialog()
                // When the screen was opened from another screen, closing the failure dialog
                // returns to that screen, just as a successful update does.
                if (mToContinentFrom.isNotEmpty()) {
                    if (mToContinentFrom == "from_dashboard") {
                        navigateToNextScreen(
                            navigationDestination = R.id.dashBoardFragment,
                            isPopBackStack = true,
                            isPopUpInclusive = false
                        )
                    } else {
                        navigateToNextScreen(
                            navigationDestination = R.id.appDetailsFragment,
                            isPopBackStack = true,
                            isPopUpInclusive = false
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Show Bio dialog to display timezone update failed message
     */
    private fun showContinentTimezoneUpdateFailedDialog() {
        // Passing this fragment as the listener routes the dialog's button to onDialogAction. With
        // "key_allow_cancel" set to false, the button is meant to be the way out of the dialog.
        showBioDialog(
            bundleOf(
                "key_message_title" to getString(R.string.title_timezone_update_error),
                "key_secondary_message" to getString(
                    R.string.label_timezone_update_failed,
                    "9.2"
                ),
                "key_secondary_button_text" to getString(R.string.ok_label),
                "key_allow_cancel" to false
            ),
            this
        )
    }

    /**
     * Navigates to the given destination, or pops the back stack up to it
     */
    private fun navigateToNextScreen(
        navigationDestination: Int,
        bundle: Bundle? = null,
        isPopBackStack: Boolean = false,
        isPopUpInclusive: Boolean = false
    ) {
        // When popping, the bundle is ignored and the call returns to a screen already on the back
        // stack.
        if (!isPopBackStack) {
            findNavController().navigate(navigationDestination, bundle)
        } else {
            findNavController().popBackStack(navigationDestination, isPopUpInclusive)
        }
    }

}
