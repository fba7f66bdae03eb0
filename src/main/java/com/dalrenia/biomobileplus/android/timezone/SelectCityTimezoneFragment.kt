/*
 * Shows the cities of one timezone region and handles the user's pick. Arguments supply the city
 * list, a zone id and a caller tag. The toolbar is titled with the region part of the first zone
 * id, and the list is shown in a RecyclerView that scrolls once to the selected city after its
 * first layout. A pick either navigates forward with the zone id and offset or asks the view model
 * to update the patient. The observed result then shows or hides progress, pops back to the
 * calling screen, or opens a failure dialog whose close also pops back.
 */
package com.dalrenia.biomobileplus.android.timezone

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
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
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment
import javax.inject.Inject
import timber.log.Timber

class SelectCityTimezoneFragment  @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
):
    BaseFragment(R.layout.fragment_choose_timezone, mBioAnalytics,dispatchers, viewModelFactory),
    BioDialogFragment.DialogListener{
    private val binding by viewBinding(FragmentChooseTimezoneBinding::bind)

    private val mViewModel by viewModels<SelectCityTimezoneViewModel> { viewModelFactory }
    private lateinit var mRecycleLayoutManager: LinearLayoutManager
    private lateinit var mSelectCityAdapter: TimezoneAdapter
    /**
     * An empty value means the screen is part of the forward flow. Any other value means the
     * settings path, where "from_dashboard" makes both the success and the dialog-close paths pop
     * back to the dashboard instead of app details.
     */
    private var mToCityFrom:String = ""
    private var mCityTimezoneId = ""
    private var mCityList: List<TimeZoneData> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.apply {
            hideBioMobileLogo()
            showToolbar()
            setNavigationIcon(R.drawable.selector_back_button)
        }

        // Missing arguments leave the list empty, so no title is set and the adapter has no rows.
        mCityList = arguments?.getParcelableArrayList("key_list_of_cities") ?: emptyList()
        mCityTimezoneId = arguments?.getString("key_zone_id", "") ?: ""
        mToCityFrom = arguments?.getString("key_from", "") ?: ""
        if(mCityList.isNotEmpty()){
            // For example, "America/New_York" splits on "/" and the title becomes "America"; a
            // zone id with no slash is used whole.
            val timezone = mCityList[0].zoneID.split("/")[0]
            mToolbarListener?.setTitle(timezone)
        }
        initUI()
        addPatientObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the screen event again.
        mViewModel.logScreenEvent(getString(R.string.choose_city_screen))
    }

    private fun initUI() {
        binding.rvSelectCountry.apply {
            mRecycleLayoutManager = LinearLayoutManager (
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            layoutManager = mRecycleLayoutManager
            // scrollToSelectedCity finds its target by index in mCityList, so that index matches a
            // row only while the adapter shows this list in the same order.
            mSelectCityAdapter = TimezoneAdapter(mCityList,requireContext(),
                clickListener = {
                    handleAdapterClick(it)
                })
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(), DividerItemDecoration.VERTICAL
                )
            )
            adapter = mSelectCityAdapter
            // The listener fires after a layout pass, when rows exist to scroll to, and removes
            // itself on its first run.
            viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
        }
    }

    private fun handleAdapterClick(country: TimeZoneData){
        Timber.d("Selected city timezone ${country.zoneID} Offset: ${country.utcOffSet}")
        // With no caller tag the choice is passed forward to the next screen. With a tag the
        // patient is updated here, and the result comes back through addPatientObserver.
        if(mToCityFrom.isEmpty())
            navigateToNextScreen(
                R.id.action_timezoneDetailFragment_to_enterTimezoneFragment,
                bundleOf(
                    "key_zone_id" to country.zoneID,
                    "key_utc_offset" to country.utcOffSet,
                ),
                false,
                false
            )
        else
            mViewModel.updatePatient(country.zoneID, country.utcOffSet)
    }

    /**
     * Held in a property so the same instance that was added can be removed. A fresh lambda passed
     * to removeOnGlobalLayoutListener would not match it.
     */
    private val mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        scrollToSelectedCity()
    }

    /**
     * Smoothly scroll to selected city
     */
    private fun scrollToSelectedCity() {
        // If no city is marked selected, position stays 0 and the scroll targets the first row.
        var position = 0
        for (i in mCityList.indices) {
            if (mCityList[i].isSelected) {
                position = i
                break
            }
        }
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    // Snaps the target row to the top of the list rather than just bringing it
                    // into view.
                    return SNAP_TO_START
                }
            }
        smoothScroller.targetPosition = position
        mRecycleLayoutManager.startSmoothScroll(smoothScroller)
        binding.rvSelectCountry.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    private fun addPatientObserver() {
        // Success hides progress and only leaves the screen on the settings path. On the forward
        // path no update is requested here, so no Success is expected.
        mViewModel.updatePatient.observe(viewLifecycleOwner, {result ->
            if(result is Resource.Loading){
                mProgressListener?.showProgressDialog()
            }else if(result is Resource.Success){
                mProgressListener?.hideProgressDialog()
                if(mToCityFrom.isNotEmpty()){
                    // Update patient city timezone from the city settings.
                    if(mToCityFrom == "from_dashboard"){
                        navigateToNextScreen(
                            R.id.dashBoardFragment, null, true, false
                        )
                    }else{
                        navigateToNextScreen(R.id.appDetailsFragment, null, true, false)
                    }
                }
            }else if(result is Resource.Error){
                // The dialog's CLOSE action is delivered to onDialogAction, which handles leaving
                // the screen.
                mProgressListener?.hideProgressDialog()
                showCityTimezoneUpdateFailedDialog()
            }
        }
        )
    }

    /**
     * Only CLOSE is acted on. It pops back the same way a successful update does, so the user
     * leaves this screen after a failed update as well.
     */
    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        when(bioDialogAction){
            BioDialogAction.CLOSE -> {
                hideBioDialog()
                if(mToCityFrom.isNotEmpty()){
                    // Update patient city timezone from the city settings.
                    if(mToCityFrom == "from_dashboard"){
                        navigateToNextScreen(
                            R.id.dashBoardFragment, null, true, false
                        )
                    }else{
                        navigateToNextScreen(R.id.appDetailsFragment, null, true, false)
                    }
                }
            }
            else -> {}
        }
    }

    private fun showCityTimezoneUpdateFailedDialog() {
        // Passing this fragment as the listener routes the dialog's button actions to
        // onDialogAction.
        showBioDialog(
            bundleOf(
                "key_message_title" to getString(R.string.title_timezone_update_error),
                "key_secondary_message" to getString(
                    R.string.label_timezone_update_failed, "9.2"
                ),
                "key_secondary_button_text" to getString(R.string.ok_label),
                "key_allow_cancel" to false,
            ),
            this
        )
    }

    /**
     * When isPopBackStack is false, it navigates to destinationId with the bundle. When true, it
     * pops back to destinationId and ignores the bundle, also removing that destination if
     * isPopUpInclusive is set. If the destination is not on the back stack, NavController pops
     * nothing.
     */
    private fun navigateToNextScreen(
        destinationId: Int,
        bundle: Bundle? = null,
        isPopBackStack: Boolean = false,
        isPopUpInclusive: Boolean = false
    ) {
        if (!isPopBackStack) {
            findNavController().navigate(destinationId, bundle)
        } else {
            findNavController().popBackStack(destinationId, isPopUpInclusive)
        }
    }
}
