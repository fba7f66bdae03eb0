/*
 * Checks that EventHistoryRepository stores and returns device history through BioMobileDatabase
 * under Robolectric. The first test builds a version 9 database file by hand so that opening it
 * through the provider has to migrate it, and the data must survive. The other two tests write
 * events into a fresh in-memory Room database and read them back. Every repository call goes
 * through onWorker, so Room's check against main-thread queries never fires.
 */
package com.dalrenia

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.dalrenia.sdk.database.BioMobileDatabase
import com.dalrenia.sdk.enums.AdvertisedActivationState
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.EventResult
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.enums.ProcessingResult
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.ConnectedEventMetadata
import com.dalrenia.sdk.models.ScanEventMetadata
import com.dalrenia.sdk.models.ScannedDevice
import com.dalrenia.sdk.models.SyncEventMetadata
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The SDK's Room database and the repository the sync and pairing jobs write their history through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventHistoryRepositoryTest {
  private val context = RuntimeEnvironment.getApplication()
  private val bioId = "0000-123-456"

  /** Room refuses the main thread unless told otherwise; the SDK itself works on its own threads. */
  private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

  @Test
  fun `a version 9 database opens through its migrations and keeps its events`() {
    // The provider must open a file under this same name. Otherwise it would create an empty
    // current database, getConnectedDevices would return nothing, and the first assertion would
    // fail.
    val file = context.getDatabasePath("biomobile_database.db")
    // Creates the databases directory in case the sandbox has not made it yet, because opening the
    // file needs its parent directory to exist.
    file.parentFile?.mkdirs()
    SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
      db.execSQL("CREATE TABLE `sync_history` (`bio_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `sync_start_time` INTEGER NOT NULL, `sync_end_time` INTEGER NOT NULL, `sync_progress` INTEGER NOT NULL, `sync_duration` INTEGER NOT NULL, `uploaded_bytes` INTEGER NOT NULL, `transfer_rate` REAL NOT NULL, `is_background` INTEGER, `firmware` TEXT, `time_offset` INTEGER, `bio_device_type` TEXT NOT NULL, `sync_result` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
      // metadata is plain text holding whatever getMetadata produced, so the migrated read has to
      // parse this exact string back into a connected event.
      db.execSQL("CREATE TABLE `EventHistory` (`bioId` TEXT NOT NULL, `rssi` INTEGER, `processingResult` TEXT NOT NULL, `eventType` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `metadata` TEXT NOT NULL, `eventId` INTEGER PRIMARY KEY AUTOINCREMENT)")
      // Version 9 has no activationStates column yet.
      db.execSQL("CREATE TABLE `ScannedDeviceInfo` (`rssi` INTEGER NOT NULL, `environment` INTEGER, `deviceId` TEXT NOT NULL, `bioId` TEXT NOT NULL, `activationState` INTEGER, `eventId` INTEGER, `scanTimeStamp` INTEGER NOT NULL, `dongle` INTEGER NOT NULL, `bioIdStatus` INTEGER, `sessionId` TEXT NOT NULL, `id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `EventHistory`(`eventId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      db.execSQL("CREATE TABLE `device_detail` (`bio_id` TEXT NOT NULL, `last_sync_time` INTEGER NOT NULL, PRIMARY KEY(`bio_id`))")
      // eventId is left out, so AUTOINCREMENT assigns it. The event type is stored as its integer
      // eventId and the processing result as text, in the version 9 layout.
      db.execSQL(
        "INSERT INTO EventHistory (bioId, processingResult, eventType, startTime, endTime, metadata) VALUES (?, 'PASSED', ?, 1000, 0, ?)",
        arrayOf(bioId, EventType.CONNECTED.eventId, ConnectedEventMetadata("dev-1", "biobutton", 80).getMetadata())
      )
      // This writes SQLite's user_version. Room compares it with its own version when the provider
      // opens the file and runs the migrations from 9 upward.
      db.version = 9
    }

    val repository = EventHistoryRepository(context, BioMobileDatabase.DatabaseProvider.getInstance(context))
    // The connected device is rebuilt from the migrated row's metadata: dev-1 with battery 80,
    // checked below.
    val devices = onWorker { repository.getConnectedDevices() }

    assertEquals(listOf(bioId), devices.map { it.bioId })
    assertEquals("dev-1", devices[0].deviceId)
    assertEquals(80, devices[0].battery)
    // Opening the file again reports version 10. Together with the kept row above, this shows the
    // migrations ran rather than the file being replaced by an empty one.
    assertEquals(10, onWorker { repository.database.openHelper.readableDatabase.version })
  }

  @Test
  fun `a connection and a sync are written and read back newest first`() {
    // This database lives only in memory and only for this test, so the history starts empty.
    val database = Room.inMemoryDatabaseBuilder(context, BioMobileDatabase::class.java).build()
    val repository = EventHistoryRepository(context, database)
    val connected = BioEvent(
      bioId, EventType.CONNECTED, 1_000,
      metadata = ConnectedEventMetadata("dev-1", "biobutton", 80), processingResult = ProcessingResult.PASSED
    )
    // The sync window runs from 2000 to 5000, which gives the 3000 duration asserted below.
    val device = BioDevice(bioId).apply {
      deviceId = "dev-1"
      deviceType = "biobutton"
      deviceState = DeviceState.CONNECTED
      syncStartTime = 2_000
      syncEndTime = 5_000
      uploadedBytes = 4_096
      syncResult = EventResult.COMPLETE
    }

    val history = onWorker {
      repository.saveEvent(connected)
      // recordSyncHistory turns the device's sync fields into a SYNC event beside the saved
      // CONNECTED one.
      repository.recordSyncHistory(device, true)
      repository.getEventHistory(bioId)
    }

    // The history comes back newest first, so the sync recorded after the connection is at index
    // 0.
    assertEquals(listOf(EventType.SYNC, EventType.CONNECTED), history.map { it.eventType })
    val sync = history[0].metadata as SyncEventMetadata
    assertEquals(4_096L, sync.uploadedBytes)
    // duration = syncEndTime − syncStartTime = 5000 − 2000 = 3000.
    assertEquals(3_000L, sync.duration)
    assertEquals(EventResult.COMPLETE, sync.result)
    assertEquals("dev-1", (history[1].metadata as ConnectedEventMetadata).deviceId)
    // saveEvent must give the generated row id back to the caller's event, or this id would not
    // match the one read from the table.
    assertEquals(connected.eventId, history[1].eventId)
  }

  @Test
  fun `a scan is read back with the devices it found`() {
    val repository = EventHistoryRepository(context, Room.inMemoryDatabaseBuilder(context, BioMobileDatabase::class.java).build())
    // The devices a scan found are not part of its metadata. They go in scannedDevicesList, which
    // the repository stores as rows of their own linked to the event.
    val scan = BioEvent(bioId, EventType.SCAN, 1_000, metadata = ScanEventMetadata())
    scan.scannedDevicesList.add(ScannedDevice(-60, "dev-1", 1_000, false).apply {
      // Setting activation states writes to the column that version 9 lacked.
      listOfActivationStates = mutableListOf(AdvertisedActivationState.NOT_ACTIVATED)
    })

    val history = onWorker { repository.saveEvent(scan); repository.getEventHistory(bioId) }

    // single() fails if anything other than exactly one event was read back.
    assertEquals(listOf("dev-1"), history.single().scannedDevicesList.map { it.deviceId })
  }
}
