/*
 * Shows a device's event history as a RecyclerView list of tiles and one-line rows. A caller hands
 * a list of BioEvent to updateSyncHistoryList, which copies it into the adapter's own list.
 * getItemViewType turns each event's EventType into one of the integer view types in the companion
 * object. onCreateViewHolder inflates the matching layout and holder class, and onBindViewHolder
 * casts the holder back and calls its bindItems with the row position. Each inner holder reads the
 * event at that position from the shared list, checks its metadata type and fills the row's views
 * from the context's strings.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.RowDeviceHistoryOtaTileBinding
import com.dalrenia.biomobileplus.android.databinding.RowDeviceHistoryScanTileBinding
import com.dalrenia.biomobileplus.android.databinding.RowDeviceHistorySingleLineEventBinding
import com.dalrenia.biomobileplus.android.databinding.RowDeviceHistorySyncTileBinding
import com.dalrenia.biomobileplus.android.utils.formatTime
import com.dalrenia.biomobileplus.android.utils.toHumanReadableBytes
import com.dalrenia.biomobileplus.android.utils.toHumanReadableTime
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceSyncState
import com.dalrenia.sdk.enums.DisconnectReason
import com.dalrenia.sdk.enums.EventResult
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.models.AppTerminatedReasonMetaData
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.DisconnectedEventMetadata
import com.dalrenia.sdk.models.ErrorEventMetadata
import com.dalrenia.sdk.models.FCMNotificationEventMetadata
import com.dalrenia.sdk.models.FirmwareWakeMetadata
import com.dalrenia.sdk.models.GcpAuthMetadata
import com.dalrenia.sdk.models.MaxPacketSizeMetadata
import com.dalrenia.sdk.models.NoPermissionMetadata
import com.dalrenia.sdk.models.OTAEventMetadata
import com.dalrenia.sdk.models.ScanEventMetadata
import com.dalrenia.sdk.models.SyncEventMetadata

/**
 * mContext supplies every displayed string and colour. mDeviceId is only used to tell whether a
 * scan event found this device. mAllDetectedDeviceListener is called with the whole scan event
 * when the user taps the detected-devices label on a non-empty scan row.
 */
class DeviceHistoryAdapter(
    private val mContext: Context,
    private val mDeviceId: String,
    private val mAllDetectedDeviceListener: (BioEvent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sole data source for item count, view types and binding; every holder indexes into it by
     * adapter position, so it must only change through updateSyncHistoryList, which notifies the
     * RecyclerView.
     */
    private val mFilterableDeviceHistoryList = mutableListOf<BioEvent>()

    /**
     * Three layouts cover twelve view types. Sync, OTA and scan each get their own tile layout,
     * and the remaining nine share the single-line layout. For example, a DISCONNECTED event gets
     * view type 3, falls to the inner else and gets a BLEEventViewHolder, which is exactly the
     * cast onBindViewHolder later makes for types 2 and 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EVENT_SYNC -> {
                SyncViewHolder(RowDeviceHistorySyncTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            // CONNECTED and DISCONNECTED are the only types here without their own inner branch;
            // both land in the else and share BLEEventViewHolder.
            EVENT_CONNECTED, EVENT_DISCONNECTED, EVENT_ERROR, EVENT_APP_TERMINATED,
            EVENT_FIRMWARE_WAKE, EVENT_FCM_NOTIFICATION, EVENT_MAX_PACKET_SIZE,
            EVENT_GCP_AUTH, EVENT_NO_PERMISSION ->{
                // Inflated once and then handed to whichever single-line holder the inner when
                // picks, so all nine types draw the same two text views in different ways.
                val binding = RowDeviceHistorySingleLineEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Each branch must return the same holder class that onBindViewHolder casts to for
                // that view type, or binding throws ClassCastException.
                when(viewType) {
                    EVENT_ERROR -> ErrorEventViewHolder(binding)
                    EVENT_APP_TERMINATED -> AppTerminatedEventViewHolder(binding)
                    EVENT_FIRMWARE_WAKE -> FirmwareWakeEventViewHolder(binding)
                    EVENT_FCM_NOTIFICATION -> FCMNotificationEventViewHolder(binding)
                    EVENT_MAX_PACKET_SIZE -> MaxPacketSizeEventViewHolder(binding)
                    EVENT_GCP_AUTH -> GcpAuthEventViewHolder(binding)
                    EVENT_NO_PERMISSION -> NoPermissionEventViewHolder(binding)
                    else -> BLEEventViewHolder(binding)
                }
            }
            // OTA rows use their own tile because they show old and new firmware, size, result and
            // timing together.
            EVENT_OTA -> {
                OTAViewHolder(RowDeviceHistoryOtaTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            // Scan rows need the found flag, location state and detected-devices label, which only
            // this tile layout has.
            EVENT_SCAN -> {
                ScanEventViewHolder(RowDeviceHistoryScanTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // Should not be reached
                throw IllegalStateException("Invalid view type")
            }
        }
    }

    /**
     * Replaces the whole list rather than merging it: clear then addAll, so an empty input empties
     * the list. Later changes to the caller's list do not reach the adapter until the next call.
     */
    fun updateSyncHistoryList(deviceHistory: List<BioEvent>) {
        mFilterableDeviceHistoryList.clear()
        mFilterableDeviceHistoryList.addAll(deviceHistory)
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mFilterableDeviceHistoryList.size

    /**
     * Maps each supported EventType to a distinct view-type number. Any other EventType throws
     * IllegalStateException here, before any holder is created, so the history list must only hold
     * these twelve types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mFilterableDeviceHistoryList[position].eventType) {
            EventType.SYNC -> EVENT_SYNC
            EventType.CONNECTED -> EVENT_CONNECTED
            EventType.DISCONNECTED -> EVENT_DISCONNECTED
            EventType.ERROR -> EVENT_ERROR
            EventType.APP_TERMINATED -> EVENT_APP_TERMINATED
            EventType.FIRMWARE_WAKE -> EVENT_FIRMWARE_WAKE
            EventType.FCM_NOTIFICATION -> EVENT_FCM_NOTIFICATION
            EventType.MAX_PACKET_SIZE -> EVENT_MAX_PACKET_SIZE
            EventType.GCP_AUTH -> EVENT_GCP_AUTH
            EventType.NO_PERMISSION -> EVENT_NO_PERMISSION
            EventType.OTA -> EVENT_OTA
            EventType.SCAN -> EVENT_SCAN
            else -> throw IllegalStateException("Invalid event type")
        }
    }

    /**
     * Dispatches on the holder's own view type, not on the event, so the cast always matches what
     * onCreateViewHolder built for that type. The else branch leaves the row unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            EVENT_SYNC -> {
                (holder as SyncViewHolder).bindItems(position)
            }
            // Both connection event types bind through the same holder; it tells them apart by
            // whether the metadata is DisconnectedEventMetadata.
            EVENT_CONNECTED, EVENT_DISCONNECTED -> {
                (holder as BLEEventViewHolder).bindItems(position)
            }
            EVENT_ERROR -> {
                (holder as ErrorEventViewHolder).bindItems(position)
            }
            EVENT_APP_TERMINATED -> {
                (holder as AppTerminatedEventViewHolder).bindItems(position)
            }
            EVENT_FIRMWARE_WAKE -> {
                (holder as FirmwareWakeEventViewHolder).bindItems(position)
            }
            EVENT_FCM_NOTIFICATION -> {
                (holder as FCMNotificationEventViewHolder).bindItems(position)
            }
            EVENT_MAX_PACKET_SIZE -> {
                (holder as MaxPacketSizeEventViewHolder).bindItems(position)
            }
            EVENT_OTA -> {
                (holder as OTAViewHolder).bindItems(position)
            }
            EVENT_SCAN -> {
                (holder as ScanEventViewHolder).bindItems(position)
            }
            EVENT_GCP_AUTH -> {
                (holder as GcpAuthEventViewHolder).bindItems(position)
            }
            EVENT_NO_PERMISSION -> {
                (holder as NoPermissionEventViewHolder).bindItems(position)
            }
            else -> {
                // Should not be reached
            }
        }
    }

    /**
     * Multi-field tile for one sync event, filled only from SyncEventMetadata.
     */
    inner class SyncViewHolder(var binding: RowDeviceHistorySyncTileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val deviceHistory = mFilterableDeviceHistoryList[position]
            // If the metadata is any other type, nothing is set and the views keep whatever the
            // layout or a recycled row last showed.
            if (deviceHistory.metadata is SyncEventMetadata) {
                val metadata = deviceHistory.metadata as SyncEventMetadata
                with(binding) {
                    tvStartTime.text = formatTime(deviceHistory.startTime, "M/d h:mma")
                    // FAIL uses the no-reason failure string, because sync metadata is read here
                    // without any failure reason. Results outside the four listed show the
                    // unknown-value string.
                    tvStatusResult.text = when (metadata.result) {
                        EventResult.IN_PROGRESS -> mContext.getString(R.string.result_in_progress)
                        EventResult.COMPLETE -> mContext.getString(R.string.result_complete)
                        EventResult.PARTIAL -> mContext.getString(R.string.result_partial)
                        EventResult.FAIL -> mContext.getString(R.string.result_failed_without_reason)
                        else -> {
                            mContext.getString(R.string.unknown_value)
                        }
                    }
                    // The background flag reuses the yes/no strings that the OTA and scan rows
                    // also use.
                    tvBackground.text = if (metadata.background) mContext.getString(R.string.background_yes) else mContext.getString(R.string.background_no)
                    tvFirmware.text = metadata.firmware ?: mContext.getString(R.string.unknown_value)
                    // timeOffset is nullable and falls back to the unknown-value string. duration
                    // and uploadedBytes are read without a null fallback.
                    tvTimeOffset.text = metadata.timeOffset?.toHumanReadableTime() ?: mContext.getString(R.string.unknown_value)
                    tvUploadedBytes.text = metadata.uploadedBytes.toHumanReadableBytes()
                    tvDuration.text = metadata.duration.toHumanReadableTime()
                    // The rate comes from the metadata's own getTransferRate, is formatted as
                    // bytes and then wrapped in the transfer_rate template.
                    tvTransferRate.text = mContext.getString(R.string.transfer_rate, metadata.getTransferRate().toHumanReadableBytes())
                }
            }
        }
    }

    /**
     * Tile for one OTA event, filled only when the metadata is OTAEventMetadata. Old and new
     * firmware, size, offset and duration are shown next to the result.
     */
    inner class OTAViewHolder(var binding: RowDeviceHistoryOtaTileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val deviceHistory = mFilterableDeviceHistoryList[position]
            if (deviceHistory.metadata is OTAEventMetadata) {
                val metadata = deviceHistory.metadata as OTAEventMetadata
                with(binding) {
                    tvOTAStartTime.text = formatTime(deviceHistory.startTime, "M/d h:mma")
                    // Only IN_PROGRESS and COMPLETE have fixed strings. Every other result is
                    // explained through the failure reason's errorCode.
                    tvOTAStatusResult.text = when (metadata.result) {
                        EventResult.IN_PROGRESS -> mContext.getString(R.string.result_in_progress)
                        EventResult.COMPLETE -> mContext.getString(R.string.result_complete)
                        else -> {
                            // Map the SDK error code of the failure to a message
                            var text = metadata.reason?.let {
                                // Codes 1004, 1011, 1014, 1015 and 1021 use the single-argument
                                // result_fail template. Codes 1005, 1019, 1022 and 1023 use
                                // result_fail_ota, which also shows the OTA state name. For
                                // example, errorCode 1022 with otaState null gives result_fail_ota
                                // filled with the reboot-reset message and the unknown-value
                                // string.
                                when(it.errorCode) {
                                    1004 -> mContext.getString(R.string.result_fail, mContext.getString(R.string.bis_error_mcu_not_found))
                                    // The OTA state is shown by its enum name; a null otaState
                                    // falls back to the unknown-value string.
                                    1005 -> mContext.getString(R.string.result_fail_ota,
                                        mContext.getString(R.string.bis_error_sdk_reset),
                                        metadata.otaState?.name ?: mContext.getString(R.string.unknown_value))
                                    1011 -> mContext.getString(R.string.result_fail, mContext.getString(R.string.bis_error_unable_to_download_firmware))
                                    1014 -> mContext.getString(R.string.result_fail, mContext.getString(R.string.bis_error_crc_mismatch))
                                    1015 -> mContext.getString(R.string.result_fail, mContext.getString(R.string.bis_error_unable_to_verify_firmware))
                                    1021 -> mContext.getString(R.string.result_fail, mContext.getString(R.string.bis_error_firmware_transfer_failed))
                                    1019 -> mContext.getString(R.string.result_fail_ota,
                                        mContext.getString(R.string.bis_error_fw_sdk_reset_device_disconnect),
                                        metadata.otaState?.name ?: mContext.getString(R.string.unknown_value))
                                    1022 -> mContext.getString(R.string.result_fail_ota,
                                        mContext.getString(R.string.bis_error_fw_sdk_reset_reboot),
                                        metadata.otaState?.name ?: mContext.getString(R.string.unknown_value))
                                    1023 -> mContext.getString(R.string.result_fail_ota,
                                        mContext.getString(R.string.bis_error_fw_sdk_reset_ble_error),
                                        metadata.otaState?.name ?: mContext.getString(R.string.unknown_value))
                                    else -> null
                                }
                            }
                            // Covers both a null reason and a code not listed above, such as 9999;
                            // both end as the unknown-value string.
                            text ?: mContext.getString(R.string.unknown_value)
                        }
                    }
                    tvOTABackground.text = if (metadata.background) mContext.getString(R.string.background_yes) else mContext.getString(R.string.background_no)
                    // New and old firmware fall back independently, so a row may show one version
                    // and the unknown-value string for the other.
                    tvOTAFirmware.text = metadata.newFirmware ?: mContext.getString(R.string.unknown_value)
                    tvOTAOldFirmware.text = metadata.oldFirmware ?: mContext.getString(R.string.unknown_value)
                    tvOTASize.text = metadata.size.toHumanReadableBytes()
                    tvOTATimeOffset.text = metadata.timeOffset?.toHumanReadableTime() ?: mContext.getString(R.string.unknown_value)
                    tvOTADuration.text = metadata.duration.toHumanReadableTime()
                }
            }
        }
    }

    /**
     * Tile for one scan event. The start time, found flag and detected-devices label are set for
     * every event, while background and location need ScanEventMetadata.
     */
    inner class ScanEventViewHolder(var binding: RowDeviceHistoryScanTileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val deviceHistory = mFilterableDeviceHistoryList[position]
            with(binding) {
                tvScanStartTime.text = formatTime(deviceHistory.startTime, "M/d h:mma")

                // Yes only if at least one scanned device's deviceId equals this adapter's
                // mDeviceId. An empty scanned list gives -1 and so shows no.
                val deviceFoundInScanList = deviceHistory.scannedDevicesList.indexOfFirst { it.deviceId == mDeviceId } != -1
                tvScanDeviceFound.text = if (deviceFoundInScanList) mContext.getString(R.string.background_yes) else mContext.getString(R.string.background_no)

                // Without ScanEventMetadata, the background and location views are left as they
                // were.
                if (deviceHistory.metadata is ScanEventMetadata) {
                    val metadata = deviceHistory.metadata as ScanEventMetadata
                    tvScanBackground.text = if (metadata.background) mContext.getString(R.string.background_yes) else mContext.getString(R.string.background_no)
                    tvScanLocation.text = if (metadata.isLocationOn) mContext.getString(R.string.location_on) else mContext.getString(R.string.location_off)
                }

                // Runs after the metadata fields so that the label reflects the scanned list
                // whatever metadata type the event carries.
                checkAndUpdateDetectedDevices(deviceHistory)
            }
        }

        /**
         * Sets the detected-devices label from the size of the scanned list.
         */
        private fun checkAndUpdateDetectedDevices(deviceHistory: BioEvent) {
            with(binding) {
                // With no scanned devices the label says so and all compound drawables are
                // cleared, passing 0 for each position.
                if (deviceHistory.scannedDevicesList.isEmpty()) {
                    tvAllDetectedDevices.text = mContext.getString(R.string.no_detected_devices_label)
                    tvAllDetectedDevices.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    // The end drawable marks the label as something to tap for the device details.
                    tvAllDetectedDevices.text = mContext.getString(R.string.all_detected_devices_label)
                    tvAllDetectedDevices.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_scanned_device_detail, 0)
                    // The lambda captures this row's event, so a tap reports the event that was
                    // bound here.
                    tvAllDetectedDevices.setOnClickListener {
                        mAllDetectedDeviceListener(deviceHistory)
                    }
                }
            }
        }
    }

    /**
     * One-line row for CONNECTED and DISCONNECTED events.
     */
    inner class BLEEventViewHolder(var binding: RowDeviceHistorySingleLineEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val deviceHistory = mFilterableDeviceHistoryList[position]
            with(binding) {
                tvStatusDateTime.text = formatTime(deviceHistory.startTime, "M/d h:mma")
                // Default text is the connected message. It is replaced only when the metadata is
                // DisconnectedEventMetadata, so a connected event or a disconnected event without
                // that metadata both read as connected.
                tvStatusValue.text = mContext.getString(R.string.result_ble_connected)
                if (deviceHistory.metadata is DisconnectedEventMetadata) {
                    val metadata = deviceHistory.metadata as DisconnectedEventMetadata
                    // As a when expression with no else, the compiler requires these branches to
                    // cover every DisconnectReason value, so adding a new reason will not compile
                    // until it gets a message here.
                    tvStatusValue.text = when (metadata.reason) {
                        // Connection failures and unknown reasons show the numeric reasonCode as
                        // text. The other reasons mostly wrap a reason string in the shared
                        // result_ble_disconnected template.
                        DisconnectReason.CONNECTION_FAILURE -> mContext.getString(R.string.failed_to_connect, metadata.reasonCode.toString())
                        DisconnectReason.OUT_OF_RANGE -> mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.disconnect_due_to_out_of_range))
                        DisconnectReason.SDK_TIMEOUT -> mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.disconnect_due_to_timeout))
                        DisconnectReason.DISCONNECT -> mContext.getString(R.string.disconnect_successful)
                        DisconnectReason.UNEXPECTED_DISCONNECTION -> mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.disconnect_unexpected))
                        DisconnectReason.PERIPHERAL_DISCONNECTION ->mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.disconnect_due_to_initiated_by_peripheral))
                        DisconnectReason.UNKNOWN -> {mContext.getString(R.string.disconnect_due_to_unknown_reason, metadata.reasonCode.toString())}
                        // Two-level formatting: the stack-failure string takes metadata.count, and
                        // that result is then wrapped in the disconnected template.
                        DisconnectReason.BLE_STACK_FAILURE -> mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.disconnect_due_to_ble_stack_failure, metadata.count))
                        DisconnectReason.CONNECTION_TIMEOUT -> mContext.getString(R.string.disconnect_connection_timeout)
                        DisconnectReason.SHIPPING_MODE -> mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.disconnect_due_to_shipping_mode))
                        DisconnectReason.WATCHDOG_TIMEOUT -> mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.disconnect_due_to_watchdog_timeout))
                        DisconnectReason.API_HOST_CHANGED -> mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.disconnect_due_to_api_host_change))
                        DisconnectReason.OTA_REBOOT_FAILED -> mContext.getString(R.string.result_ble_disconnected, mContext.getString(R.string.sdk_disconnect_due_to_ota_reboot_failed))
                    }
                }
            }
        }
    }

    /**
     * One-line row for ERROR events, shown in the not-ready error colour.
     */
    inner class ErrorEventViewHolder(var binding: RowDeviceHistorySingleLineEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val event = mFilterableDeviceHistoryList[position]
            with(binding) {
                // RecyclerView only reuses a holder for the same view type, so the colour set here
                // stays on error rows and does not carry over to other single-line rows that share
                // this layout.
                tvStatusDateTime.setTextColor(mContext.getColor(R.color.not_ready_error_color))
                tvStatusValue.setTextColor(mContext.getColor(R.color.not_ready_error_color))
                tvStatusDateTime.text = formatTime(event.startTime, "M/d h:mma")
                if (event.metadata is ErrorEventMetadata) {
                    val metadata: ErrorEventMetadata = event.metadata as ErrorEventMetadata
                    // Only seven ConnectionState values have messages; any other state, including
                    // one that has no message here, shows the unknown-value string.
                    val errorMsgStr = when (metadata.reason) {
                        ConnectionState.BLE_STACK_FAILED -> mContext.getString(R.string.ble_stack_error)
                        ConnectionState.BLUETOOTH_OFF -> mContext.getString(R.string.no_bluetooth)
                        ConnectionState.GATEWAY_LOGIN_FAILED -> mContext.getString(R.string.gateway_login_failed)
                        ConnectionState.GET_CONFIG_FAILED -> mContext.getString(R.string.config_initialisation_failed)
                        ConnectionState.INTERNET_OFF -> mContext.getString(R.string.no_network)
                        ConnectionState.SERVICE_DISCOVERY_FAILED -> mContext.getString(R.string.service_discovery_failed)
                        ConnectionState.TIME_SYNC_FAILED -> mContext.getString(R.string.time_fetch_failed)
                        else -> mContext.getString(R.string.unknown_value)
                    }
                    // The chosen message is set only when the metadata is ErrorEventMetadata;
                    // otherwise only the time and colour are set.
                    tvStatusValue.text = mContext.getString(R.string.not_ready_event, errorMsgStr)
                }
            }
        }
    }

    /**
     * One-line row for APP_TERMINATED events, showing the reason's text.
     */
    inner class AppTerminatedEventViewHolder(var binding: RowDeviceHistorySingleLineEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val event = mFilterableDeviceHistoryList[position]
            with(binding) {
                tvStatusDateTime.text = formatTime(event.startTime, "M/d h:mma")
                // Unlike the other holders, this one casts without a type check, so an
                // APP_TERMINATED event must carry AppTerminatedReasonMetaData or binding throws
                // ClassCastException.
                tvStatusValue.text = mContext.getString(R.string.app_terminated_event, (event.metadata as AppTerminatedReasonMetaData).reason.toString())
            }
        }
    }

    /**
     * One-line row for GCP_AUTH events showing success, or failure with its reason.
     */
    inner class GcpAuthEventViewHolder(var binding: RowDeviceHistorySingleLineEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val event = mFilterableDeviceHistoryList[position]
            with(binding) {
                tvStatusDateTime.text = formatTime(event.startTime, "M/d h:mma")
                var statusText:String
                // Placeholder filled with an empty argument, so that an event without
                // GcpAuthMetadata still shows the message template.
                tvStatusValue.text =  mContext.getString(R.string.result_gcp_auth_message, "")
                if (event.metadata is GcpAuthMetadata) {
                    val metadata: GcpAuthMetadata = event.metadata as GcpAuthMetadata
                    // A true status uses the success string. A false status passes metadata.reason
                    // into the failure template.
                    statusText = if (metadata.status)
                        mContext.getString(R.string.gcp_auth_status_success)
                    else
                        mContext.getString(R.string.gcp_auth_status_failure, metadata.reason)
                    // The status text is wrapped in the same template that the placeholder used.
                    tvStatusValue.text = mContext.getString(R.string.result_gcp_auth_message,
                        statusText
                    )
                }
            }
        }
    }

    /**
     * One-line row for NO_PERMISSION events naming the command involved.
     */
    inner class NoPermissionEventViewHolder(var binding: RowDeviceHistorySingleLineEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val event = mFilterableDeviceHistoryList[position]
            with(binding) {
                tvStatusDateTime.text = formatTime(event.startTime, "M/d h:mma")
                // Same template with an empty argument as a fallback when the metadata is not
                // NoPermissionMetadata.
                tvStatusValue.text =  mContext.getString(R.string.result_no_permission_message, "")
                if (event.metadata is NoPermissionMetadata) {
                    val metadata: NoPermissionMetadata = event.metadata as NoPermissionMetadata
                    tvStatusValue.text = mContext.getString(R.string.result_no_permission_message,
                        metadata.command)
                }
            }
        }
    }

    /**
     * One-line row for FIRMWARE_WAKE events showing the device's ready or not-ready state.
     */
    inner class FirmwareWakeEventViewHolder(var binding: RowDeviceHistorySingleLineEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val event = mFilterableDeviceHistoryList[position]
            with(binding) {
                tvStatusDateTime.text = formatTime(event.startTime, "M/d h:mma")
                if (event.metadata is FirmwareWakeMetadata) {
                    val metadata: FirmwareWakeMetadata = event.metadata as FirmwareWakeMetadata
                    // A when expression with no else, so the compiler requires both branches to
                    // cover every DeviceSyncState value.
                    tvStatusValue.text = when (metadata.syncState) {
                        DeviceSyncState.SYNC_STATE_READY -> mContext.getString(R.string.result_firmware_wake_message,mContext.getString(R.string.text_ready))
                        DeviceSyncState.SYNC_STATE_NOT_READY -> mContext.getString(R.string.result_firmware_wake_message,mContext.getString(R.string.text_not_ready))
                    }
                }
                else {
                    // Without FirmwareWakeMetadata the template is still shown, with an empty
                    // state.
                    tvStatusValue.text = mContext.getString(R.string.result_firmware_wake_message,"")
                }
            }
        }
    }

    /**
     * One-line row for FCM_NOTIFICATION events.
     */
    inner class FCMNotificationEventViewHolder(var binding: RowDeviceHistorySingleLineEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val event = mFilterableDeviceHistoryList[position]
            with(binding) {
                tvStatusDateTime.text = formatTime(event.startTime, "M/d h:mma")
                // The received message is always set first, because the line below appends to it
                // instead of replacing it.
                tvStatusValue.text = mContext.getString(R.string.fcm_notification_received_event)
                if (event.metadata is FCMNotificationEventMetadata) {
                    val metadata: FCMNotificationEventMetadata = event.metadata as FCMNotificationEventMetadata
                    // When isLDFlagEnabled is false, the not-enabled string is added after the
                    // received text. When it is true, or when the metadata is another type, only
                    // the received text shows.
                    if (!metadata.isLDFlagEnabled) {
                        tvStatusValue.append(mContext.getString(R.string.fcm_notification_not_enabled))
                    }
                }
            }
        }
    }

    /**
     * One-line row for MAX_PACKET_SIZE events.
     */
    inner class MaxPacketSizeEventViewHolder(var binding: RowDeviceHistorySingleLineEventBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            val event = mFilterableDeviceHistoryList[position]
            with(binding) {
                tvStatusDateTime.text = formatTime(event.startTime, "M/d h:mma")
                // Shows the template with 0 until the metadata turns out to be
                // MaxPacketSizeMetadata, whose maxPacketSize then replaces it.
                tvStatusValue.text = mContext.getString(R.string.result_max_packet_size_message, 0)
                if (event.metadata is MaxPacketSizeMetadata) {
                    val metadata: MaxPacketSizeMetadata = event.metadata as MaxPacketSizeMetadata
                    tvStatusValue.text = mContext.getString(R.string.result_max_packet_size_message, metadata.maxPacketSize)
                }
            }
        }
    }

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. RecyclerView pools holders by these numbers, so each of the twelve values
     * must stay distinct.
     */
    companion object {
        private const val EVENT_SYNC = 0
        private const val EVENT_OTA = 1
        private const val EVENT_CONNECTED = 2
        private const val EVENT_DISCONNECTED = 3
        private const val EVENT_SCAN = 4
        private const val EVENT_ERROR = 5
        private const val EVENT_APP_TERMINATED = 6
        private const val EVENT_FIRMWARE_WAKE = 7
        private const val EVENT_FCM_NOTIFICATION = 8
        private const val EVENT_MAX_PACKET_SIZE = 9
        private const val EVENT_GCP_AUTH = 10
        private const val EVENT_NO_PERMISSION = 11
    }
}
