package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.content.Intent
import com.dalrenia.biomobileplus.android.preferences.UserPreference
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import timber.log.Timber

/**
 * Migrates stored preferences once the app has been replaced by a newer version.
 */
class AppUpgradeReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var  userPreferences: UserPreference

    override fun onReceive(context: Context, intent: Intent) {
        // Injection happens in super.onReceive, so userPreferences is only usable after this call.
        super.onReceive(context, intent)
        Timber.d("App upgrade receiver onReceive: ${intent.action}")

        // Any action other than the package being replaced is ignored.
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED){
             return
        }

        //Set has seen on boarding slides to be true if already paired before app upgrade
        if (userPreferences.pairingDone.get() && !userPreferences.hasSeenOnboardingSlides.isSet()) {
            userPreferences.hasSeenOnboardingSlides.set(
                true
            )
        }

        //This condition will be true when the app was upgraded and the user was already paired.
        if (userPreferences.pairingDone.get() && !userPreferences.lastKnownStaticId.isSet()){
            // Only fills an unset static id, so an existing value is never overwritten.
            userPreferences.lastKnownStaticId.set(userPreferences.lastKnownBioId.get())
        }
    }
}
