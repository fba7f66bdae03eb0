/*
 * Drives BioService directly under Robolectric, as the app calls it, with StandInWearable objects
 * powered on near the phone and the backend from Phone.prepare. The binder helper enables
 * Bluetooth, creates the service, binds it with the intent, installs the callback and waits for
 * READY. The callback appends states, errors and scan stops to events. It keeps the device or
 * result of each other callback in a field that the tests poll with waitFor. After each test the
 * wearable is powered off and the service destroyed.
 */
package com.dalrenia.sdk

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.ActivationState
import com.dalrenia.LaunchDarklyConfigManager
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.enums.DeviceActivationResult
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.UserDeviceInfo
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import stubs.device.StandInWearable

/**
 * The SDK syncs the stand-in wearable through BioService's binder, as the dashboard
 * calls it, and pairs it where the screens end the same way (a scan that finds none, a used
 * device), against the stand-in backend. Pairing from the screens: PairingScreensTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WearablePairingTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its state holds the registered devices, firmware, offloaded files and settings that the
     * tests set up and read.
     */
    private val server = Phone.prepare(app)
    /**
     * A copy-on-write list, so the timeout message can read it while callbacks add to it.
     */
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    private var activated: BioDevice? = null
    private var activationFailed: BioDevice? = null
    private var finished: BioDevice? = null
    private var history: List<BioEvent>? = null
    private var exported: Uri? = null
    private var updated: BioDevice? = null
    private var ready = false
    private var service: ServiceController<BioService>? = null
    private var wearable: StandInWearable? = null

    private val callback = object : DalreNiaCallback {
        override fun onConnectionStateChanged(newState: ConnectionState) {
            events += "state $newState"
            if (newState == ConnectionState.READY) ready = true
        }
        override fun onBioDeviceStateChanged(bioDevice: BioDevice) {
            events += "device ${bioDevice.deviceState}"
            // Only SYNC_FINISHED sets finished; the sync tests wait on this field as the end of a
            // sync.
            if (bioDevice.deviceState == DeviceState.SYNC_FINISHED) finished = bioDevice
        }
        override fun onDeviceActivationFailed(bioDevice: BioDevice) { activationFailed = bioDevice }
        override fun onDeviceHistoryReceived(deviceHistory: List<BioEvent>) { history = deviceHistory }
        override fun onDeviceHistoryCSVGenerated(bioIds: List<String>, fileUri: Uri?) { exported = fileUri }
        override fun onFirmwareUpdateSuccessful(bioDevice: BioDevice) { updated = bioDevice }
        override fun onFirmwareUpdateFailed(bioDevice: BioDevice, error: BISError) { events += "firmware failed ${error.errorCode}" }
        override fun onDeviceActivationSuccessful(bioDevice: BioDevice, activationResult: DeviceActivationResult) {
            // Only an ACTIVATED result sets activated; any other result leaves it null.
            if (activationResult == DeviceActivationResult.ACTIVATED) activated = bioDevice
        }
        override fun onError(error: BISError) { events += "error ${error.errorCode}" }
        override fun onScanStopped() { events += "scan stopped" }
    }

    // as the app starts it once the clinic's registration code is known
    private fun binder(intent: Intent = Intent(app, BioService::class.java).putExtra("EXTRA_REG_CODE", "RIVER1")): BioService.BioServiceBinder {
        @Suppress("DEPRECATION")
        app.getSystemService(BluetoothManager::class.java).adapter.enable()
        // The service is created but never started, so the intent's extras reach it only through
        // the onBind call below.
        val controller = Robolectric.buildService(BioService::class.java, intent).create().also { service = it }
        return (controller.get().onBind(intent) as BioService.BioServiceBinder).also {
            it.setBioServiceCallback(callback)
            // Fails the test with the recorded events if READY does not come within 30 seconds.
            waitFor(30) { ready }
        }
    }

    /** A registered wearable switched on near the phone, known by the BioButton id printed on it. */
    private fun switchOn(bioButtonId: String, state: ActivationState = ActivationState.NOT_ACTIVATED): StandInWearable {
        val registered = server.state.device(bioButtonId)!!
        return StandInWearable(bioButtonId, registered.platformVersion, registered.type, state, userId = registered.userId.toLong())
            .also { wearable = it; it.powerOn() }
    }

    /** As PairingViewModel.startPairing does once the id is verified. */
    private fun BioService.BioServiceBinder.pair(bioButtonId: String) {
        reset(true, false)
        setScanMode(ScanMode.PAIRING)
        startPairing(UserDeviceInfo.Builder().bioId(bioButtonId).build())
    }

    @After
    fun switchOff() {
        wearable?.powerOff()
        // A failure while destroying is swallowed so it cannot hide the test's own result.
        runCatching { service?.destroy() }
    }

    /**
     * Polls every 20 ms of wall time and idles the main looper between checks so posted callbacks
     * run; 30 seconds gives a deadline 30_000 ms ahead. After the deadline it checks done once
     * more and fails with the event list.
     */
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out; events: $events", done())
    }

    @Test
    fun `a pairing scan that finds no wearable ends at its timeout`() {
        // the scan lasts as long as the scan-duration flag says (seconds); no wearable is switched on
        val flags = System.getProperty("stubs.flags")
        // The scan duration is written in seconds: 2 here, read back below as 2000 ms.
        val shortScan = File.createTempFile("flags", ".json").apply {
            deleteOnExit(); writeText(Gson().toJson(server.settings + ("scan-duration" to 2)))
        }
        System.setProperty("stubs.flags", shortScan.path)
        try {
            val binder = binder()
            // the flags are one client for the process, which reads a changed file within a second
            waitFor(5) { LaunchDarklyConfigManager.instance.scanDuration == 2000L }
            binder.pair("0000-006-201")
            // No wearable is powered on, so the scan stopping is the only end this test can wait
            // for.
            waitFor(30) { "scan stopped" in events }
            assertEquals(null, activated)
        } finally {
            // The old property is restored, and the test waits for the flag to change, so later
            // tests do not scan for only two seconds.
            System.setProperty("stubs.flags", flags)
            waitFor(5) { LaunchDarklyConfigManager.instance.scanDuration != 2000L }
        }
    }

    @Test
    fun `a sync offloads the wearable's files to the backend and the device history records it`() {
        val device = switchOn("0000-006-201", ActivationState.PATIENT_MONITORING)
        // Non-system files are copied into lists before the sync empties the wearable, so they
        // compare by content.
        val recorded = device.files.filterKeys { it !in StandInWearable.SYSTEM_FILES }.mapValues { it.value.toList() }
        val binder = binder()
        // as the dashboard asks for the paired device
        binder.startScan(listOf(UserDeviceInfo.Builder().bioId("0000-006-201").build()), isManualScan = true)
        waitFor(60) { finished != null }
        // Offloaded files are matched by the device's backend bio id, which is looked up from its
        // printed id.
        val offloaded = server.state.files.filter { it.bioId == server.state.device("0000-006-201")!!.bioId }
        assertEquals(recorded, offloaded.associate { it.filename to it.contents.toList() })
        assertTrue(device.files.keys.all { it in StandInWearable.SYSTEM_FILES })
        binder.getDeviceHistory("0000-006-201")
        waitFor(10) { history != null }
        assertTrue(history!!.any { it.eventType == EventType.SYNC })
        // shared as CSV, as the device history screen does, through the app's FileProvider
        binder.generateDeviceHistoryCSV(listOf("0000-006-201" to "2F001122"))
        waitFor(10) { exported != null }
        val rows = app.contentResolver.openInputStream(exported!!)!!.bufferedReader().readLines()
        // Each CSV row starts with the printed id, the second id passed in and the event type.
        assertTrue(rows.toString(), rows.any { it.startsWith("0000-006-201,2F001122,SYNC,") })
    }

    @Test
    fun `the service restarted after the phone boots keeps the clinic's code and syncs again`() {
        switchOn("0000-006-201", ActivationState.PATIENT_MONITORING)
        binder()
        service!!.destroy()
        // Cleared so the second binder waits for its own READY and not the first service's.
        ready = false
        // as NotificationReceiver starts it on BOOT_COMPLETED
        val binder = binder(Intent(app, BioService::class.java).putExtra("IS_DEVICE_REBOOTED", true))
        binder.startScan(listOf(UserDeviceInfo.Builder().bioId("0000-006-201").build()), isManualScan = true)
        waitFor(60) { finished != null }
    }

    @Test
    fun `a used device without an open order is not activated, and its files are still offloaded`() {
        // The activation time marks the device as already used.
        server.state.addDevice("0000-007-001", "0000-007-001", "bs1", "1.9.2").activationTime = "2026-01-01T00:00:00"
        val device = switchOn("0000-007-001")
        val binder = binder()
        binder.pair("0000-007-001")
        waitFor(60) { finished != null }
        assertEquals("0000-007-001", activationFailed?.bioId)
        assertEquals(null, activated)
        assertEquals(ActivationState.NOT_ACTIVATED, device.activationState)
        // Three files are expected under the backend id 7001 even though activation failed.
        assertEquals(3, server.state.files.count { it.bioId == "7001" })
    }

    @Test
    fun `the firmware the backend offers after a sync is installed on the wearable`() {
        val device = switchOn("0000-005-17A", ActivationState.PATIENT_MONITORING)
        val binder = binder()
        binder.startScan(listOf(UserDeviceInfo.Builder().bioId("0000-005-17A").build()), isManualScan = true)
        // Waits up to 120 seconds for the update, then expects the wearable's version to match the
        // backend's firmware for its type.
        waitFor(120) { updated != null }
        assertEquals(server.state.firmware[device.type], device.platformVersion)
    }
}
