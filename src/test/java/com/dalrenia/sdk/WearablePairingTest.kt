package com.dalrenia.sdk

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceActivationResult
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.UserDeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.device.StandInWearable
import timber.log.Timber

/** J6/J19: the SDK pairs the stand-in wearable through BioService's binder, as the pairing screens call it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WearablePairingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = Phone.prepare(app)
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    private var verified: Pair<String, BISError?>? = null
    private var activated: BioDevice? = null
    private var ready = false

    private val callback = object : DalreNiaCallback {
        override fun onConnectionStateChanged(newState: ConnectionState) {
            events += "state $newState"
            if (newState == ConnectionState.READY) ready = true
        }
        override fun onVerifyBioId(statusCode: Int, deviceId: String, deviceType: String, staticId: String, sessionId: String, error: BISError?) {
            verified = deviceId to error
        }
        override fun onBioDeviceStateChanged(bioDevice: BioDevice) { events += "device ${bioDevice.deviceState}" }
        override fun onDeviceActivationSuccessful(bioDevice: BioDevice, activationResult: DeviceActivationResult) {
            if (activationResult == DeviceActivationResult.ACTIVATED) activated = bioDevice
        }
        override fun onError(error: BISError) { events += "error ${error.errorCode}" }
    }

    private fun binder(): BioService.BioServiceBinder {
        ShadowLog.stream = System.out
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        @Suppress("DEPRECATION")
        app.getSystemService(BluetoothManager::class.java).adapter.enable()
        // as the app starts it once the clinic's registration code is known
        val intent = Intent(app, BioService::class.java).putExtra("EXTRA_REG_CODE", "RIVER1")
        val service = Robolectric.buildService(BioService::class.java, intent).create().get()
        return (service.onBind(intent) as BioService.BioServiceBinder).also { it.setBioServiceCallback(callback) }
    }

    private fun waitFor(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out; events: $events", done())
    }

    @Test
    fun `pairing the wearable by its BioButton id reaches the activated state`() {
        val registered = server.state.device("0000-005-17B")!!
        StandInWearable("0000-005-17B", registered.platformVersion, registered.type, userId = registered.userId.toLong()).powerOn()
        val binder = binder()
        waitFor(30) { ready }
        binder.verifyStaticBioId("0000-005-17B")
        waitFor(10) { verified != null }
        assertEquals(null, verified!!.second)
        binder.reset(true, false)
        binder.setScanMode(ScanMode.PAIRING)
        binder.startPairing(UserDeviceInfo.Builder().bioId("0000-005-17B").build())
        waitFor(60) { activated != null }
        assertEquals("0000-005-17B", activated!!.bioId)
    }
}
