/*
 * Shows the devices found in one scan event, passed in as a fragment argument, as a list headed by
 * the scan start time. onAttach captures the host as toolbar listener, and onCreate unpacks the
 * event and copies its devices. onViewCreated then sets up the toolbar and builds the list,
 * creating the adapter only when the copy has entries. The rows come from the DashboardViewModel's
 * filter, while the choice between list and error label follows the unfiltered copy.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentDetectedDevicesBinding
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.formatTime
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.ScannedDevice
import javax.inject.Inject

class DetectedDevicesFragment @Inject constructor(
    viewModelFactory :  ViewModelProviderFactory
) : Fragment(R.layout.fragment_detected_devices) {

    private val binding: FragmentDetectedDevicesBinding by viewBinding(FragmentDetectedDevicesBinding::bind)
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; the
     * injected factory builds it on first use.
     */
    internal val mViewModel: DashboardViewModel by activityViewModels{
        viewModelFactory
    }
    /**
     * Assigned only in the non-empty branch of initUI, so reading it after the empty branch would
     * throw.
     */
    private lateinit var mDeviceHistoryAdapter: DetectedDevicesAdapter
    private var mBioEvent: BioEvent? = null
    private var mToolbarListener: IToolbarListener? = null
    private var mScannedDevice: ArrayList<ScannedDevice> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves mBioEvent null and the list empty, which sends initUI to the
        // error state.
        mBioEvent = arguments?.getParcelable("key_scanned_devices")
        mBioEvent?.let { mScannedDevice.addAll(it.scannedDevicesList) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the host does not implement IToolbarListener, in which case the toolbar is
        // left unchanged.
        mToolbarListener?.apply {
            hideBioMobileLogo()
            setTitle(getString(R.string.detected_devices_title))
            setNavigationIcon(R.drawable.selector_back_button)
        }
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs it again.
        mViewModel.logScreenEvent(getString(R.string.detected_devices_screen))
    }

    private fun initUI() {
        binding.apply {
            rvSyncHistory.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            if (mScannedDevice.isNotEmpty()) {
                clHeader.isVisible = true
                tvErrorLabel.isVisible = false
                rvSyncHistory.isVisible = true
                tvScanStartTime.text =
                    mBioEvent?.startTime?.formatTime("M/d h:mma")
                // The adapter gets the view model's filtered result rather than mScannedDevice
                // itself.
                mDeviceHistoryAdapter = DetectedDevicesAdapter(
                    requireContext(),
                    mViewModel.preference.lastKnownStaticId.get(),
                    mViewModel.preference.lastKnownDeviceId.get(),
                    mViewModel.getScannedDeviceFilteredList(mScannedDevice)
                )
                rvSyncHistory.adapter = mDeviceHistoryAdapter
            } else {
                clHeader.isVisible = false
                tvErrorLabel.isVisible = true
                rvSyncHistory.isVisible = false
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so the listener is set before the
        // toolbar setup reads it.
        if (context is IToolbarListener) {
            mToolbarListener = context
        }
    }

}
