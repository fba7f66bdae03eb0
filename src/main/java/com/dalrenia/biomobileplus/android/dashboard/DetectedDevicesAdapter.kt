/*
 * Shows each scanned device as a RecyclerView tile, filling its labels from the device's fields
 * and turning status enums into localized strings. onCreateViewHolder inflates one tile binding
 * and onBindViewHolder passes only the position. The inner holder then reads that index from the
 * adapter's list, so the list must not change size without notifying the adapter.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.RowDetectedDeviceTileBinding
import com.dalrenia.sdk.enums.AdvertisedActivationState
import com.dalrenia.sdk.enums.BioDeviceIdStatus
import com.dalrenia.sdk.enums.DeviceEnvironment
import com.dalrenia.sdk.models.ScannedDevice

/**
 * The list is stored by reference, and getItemCount reads its size on every call, so changes made
 * by the caller show up in the count.
 */
class DetectedDevicesAdapter(
    val context: Context,
    val bioId: String,
    val deviceId: String,
    val scannedDevice: ArrayList<ScannedDevice>
) :
    RecyclerView.Adapter<DetectedDevicesAdapter.DeviceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself, and a view that
        // already has a parent cannot be added again.
        val binding = RowDetectedDeviceTileBinding.inflate(view, parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
        return scannedDevice.size
    }

    /**
     * Inner so the holder can reach the adapter's context and its list of devices.
     */
    inner class DeviceViewHolder(var binding: RowDetectedDeviceTileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(position: Int) {
            // This local shadows the adapter's list for the rest of the method, so scannedDevice
            // below is the single device for this row.
            val scannedDevice = scannedDevice[position]
            binding.apply {
                tvDeviceIdValue.text = scannedDevice.deviceId
                tvBioIdValue.text = getBioId(scannedDevice)
                tvSessionIdValue.text = scannedDevice.sessionId
                // The raw number is shown as is, so an rssi of -67 displays as "-67".
                tvRssiValue.text = scannedDevice.rssi.toString()
                // Each of the four listed activation states has its own string, and any other
                // value falls back to the no_label string.
                val advertisingValue = when (scannedDevice.activationState) {
                    AdvertisedActivationState.ACTIVATED_AND_SHOULD_BE_SYNCED ->
                        context.getString(R.string.ready_to_sync)
                    AdvertisedActivationState.ACTIVATED_AND_SYNCED_RECENTLY ->
                        context.getString(R.string.synced_recently)
                    AdvertisedActivationState.NOT_ACTIVATED ->
                        context.getString(R.string.not_activated)
                    AdvertisedActivationState.NONE ->
                        context.getString(R.string.na_label)
                    else -> context.getString(R.string.no_label)
                }
                tvAdvertisingValue.text = advertisingValue
                // Only staging and production have resource strings; any other environment shows
                // the literal N/A, which is not localized.
                val environmentValue : String = when (scannedDevice.environment) {
                    DeviceEnvironment.STAGING ->
                        context.resources.getString(R.string.environment_staging)
                    DeviceEnvironment.PRODUCTION ->
                        context.resources.getString(R.string.environment_production)
                    else -> "N/A"
                }
                tvEvironmentValue.text = environmentValue
            }
        }

        /**
         * The three listed statuses replace the ID with a status string, so the Bio ID column
         * shows either that state or, for any other status, the device's bioId.
         */
        private fun getBioId(scannedDevice: ScannedDevice): String {
            return when (scannedDevice.bioIdStatus) {
                BioDeviceIdStatus.INTERNAL_COOL_DOWN -> {
                    context.resources.getString(R.string.internal_cool_dow)
                }
                BioDeviceIdStatus.CLOUD_COOL_DOWN -> {
                    context.resources.getString(R.string.cloud_cool_down)
                }
                BioDeviceIdStatus.OTA_MUTEX -> {
                    context.resources.getString(R.string.ota_mutex)
                }
                else -> scannedDevice.bioId
            }
        }

    }



}
