/*
 * Persists device events, sync records and scan results through the database's DAOs, and reads
 * them back as BioDevice, BioEvent and ScanResults objects. saveEvent stores an event row and then
 * its scanned-device rows, keyed to the new row id. getEventHistory reverses that: it parses each
 * row's JSON metadata by event type, expands stored activation states, and merges sync rows into
 * one list sorted by start time. recordSyncHistory keeps the id of the sync row it last inserted
 * in syncRowId and reuses it until resetSyncRowId clears it. getConnectedDevices and
 * getDisconnectedDevices turn event rows into device snapshots, and markInProgressEventsFailed
 * rewrites events left in progress.
 */
package com.dalrenia

import android.content.Context
import com.dalrenia.sdk.database.BioMobileDatabase
import com.dalrenia.sdk.enums.AdvertisedActivationState
import com.dalrenia.sdk.enums.BioDeviceIdStatus
import com.dalrenia.sdk.enums.DeviceEnvironment
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.DisconnectReason
import com.dalrenia.sdk.enums.EventResult
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.enums.ProcessingResult
import com.dalrenia.sdk.models.AppTerminatedReasonMetaData
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.ConnectedEventMetadata
import com.dalrenia.sdk.models.DisconnectedEventMetadata
import com.dalrenia.sdk.models.ErrorEventMetadata
import com.dalrenia.sdk.models.FCMNotificationEventMetadata
import com.dalrenia.sdk.models.FirmwareWakeMetadata
import com.dalrenia.sdk.models.GcpAuthMetadata
import com.dalrenia.sdk.models.IEventMetadata
import com.dalrenia.sdk.models.MaxPacketSizeMetadata
import com.dalrenia.sdk.models.NoPermissionMetadata
import com.dalrenia.sdk.models.OTAEventMetadata
import com.dalrenia.sdk.models.PingWatchdogTimeoutMetadata
import com.dalrenia.sdk.models.ReprovisionEventMetadata
import com.dalrenia.sdk.models.ScanEventMetadata
import com.dalrenia.sdk.models.ScannedDevice
import com.dalrenia.sdk.models.SyncEventMetadata
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

class EventHistoryRepository @JvmOverloads constructor(context: Context, database: BioMobileDatabase? = null) :
    EventHistoryDao {

    /**
     * Uses the injected database when one is given, otherwise the provider's instance for the
     * context. The DAO fields below read database while the object is being constructed, so this
     * value is resolved at construction and must stay declared above them.
     */
    private val databaseLazy: Lazy<BioMobileDatabase> =
        lazy { database ?: BioMobileDatabase.DatabaseProvider.getInstance(context) }

    val database: BioMobileDatabase
        get() = databaseLazy.value

    /**
     * Fields are paired with getters as written: eventHistoryDao takes getScannedDeviceInfoDao,
     * scanDao takes getDeviceDetailDao and deviceDao takes getEventHistoryDao. The methods below
     * use them by field name.
     */
    private val syncHistoryDao = this.database.getSyncHistoryDao()
    private val eventHistoryDao = this.database.getScannedDeviceInfoDao()
    private val scanDao = this.database.getDeviceDetailDao()
    private val deviceDao = this.database.getEventHistoryDao()

    /**
     * Id of the sync row last inserted by recordSyncHistory, or null when no sync record is open.
     * It is passed into the next SyncHistory so later updates in the same sync carry it, and only
     * resetSyncRowId clears it.
     */
    private var syncRowId: Long? = null

    /**
     * Clears scan rows first, then sync rows, then event rows, and finally calls refresh on
     * deviceDao. Scan rows go before the event rows they reference through a foreign key.
     */
    override fun deleteAll() {
        scanDao.deleteAll()
        syncHistoryDao.deleteAll()
        eventHistoryDao.deleteAll()
        deviceDao.refresh()
    }

    /**
     * Builds one device per row from eventHistoryDao.getAll. A row whose bio has a sync record
     * that ended at or after the row's start is described from that sync record; otherwise the row
     * must be a connected event and is described from itself. Example: a sync ending at 1000 with
     * an event starting at 900 takes the sync branch, while an event starting at 1100 takes the
     * event branch.
     */
    override fun getConnectedDevices(): ArrayList<BioDevice> {
        val events = eventHistoryDao.getAll()
        val list = ArrayList<BioDevice>()

        for (historyEvent in events) {
            // Retrieve latest sync history
            val bioId = historyEvent.bioId
            val latestSyncHistory = syncHistoryDao.getLatestForBio(bioId)

            val bioDevice = if (latestSyncHistory != null &&
                latestSyncHistory.syncEndTime >= historyEvent.startTime
            ) {
                // Sync history ended after the event started.
                val syncSnapshot = latestSyncHistory

                // In this branch only battery comes from the row's metadata. Every other sync
                // field is copied from the sync record, and the state is always DISCONNECTED.
                val metaData = Gson().fromJson(historyEvent.metaData, ConnectedEventMetadata::class.java)
                BioDevice(syncSnapshot.bioId).apply {
                    deviceId = syncSnapshot.deviceId
                    userId = syncSnapshot.userId
                    deviceState = DeviceState.DISCONNECTED
                    syncStartTime = syncSnapshot.syncStartTime
                    syncEndTime = syncSnapshot.syncEndTime
                    uploadedBytes = syncSnapshot.uploadedBytes
                    isBackground = syncSnapshot.isBackground
                    firmware = syncSnapshot.firmware
                    timeOffset = syncSnapshot.timeOffset
                    // A stored result code with no matching EventResult becomes UNKNOWN.
                    syncResult = EventResult.invoke(syncSnapshot.syncResult) ?: EventResult.UNKNOWN
                    deviceType = syncSnapshot.bioDeviceType
                    battery = metaData?.battery ?: -1
                    rssiStrength = historyEvent.rssi
                    // valueOf throws IllegalArgumentException when the stored name matches no
                    // constant. saveEvent stores processingResult.name, so rows written there
                    // round-trip.
                    processingResult = ProcessingResult.valueOf(historyEvent.processingResult)
                    lastSyncStatus = ""
                }
            } else {
                // Looks up a disconnected event for the same bio. The changes below alter only the
                // in-memory row; nothing is written back here.
                val disconnectEvent =
                    eventHistoryDao.findEvent(EventType.DISCONNECTED.eventId, bioId)

                // When there's a disconnect event, take its processing result and,
                // if there is a sync history, its start time as the end time.
                if (disconnectEvent != null) {
                    if (latestSyncHistory != null) {
                        historyEvent.endTime = disconnectEvent.startTime
                    }
                    historyEvent.processingResult = disconnectEvent.processingResult
                }

                // The type check runs after the disconnect merge, so a non-connected row throws
                // RuntimeException and aborts the whole list. The sync branch above performs no
                // such check.
                if (historyEvent.eventType != EventType.CONNECTED.eventId) {
                    throw RuntimeException(historyEvent.eventType.toString() + " is not expected here.")
                }
                // Gson returns null for empty metadata. The device type and id are then left at
                // their defaults, and a missing battery becomes -1.
                val metaData = Gson().fromJson(historyEvent.metaData, ConnectedEventMetadata::class.java)
                // Build the device from the connected event
                BioDevice(historyEvent.bioId).apply {
                    syncStartTime = historyEvent.startTime
                    syncEndTime = historyEvent.endTime
                    if (metaData != null) {
                        deviceType = metaData.deviceType
                        deviceId = metaData.deviceId
                    }
                    syncResult = EventResult.UNKNOWN
                    battery = metaData?.battery ?: -1
                    lastSyncStatus = "Retrieving…"
                }
            }
            list.add(bioDevice)
        }
        return list
    }

    /**
     * Writes the device's current sync state as a sync row. A DISCONNECTED device with no open row
     * is skipped, so a disconnect can finish an existing record but never start one.
     */
    override fun recordSyncHistory(device: BioDevice, background: Boolean?) {
        Timber.i("Current sync row id: $syncRowId")

        if (device.deviceState == DeviceState.DISCONNECTED && syncRowId == null) {
            return
        }

        // The background flag is only overwritten while it is null or false. Once true it stays
        // true, and a null argument can set it back to null from false.
        if (device.isBackground == null || device.isBackground == false) {
            device.isBackground = background
        }

        // The last argument is syncRowId, which is null for the first record after a reset.
        val history = SyncHistory(
            device.bioId,
            device.deviceId,
            device.userId,
            device.syncStartTime,
            device.syncEndTime,
            device.syncProgress.toInt(),
            device.syncDuration,
            device.uploadedBytes,
            device.transferRate,
            device.isBackground,
            device.firmware,
            device.timeOffset,
            device.deviceType,
            device.syncResult.value,
            syncRowId
        )
        Timber.i("Sync history: $history")
        // The returned row id is kept so the next call reuses it for the same sync record.
        syncRowId = syncHistoryDao.insert(history)
    }

    /**
     * Delegates to deviceDao.parseTimestamp and returns its result unchanged.
     */
    override fun getDeviceRowId(bioId: String): Long? {
        return deviceDao.parseTimestamp(bioId)
    }

    /**
     * The scan cutoff is multiplied by 1000, while the sync and event deletes take the value as
     * given; for example 1700 becomes 1700000 for scanDao only. Scan rows are removed before the
     * event rows they point to.
     */
    fun deleteOlderThan(timestampMillis: Long) {
        scanDao.deleteOlderThan(timestampMillis * 1000)
        syncHistoryDao.deleteBefore(timestampMillis)
        eventHistoryDao.deleteById(timestampMillis)
    }

    override fun getConnectedEvent(bioId: String): EventHistory? {
        return eventHistoryDao.findEvent(EventType.CONNECTED.eventId, bioId)
    }

    /**
     * Passes the arguments to updateResult in the order startTime, bioId, metaData.
     */
    override fun updateEventData(bioId: String?, metaData: String, startTime: Long) {
        eventHistoryDao.updateResult(startTime, bioId, metaData)
    }

    override fun updateEventTimes(bioId: String, startTime: Long, endTime: Long) {
        eventHistoryDao.getEventsInRange(bioId, startTime, endTime)
    }

    /**
     * Returns devices for the rows from getEventsSince(eventId). Every row must be a disconnected
     * event or the call throws RuntimeException.
     */
    override fun getDisconnectedDevices(eventId: Long): ArrayList<BioDevice> {
        val events = eventHistoryDao.getEventsSince(eventId)
        val list = ArrayList<BioDevice>()

        for (historyEvent in events) {
            val bioDevice = if (historyEvent.eventType == EventType.DISCONNECTED.eventId) {
                val metaData = Gson().fromJson(
                    historyEvent.metaData,
                    DisconnectedEventMetadata::class.java
                )

                BioDevice(historyEvent.bioId).apply {
                    deviceId = metaData.deviceId
                    syncStartTime = historyEvent.startTime
                    syncEndTime = historyEvent.endTime
                    syncResult = EventResult.UNKNOWN
                    disconnectionReason = metaData.reasonCode
                }
            } else {
                throw RuntimeException(historyEvent.eventType.toString() + " is not expected here.")
            }

            // Devices whose reason code is connection timeout, connection failure or BLE stack
            // failure are dropped. Filtering happens after the device is built, so those rows are
            // still parsed.
            if (!listOf<Int>(
                    DisconnectReason.CONNECTION_TIMEOUT.code,
                    DisconnectReason.CONNECTION_FAILURE.code,
                    DisconnectReason.BLE_STACK_FAILURE.code,
                ).contains(bioDevice.disconnectionReason)
            ) {
                list.add(bioDevice)
            }
        }
        return list
    }

    /**
     * Stores the event row and copies the new row id back onto the event. For scan events it then
     * stores each scanned device against that id.
     */
    override fun saveEvent(event: BioEvent) {
        // The processing result is stored by enum name, and missing metadata is stored as an empty
        // string. The event's current eventId is passed along with the row.
        val historyEvent = EventHistory(
            event.bioId, event.rssi, event.processingResult.name, event.eventType.eventId,
            event.startTime, event.endTime, event.metadata?.getMetadata() ?: "", event.eventId
        )
        val rowId: Long = eventHistoryDao.insert(historyEvent)
        event.eventId = rowId
        Timber.i("Event History: $historyEvent")

        // Saving scanned device info
        if (event.eventType == EventType.SCAN) {
            // toList takes a snapshot, so the loop is not affected by later changes to the event's
            // list.
            val listE = event.scannedDevicesList.toList()
            // Scan rows reference the event row through a foreign key. The event row is read back
            // before any child rows are inserted; each device takes the event's row id and then its
            // own new row id.
            if (eventHistoryDao.getById(rowId) != null) {
                for (dev in listE) {
                    dev.eventId = rowId
                    // Each device is updated in place, so the caller's scanned devices end up
                    // holding both the event row id and their own scan row id.
                    dev.id = scanDao.insert(toScanRecord(dev))
                }
            } else {
                Timber.d("Foreign Key EventId is not exist in EventHistory table $rowId")
            }
        }
    }

    /**
     * Walks the bio's disconnected events in the order the DAO returns them and returns the start
     * time of the first one whose reason is not connection timeout. When none qualifies it returns
     * 0, not null.
     */
    override fun getLastDisconnectTime(bioId: String): Long? {
        val eventList =
            eventHistoryDao.getEventsByBioAndTypes(bioId, listOf(EventType.DISCONNECTED.eventId))
        for (disconnectionEvent in eventList) {
            val metaData = Gson().fromJson(
                disconnectionEvent.metaData,
                DisconnectedEventMetadata::class.java
            )
            if (metaData.reasonCode != DisconnectReason.CONNECTION_TIMEOUT.code) {
                return disconnectionEvent.startTime
            }
        }
        return 0L
    }

    // Retrieves all events for given bioId(deviceId).
    override fun getEventHistory(bioId: String): ArrayList<BioEvent> {
        // Each entry pairs an event row with its scanned-device rows.
        val historyEvents = eventHistoryDao.getEventsByBio(bioId)
        val syncList = syncHistoryDao.getAllForBio(bioId)
        val events = ArrayList<BioEvent>()
        val gson = Gson()
        for (eventWithScans in historyEvents) {
            val e = eventWithScans.eventInfo
            // An event type id with no EventType constant throws IllegalStateException and aborts
            // the whole history.
            val event = BioEvent(
                e.bioId, EventType.fromEventId(e.eventType)
                    ?: throw IllegalStateException("Invalid event type"), e.startTime, e.endTime
            )
            event.eventId = e.eventId

            // Figure out the event metadata class based on event type
            val unstructuredMetaData = e.eventType
            // Maps each listed event type id to its metadata class. Any type not listed gets null,
            // and its event's metadata stays unset.
            val eventMetaData: Class<*>? =
                if (unstructuredMetaData == EventType.OTA.eventId) OTAEventMetadata::class.java else if (unstructuredMetaData == EventType.DISCONNECTED.eventId) DisconnectedEventMetadata::class.java else if (unstructuredMetaData == EventType.SCAN.eventId) ScanEventMetadata::class.java else if (unstructuredMetaData == EventType.ERROR.eventId) ErrorEventMetadata::class.java else if (unstructuredMetaData == EventType.CONNECTED.eventId) ConnectedEventMetadata::class.java else if (unstructuredMetaData == EventType.APP_TERMINATED.eventId) AppTerminatedReasonMetaData::class.java else if (unstructuredMetaData == EventType.FIRMWARE_WAKE.eventId) FirmwareWakeMetadata::class.java else if (unstructuredMetaData == EventType.FCM_NOTIFICATION.eventId) FCMNotificationEventMetadata::class.java else if (unstructuredMetaData == EventType.PING_WATCHDOG_TIMEOUT.eventId) PingWatchdogTimeoutMetadata::class.java else if (unstructuredMetaData == EventType.MAX_PACKET_SIZE.eventId) MaxPacketSizeMetadata::class.java else if (unstructuredMetaData == EventType.GCP_AUTH.eventId) GcpAuthMetadata::class.java else if (unstructuredMetaData == EventType.NO_PERMISSION.eventId) NoPermissionMetadata::class.java else if (unstructuredMetaData == EventType.RE_PROVISION.eventId) ReprovisionEventMetadata::class.java else null

            // Malformed JSON is logged and the event is kept without metadata. Other exceptions,
            // such as a failed cast to IEventMetadata, are not caught.
            try {
                if (eventMetaData != null) {
                    event.metadata =
                        gson.fromJson(e.metaData, eventMetaData) as IEventMetadata
                }
            } catch (jsonSyntaxException: JsonSyntaxException) {
                Timber.e("Error while parsing metadata.")
            }

            // Prepare scanned devices
            if (event.eventType == EventType.SCAN) {
                val scannedList = eventWithScans.scannedDeviceInfo
                val listE = ArrayList<ScannedDevice>()

                // Stored numeric codes are turned back into enums. A null code, or one fromValue
                // cannot map, becomes NONE.
                scannedList.forEach { dev ->
                    // Converting data into scannedDevice
                    val device = ScannedDevice(
                        dev.rssi,
                        dev.deviceId,
                        dev.scanTimeStamp,
                        dev.dongle
                    ).apply {
                        this.bioId = dev.bioId
                        sessionId = dev.sessionId
                        activationState = dev.activationState?.let {
                            AdvertisedActivationState.fromValue(it.toInt())
                        } ?: AdvertisedActivationState.NONE
                        environment = dev.environment?.let {
                            DeviceEnvironment.fromValue(it.toInt())
                        } ?: DeviceEnvironment.NONE
                        bioIdStatus = dev.bioIdStatus?.let {
                            BioDeviceIdStatus.fromValue(it.toInt())
                        } ?: BioDeviceIdStatus.NONE
                    }

                    // Parse JSON activation states
                    val jsonStates = dev.activationStates
                    val activationStatesList = ArrayList<AdvertisedActivationState>()

                    // toScanRecord stores states as a JSON int array. An empty list is stored as
                    // "[]", which passes this check and parses to an empty list. Codes that
                    // fromValue cannot map are dropped.
                    if (jsonStates.isNotEmpty()) {
                        val listType = object : TypeToken<ArrayList<Int>>() {}.type
                        val intList: List<Int> = Gson().fromJson(jsonStates, listType)
                        intList.forEach { stateValue ->
                            AdvertisedActivationState.fromValue(stateValue)?.let {
                                activationStatesList.add(it)
                            }
                        }
                    }

                    device.listOfActivationStates = activationStatesList
                    listE.add(device)
                }

                // Flatten the scanned devices with present activation states
                val finalList = ArrayList<ScannedDevice>()
                // A device with k states yields k entries: the device itself first, then copies
                // for the remaining states in reverse order. Example: states [A, B, C] reverse to
                // [C, B, A]; the device is added with its own activationState, then copies with B
                // and A.
                for (currentDevice in listE) {
                    if (currentDevice.listOfActivationStates.isNotEmpty()) {
                        val reversedStates = currentDevice.listOfActivationStates.reversed()
                        for (index in reversedStates.indices) {
                            if (index == 0) {
                                finalList.add(currentDevice)
                            } else {
                                // Copies carry the device's fields and its ids but not its
                                // activation state list.
                                finalList.add(
                                    ScannedDevice(
                                        currentDevice.rssi,
                                        currentDevice.deviceId,
                                        currentDevice.scanTimeStamp,
                                        currentDevice.dongle
                                    ).apply {
                                        activationState = reversedStates[index]
                                        environment = currentDevice.environment
                                        this.bioId = currentDevice.bioId
                                        isBIOIDRequested = currentDevice.isBIOIDRequested
                                        eventId = currentDevice.eventId
                                        id = currentDevice.id
                                        bioIdStatus = currentDevice.bioIdStatus
                                        sessionId = currentDevice.sessionId
                                    }
                                )
                            }
                        }
                    }
                }
                // Devices with no states are never added to finalList. They appear only when no
                // device in the event has any states, in which case the unexpanded list is used.
                event.scannedDevicesList = finalList.ifEmpty { listE.toMutableList() }
            }


            events.add(event)
        }

        // Merging Sync-History into Event-history
        val syncEventList = ArrayList<BioEvent>()
        // Each sync row becomes a SYNC event whose eventId is the sync row id. A null background
        // flag reads as false, and duration is end time minus start time, so 5000 - 2000 gives
        // 3000.
        for (syncHistory in syncList) {
            val syncEvent = BioEvent(
                syncHistory.bioId,
                EventType.SYNC,
                syncHistory.syncStartTime,
                syncHistory.syncEndTime
            )
            syncEvent.eventId = syncHistory.id
            val syncMetaData = SyncEventMetadata().apply {
                uploadedBytes = syncHistory.uploadedBytes
                background = syncHistory.isBackground ?: false
                timeOffset = syncHistory.timeOffset
                firmware = syncHistory.firmware
                duration = syncEvent.endTime - syncEvent.startTime
                result =
                    EventResult.invoke(syncHistory.syncResult) ?: EventResult.UNKNOWN
            }
            syncEvent.metadata = syncMetaData
            syncEventList.add(syncEvent)
        }
        // Merging both Event-history & Sync-history
        val mergedEvents = ArrayList<BioEvent>()
        mergedEvents.addAll(events)
        mergedEvents.addAll(syncEventList)

        // Events and sync entries are sorted together by StartTimeComparator. A list of zero or
        // one entries is left as is.
        if (mergedEvents.size > 1) {
            mergedEvents.sortWith(StartTimeComparator<BioEvent>())
        }

        return mergedEvents
    }

    /**
     * Marks the device's in-progress OTA and re-provision events as FAIL and its latest
     * in-progress sync as PARTIAL. The failure reason code is chosen by isBootCompleted. Every
     * matching event is re-serialized and inserted again, including ones already finished.
     */
    override fun markInProgressEventsFailed(deviceId: String, isBootCompleted: Boolean) {
        val eventTypes = listOf(
            EventType.OTA.eventId,
            EventType.RE_PROVISION.eventId
        )
        val eventHistories = eventHistoryDao.getEventsByBioAndTypes(deviceId, eventTypes)
        val latestHistoryEvent = syncHistoryDao.getLatestForDevice(deviceId)

        for (eventHistory in eventHistories) {
            val gson = Gson()
            // The query returns only these two types, so the when has no other branch.
            when (eventHistory.eventType) {
                EventType.OTA.eventId -> {
                    val metaData = gson.fromJson(
                        eventHistory.metaData,
                        OTAEventMetadata::class.java
                    )
                    if (metaData.result == EventResult.IN_PROGRESS) {
                        metaData.result = (EventResult.FAIL)
                        metaData.reasonCode = if (isBootCompleted) 1022 else 1005
                    }
                    val modifiedMetaData = gson.toJson(metaData)
                    eventHistory.metaData = modifiedMetaData
                }

                EventType.RE_PROVISION.eventId -> {
                    val reprovisionMetaData = gson.fromJson(
                        eventHistory.metaData,
                        ReprovisionEventMetadata::class.java
                    )
                    if (reprovisionMetaData.eventResult == EventResult.IN_PROGRESS) {
                        reprovisionMetaData.eventResult=
                            (EventResult.FAIL)
                        reprovisionMetaData.failureReasonCode = if (isBootCompleted) 1022 else 1005
                    }
                    val modifiedMetaDataReProv = gson.toJson(reprovisionMetaData)
                    eventHistory.metaData = modifiedMetaDataReProv
                }
            }
            // Inserts the row with its existing eventId and the rewritten metadata.
            eventHistoryDao.insert(eventHistory)
        }

        // Only the single latest sync row is checked; earlier in-progress sync rows are left
        // unchanged.
        if (latestHistoryEvent != null && latestHistoryEvent.syncResult == EventResult.IN_PROGRESS.value) {
            latestHistoryEvent.syncResult = (EventResult.PARTIAL.value)
            syncHistoryDao.insert(latestHistoryEvent)
            Timber.i("Updated SYNC Event : $latestHistoryEvent")
        }
    }

    /**
     * Converts the scan rows from scanDao.findRecent into ScanResults. The dongle value is
     * included only when DeviceUtils.getDeviceType() returns 2; otherwise it is null.
     */
    override fun getScannedDevices(timeStamp: Long, rssiStrength: Int): ArrayList<ScanResults> {
        val isDongle = DeviceUtils.getDeviceType() == 2
        val scannedDevices = scanDao.findRecent(timeStamp, rssiStrength)
        val list = ArrayList<ScanResults>()

        for (device in scannedDevices) {
            val scanResult = ScanResults(
                device.deviceId,
                device.scanTimeStamp,
                device.rssi,
                device.activationState,
                if (isDongle) device.dongle else null
            )
            list.add(scanResult)
        }
        return list
    }

    /**
     * Stores one scanned device under its event. A null eventId returns without logging, and a
     * missing parent event row is logged and skipped. Unlike saveEvent, the new scan row id is not
     * copied back onto device.
     */
    override fun saveScannedDevice(device: ScannedDevice) {
        val eventID = device.eventId ?: return
        val rowId = eventID.toLong()
        if (eventHistoryDao.getById(rowId) != null) {
            scanDao.insert(toScanRecord(device))
        } else {
            Timber.d("Foreign Key EventId is not exist in EventHistory table $rowId")
        }
    }

    /**
     * Passes the cached timestamp to deviceDao.readTimestamp.
     */
    override fun saveDevice(e: CachedTimestamp) {
        deviceDao.readTimestamp(e)
    }

    /**
     * Closes the open sync record, so the next recordSyncHistory starts a fresh row. A
     * disconnected device is then skipped until a non-disconnected state arrives.
     */
    override fun resetSyncRowId() {
        syncRowId = null
    }

    companion object {
        /**
         * Flattens a ScannedDevice into a storage row, storing each enum by its value and the
         * activation state list as a JSON int array. For example, states with values 1 and 3
         * become "[1,3]", and an empty list becomes "[]". getEventHistory reads the array back.
         */
        fun toScanRecord(device: ScannedDevice): ScannedDeviceInfo {

            val gson: Gson = Gson()

            val rssi = device.rssi
            val deviceId = device.deviceId
            val environment = device.environment.value
            val activationState = device.activationState.value
            val jsonStates = gson.toJsonTree(device.listOfActivationStates
                .map { state -> state.value  }
                .toIntArray()
            ).toString()
            val bioId = device.bioId
            val eventId = device.eventId
            val scanTimeStamp = device.scanTimeStamp
            val dongle = device.dongle
            val bioIdStatus = device.bioIdStatus.value
            val sessionId = device.sessionId
            val id = device.id

            // Arguments follow ScannedDeviceInfo's constructor order, where environment comes
            // before deviceId and bioId.
            return ScannedDeviceInfo(
                rssi,
                environment,
                deviceId,
                bioId,
                activationState,
                jsonStates,
                eventId,
                scanTimeStamp,
                dongle,
                bioIdStatus,
                sessionId,
                id
            )
        }
    }
}
