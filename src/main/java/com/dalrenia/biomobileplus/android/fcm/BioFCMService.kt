/*
 * Handles Firebase Cloud Messaging messages by starting or notifying the BioService SDK service,
 * and stores refreshed tokens. A message is dropped when no human id is stored, or when the
 * previous one arrived within five minutes; otherwise its receipt time is saved. If BioService is
 * not running, it is started as a foreground service with the token and the last registration id,
 * on Android 11 and lower only. If it is running, this service binds to it, forwards a silent-push
 * call through the binder and unbinds. New tokens are saved and passed to the callback registered
 * in the companion object.
 */
package com.dalrenia.biomobileplus.android.fcm

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.FCMToken
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastFCMNotificationTime
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.utils.isBioServiceRunning
import com.dalrenia.sdk.BioService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class BioFCMService : FirebaseMessagingService() {

    @Inject
    @FCMToken
    lateinit var fcmToken: StringPreference

    @Inject
    @HumanId
    lateinit var humanId: StringPreference

    @Inject
    @LastFCMNotificationTime
    lateinit var lastFCMNotificationTime: LongPreference

    @Inject
    @LastKnownRegistrationId
    lateinit var lastKnownRegistrationId: StringPreference

    /**
     * Holds a value only while bound to BioService and is cleared on disconnect.
     */
    private var mBioServiceBinder: BioService.BioServiceBinder? = null
    
    private val _serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The notification is sent as soon as the connection arrives, so each bind results in
            // one silent-push call.
            mBioServiceBinder = service as BioService.BioServiceBinder
            handlePushNotification()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mBioServiceBinder = null
        }

    }

    private fun handlePushNotification() {
        mBioServiceBinder?.onSilentPushNotificationReceived()
        // Unbinding right after the call makes each bind one-shot; the next accepted message binds
        // again.
        unbindService(_serviceConnection)
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so the lateinit preferences are set before any
        // message or token callback reads them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Timber.d("Push notification received. " + message.priority)

        // An empty stored human id is treated as logged out.
        if (humanId.get().isEmpty()) {
            Timber.d("Ignoring push notification as user is not logged in")
            return
        }

        // -1 means no earlier notification. Otherwise more than 300000 ms must have passed: with
        // the last one at 0 and now at 200000, the gap is not greater, so the message is dropped;
        // a gap of exactly 300000 is dropped too.
        if (!(lastFCMNotificationTime.get() == -1L || (System.currentTimeMillis() - lastFCMNotificationTime.get()) > MINIMUM_FCM_NOTIFICATION_INTERVAL)) {
            Timber.d("Ignoring push notification as it has been received with in minimum FCM threshold")
            return
        }

        // The time is stored before starting or binding, so the throttle window begins even if
        // neither step succeeds.
        lastFCMNotificationTime.set(System.currentTimeMillis())

        val context = this
        if (!isBioServiceRunning(context)) {
            // R is API 30; on newer versions nothing is started and the message is only logged.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                Timber.d("BioService is not running. Starting BioService now..")
                val intent = Intent(context, BioService::class.java)
                intent.putExtra("EXTRA_AUTO_SCAN", false)
                intent.putExtra("EXTRA_FCM_TOKEN", fcmToken.get())
                intent.putExtra("EXTRA_REG_CODE", lastKnownRegistrationId.get())
                startForegroundService(intent)
            } else {
                Timber.e("Can not start bioservice as OS is >= 12")
            }
        } else {
            Timber.d("BioService is already running. Binding with the service.")
            val intent = Intent(context, BioService::class.java)
            // BIND_AUTO_CREATE creates the service if needed; delivery continues in
            // onServiceConnected.
            bindService(intent, _serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("New Token received")
        fcmToken.set(token)
        // The token is saved in every case, but it reaches the callback only while BioService
        // runs, and a null callback is skipped.
        if (isBioServiceRunning(this)) {
            mIFCMTokenCallback?.onNewTokenGenerated(token)
        }
    }

    companion object {
        /**
         * Static, so one callback serves the whole process and each registration replaces the
         * previous one.
         */
        private var mIFCMTokenCallback: IFCMTokenCallback? = null
        /**
         * 5 * 60 * 1000 = 300000 ms.
         */
        private var MINIMUM_FCM_NOTIFICATION_INTERVAL = 5 * 60 * 1000 // 5 minutes
        fun registerFCMTokenCallback(fcmTokenCallback: IFCMTokenCallback) {
            mIFCMTokenCallback = fcmTokenCallback
        }
    }
}
