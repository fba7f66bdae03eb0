package com.dalrenia.biomobileplus.android.appupgrade

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.dalrenia.biomobileplus.android.BaseActivity
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.enums.AppUpgradeType
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AppUpgradeNotificationTime
import com.dalrenia.biomobileplus.android.utils.Constants
import com.dalrenia.biomobileplus.android.utils.NotificationManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Offers the update found by AppUpgradeManager. An immediate (mandatory) update can only be
 * started or the app left; a flexible one can be put off, which schedules a reminder notification.
 * The caller gets RESULT_OK with the upgrade type once the user moves on.
 */
class AppUpgradeActivity : BaseActivity() {

    /**
     * The time the reminder notification is due, in epoch milliseconds on the phone's clock.
     */
    @Inject
    @AppUpgradeNotificationTime
    lateinit var appUpgradeNotificationTime: LongPreference

    // This screen is the upgrade itself, so it checks for no further update
    override var appUpgradeStateToMonitor: List<AppUpgradeType> = emptyList()

    /**
     * Set in onCreate before any click or result handler can read it.
     */
    private lateinit var appUpgradeType: AppUpgradeType

    override fun getErrorStatesToMonitor(): List<ErrorState> = emptyList()

    override fun provideFragmentFactory() {
        // No-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_upgrade)
        // A missing extra is treated as an immediate update, the stricter case.
        appUpgradeType = intent.getSerializableExtra(Constants.KEY_APP_UPDATE_TYPE) as AppUpgradeType?
            ?: AppUpgradeType.IMMEDIATE_UPDATE
        val isImmediate = appUpgradeType == AppUpgradeType.IMMEDIATE_UPDATE

        title = getString(
            if (isImmediate) R.string.app_upgrade_required_title else R.string.app_upgrade_available_title
        )
        findViewById<ImageView>(R.id.ivAppUpgrade).setImageResource(
            if (isImmediate) R.drawable.ic_app_upgrade_immediate_flow else R.drawable.ic_app_upgrade_flexible_flow
        )
        findViewById<TextView>(R.id.tvAppUpgradeInfo).setText(
            if (isImmediate) R.string.app_upgrade_immediate_flow_info else R.string.app_upgrade_flexible_flow_info
        )
        findViewById<Button>(R.id.btnUpgradeNow).setOnClickListener {
            mBioAnalytics.logEvent("button_click", getString(R.string.app_upgrade_update_now))
            // The activity is passed in so the update flow can report back through
            // onActivityResult.
            appUpgradeManager.triggerAppUpdate(appUpgradeType, this)
        }
        findViewById<TextView>(R.id.tvUpdateLater).apply {
            // Only a flexible update can be put off.
            visibility = if (isImmediate) View.GONE else View.VISIBLE
            setOnClickListener {
                mBioAnalytics.logEvent("button_click", getString(R.string.app_upgrade_update_later))
                remindLater()
            }
        }

        // Registered with this activity as owner, so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A mandatory update leaves no way into the app without it
                if (isImmediate) finishAffinity() else remindLater()
            }
        })
    }

    /**
     * Puts a flexible update off: the upgrade screen is no longer forced, and a notification
     * reminds the user after APP_UPGRADE_NOTIFICATION_DURATION days.
     */
    private fun remindLater() {
        // The alarm runs on the phone's clock
        val reminderTime = System.currentTimeMillis() +
                TimeUnit.DAYS.toMillis(Constants.APP_UPGRADE_NOTIFICATION_DURATION.toLong())
        // With a duration of 3 days, reminderTime is now plus 259,200,000 ms.
        appUpgradeNotificationTime.set(reminderTime)
        NotificationManager.scheduleAppUpgradeNotification(this, reminderTime)
        triggerAppUpgrade.set(false)
        finishWithResult()
    }

    private fun finishWithResult() {
        // The caller gets the type back, including the default used when the extra was missing.
        setResult(RESULT_OK, Intent().putExtra(Constants.KEY_APP_UPDATE_TYPE, appUpgradeType))
        finish()
    }

    @Deprecated("The Play update flow reports through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calling super first lets fragments and other request codes still get their results.
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed flow keeps the screen, so the user can try again
        if (requestCode == Constants.APP_UPDATE_REQUEST_CODE && resultCode == RESULT_OK) {
            finishWithResult()
        }
    }
}
