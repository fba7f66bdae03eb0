/*
 * Shows a device's event history from the activity-scoped DashboardViewModel, with a toolbar
 * action to share it and a popup of checkboxes to filter it by event type. onCreate asks the view
 * model to load the history and reset the filters. The view then observes filteredDeviceHistory to
 * switch between progress, list and error states, and observes shareDeviceHistory to open a share
 * chooser. The checkboxes write straight into the view model's mDeviceHistoryFilters map, and the
 * filter is applied only when the popup is dismissed, so the map is the state the popup and the
 * view model share.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentDeviceHistoryBinding
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.sdk.enums.EventType
import javax.inject.Inject

/**
 * The injected factory is used only to build the view model, so the fragment needs a fragment
 * factory that can supply it.
 */
class DeviceHistoryFragment @Inject constructor(viewModelFactory: ViewModelProviderFactory) :
    Fragment(R.layout.fragment_device_history) {
    /**
     * Scoped to the activity, so the history, filters and share result outlive this fragment's
     * view and instance.
     */
    internal val mViewModel: DashboardViewModel by activityViewModels { viewModelFactory }
    private val binding: FragmentDeviceHistoryBinding by viewBinding({
        FragmentDeviceHistoryBinding.bind(it)
    })
    /**
     * Set only when the host context implements IToolbarListener; otherwise the toolbar setup in
     * onViewCreated is skipped.
     */
    private var mToolbarListener: IToolbarListener? = null

    private lateinit var mDeviceHistoryAdapter: DeviceHistoryAdapter
    /**
     * Kept between showings while the fragment is started; onStop dismisses it and clears the
     * reference.
     */
    private var mFilterPopup: PopupWindow? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToolbarListener) {
            mToolbarListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Loading and resetting run once per fragment instance rather than per view, so a view
        // rebuilt on the same instance keeps the current filters without reloading.
        mViewModel.getDeviceHistory()
        mViewModel.resetEventFilters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mToolbarListener?.apply {
            hideBioMobileLogo()
            setTitle(getString(R.string.device_history_title))
            setNavigationIcon(R.drawable.selector_back_button)
        }
        initUI()
    }

    private fun initUI() {
        binding.rvSyncHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The last known device id is read once, when the adapter is built; tapping an event
        // passes it under "key_scanned_devices" to the detected devices screen.
        mDeviceHistoryAdapter = DeviceHistoryAdapter(requireContext(), mViewModel.preference.lastKnownDeviceId.get()) { bioEvent ->
            val bundle = bundleOf("key_scanned_devices" to bioEvent)
            findNavController().navigate(R.id.action_syncHistoryFragment_to_detectedDevicesFragment, bundle)
        }
        binding.rvSyncHistory.adapter = mDeviceHistoryAdapter
        // The observers are tied to viewLifecycleOwner, so each new view registers fresh ones and
        // old ones are removed with the old view.
        addSyncHistoryObserver()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(getString(R.string.device_history_screen))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sync_history, menu)
    }

    /**
     * Each action logs a click named "screen-label" before acting; the export's result arrives
     * later through the shareDeviceHistory observer, not as a return value.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_share -> {
            mViewModel.logEvent("button_click",getString(R.string.device_history_screen) + "-" + getString(R.string.label_share))
            mViewModel.exportDeviceHistoryToCSV()
            true
        }

        R.id.action_filter -> {
            mViewModel.logEvent("button_click",getString(R.string.device_history_screen) + "-" + getString(R.string.filter))
            showFilterPopup(item)
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun showFilterPopup(menuItem: MenuItem) {
        // The anchor is the toolbar view whose id matches the menu item id.
        val view = requireActivity().findViewById<View>(menuItem.itemId)
        val popupView = View.inflate(requireContext(), R.layout.layout_device_history_filter_popup, null)
        //Create a popup window
        if (mFilterPopup == null) {
            mFilterPopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        }
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        // For an icon at (1000, 50) that is 100 px wide and 120 px high, x = 1000 - 200 = 800 and
        // y = 50 + 120 = 170, so the popup's top-left corner sits just below the icon, two icon
        // widths to its left.
        val x = location[0] - view.width * 2
        val y = location[1] + view.height
        mFilterPopup?.showAtLocation(view, Gravity.TOP or Gravity.START, x, y)
        inflateFilter(popupView)
        // Checkbox changes only edit the map, so the list is re-filtered once, when the popup
        // closes, whether by touch outside or by onStop.
        mFilterPopup?.setOnDismissListener {
            mViewModel.filterDeviceHistory()
        }
    }

    private fun inflateFilter(popupView: View) {
        val chkBLEEvent = popupView.findViewById<CheckBox>(R.id.chkBLEEvent)
        val chkScanEvent = popupView.findViewById<CheckBox>(R.id.chkScanEvent)
        val chkOTAEvent = popupView.findViewById<CheckBox>(R.id.chkOTAEvent)
        val chkSyncEvent = popupView.findViewById<CheckBox>(R.id.chkSyncEvent)
        val chkErrorEvent = popupView.findViewById<CheckBox>(R.id.chkErrorEvent)
        val chkFirmwareWakeEvent = popupView.findViewById<CheckBox>(R.id.chkFirmwareWakeEvent)
        val chkFCMNotificationEvent = popupView.findViewById<CheckBox>(R.id.chkFCMNotificationEvent)
        val chkAppTerminateEvent = popupView.findViewById<CheckBox>(R.id.chkAppTerminateEvent)
        val chkGcpEvent = popupView.findViewById<CheckBox>(R.id.chkGcpEvent)
        // The app-terminate box is shown only on API 30 and above, but its map entry is still read
        // and written below.
        chkAppTerminateEvent.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) View.VISIBLE else View.GONE
        // One listener serves all boxes; the BLE box sets three event types and the GCP box sets
        // two, always to the same value.
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            when (button) {
                chkBLEEvent -> {
                    addOrUpdateFilterList(EventType.CONNECTED, isChecked)
                    addOrUpdateFilterList(EventType.DISCONNECTED, isChecked)
                    addOrUpdateFilterList(EventType.MAX_PACKET_SIZE, isChecked)
                }

                chkOTAEvent -> {
                    addOrUpdateFilterList(EventType.OTA, isChecked)
                }


                chkScanEvent -> {
                    addOrUpdateFilterList(EventType.SCAN, isChecked)
                }


                chkSyncEvent -> {
                    addOrUpdateFilterList(EventType.SYNC, isChecked)
                }


                chkErrorEvent -> {
                    addOrUpdateFilterList(EventType.ERROR, isChecked)
                }

                chkAppTerminateEvent -> {
                    addOrUpdateFilterList(EventType.APP_TERMINATED, isChecked)
                }

                chkFirmwareWakeEvent -> {
                    addOrUpdateFilterList(EventType.FIRMWARE_WAKE, isChecked)
                }

                chkFCMNotificationEvent -> {
                    addOrUpdateFilterList(EventType.FCM_NOTIFICATION, isChecked)
                }

                chkGcpEvent -> {
                    addOrUpdateFilterList(EventType.GCP_AUTH, isChecked)
                    addOrUpdateFilterList(EventType.NO_PERMISSION, isChecked)
                }
            }
        }
        // The boxes are synced from the map before any listener is attached, so setting isChecked
        // here does not write back into the map. A grouped box takes the value of whichever of its
        // types comes last in map order: with CONNECTED true and DISCONNECTED false, the box shows
        // whichever entry is visited later.
        mViewModel.mDeviceHistoryFilters.forEach {
            when (it.key) {
                EventType.MAX_PACKET_SIZE, EventType.DISCONNECTED, EventType.CONNECTED -> {
                    chkBLEEvent.isChecked = it.value
                }

                EventType.SCAN -> {
                    chkScanEvent.isChecked = it.value
                }

                EventType.SYNC -> {
                    chkSyncEvent.isChecked = it.value

                }

                EventType.OTA -> {
                    chkOTAEvent.isChecked = it.value
                }

                EventType.ERROR -> {
                    chkErrorEvent.isChecked = it.value
                }

                EventType.APP_TERMINATED -> {
                    chkAppTerminateEvent.isChecked = it.value
                }

                EventType.FIRMWARE_WAKE -> {
                    chkFirmwareWakeEvent.isChecked = it.value
                }

                EventType.FCM_NOTIFICATION -> {
                    chkFCMNotificationEvent.isChecked = it.value
                }

                EventType.GCP_AUTH, EventType.NO_PERMISSION -> {
                    chkGcpEvent.isChecked = it.value
                }

                else -> Unit
            }
        }

        chkBLEEvent.setOnCheckedChangeListener(onCheckedChangeListener)
        chkScanEvent.setOnCheckedChangeListener(onCheckedChangeListener)
        chkOTAEvent.setOnCheckedChangeListener(onCheckedChangeListener)
        chkSyncEvent.setOnCheckedChangeListener(onCheckedChangeListener)
        chkErrorEvent.setOnCheckedChangeListener(onCheckedChangeListener)
        chkAppTerminateEvent.setOnCheckedChangeListener(onCheckedChangeListener)
        chkFirmwareWakeEvent.setOnCheckedChangeListener(onCheckedChangeListener)
        chkFCMNotificationEvent.setOnCheckedChangeListener(onCheckedChangeListener)
        chkGcpEvent.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun addOrUpdateFilterList(eventType: EventType, isChecked: Boolean) {
        // Only stores the flag; the shown list changes after filterDeviceHistory runs on
        // dismissal.
        mViewModel.mDeviceHistoryFilters[eventType] = isChecked
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here fires the dismiss listener, so a selection made just before the fragment
        // stops is still applied.
        if (mFilterPopup?.isShowing == true) {
            mFilterPopup?.dismiss()
        }
        // Clearing the reference makes the next showFilterPopup build a new PopupWindow.
        mFilterPopup = null
    }

    private fun addSyncHistoryObserver() {
        mViewModel.filteredDeviceHistory.observe(viewLifecycleOwner) {
            // Each state shows exactly one of the progress bar, the list or the error label.
            when (it) {
                is Resource.Loading -> {
                    binding.pbDeviceHistory.visibility = View.VISIBLE
                    binding.rvSyncHistory.visibility = View.GONE
                    binding.tvErrorLabel.visibility = View.GONE
                }

                is Resource.Success -> {
                    binding.pbDeviceHistory.visibility = View.GONE
                    binding.rvSyncHistory.visibility = View.VISIBLE
                    binding.tvErrorLabel.visibility = View.GONE
                    // A success with null data keeps whatever list the adapter already holds.
                    it.data?.let {
                        mDeviceHistoryAdapter.updateSyncHistoryList(it)
                    }
                }

                is Resource.Error -> {
                    binding.pbDeviceHistory.visibility = View.GONE
                    binding.rvSyncHistory.visibility = View.GONE
                    binding.tvErrorLabel.visibility = View.VISIBLE
                }
            }
        }
        mViewModel.shareDeviceHistory.observe(viewLifecycleOwner) {
            // A null value is ignored. Otherwise the pair's first value formats the subject and
            // the chooser title, and the second is attached as the stream to share.
            it?.apply {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // A text wildcard type, so the chooser offers apps that accept any text
                    // content for the shared CSV.
                    type = "text/*"
                    putExtra(Intent.EXTRA_STREAM, second)
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(
                            R.string.csv_file_name,
                            first
                        )
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }
                val shareIntent = Intent.createChooser(sendIntent, getString(
                    R.string.share_using,
                    first
                ))
                startActivity(shareIntent)
            }
        }
    }
}
