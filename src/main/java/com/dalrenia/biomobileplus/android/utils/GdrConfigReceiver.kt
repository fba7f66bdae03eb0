/*
 * Receives a GDR configuration broadcast and stores its server URL and region through
 * GDRRepository, while other actions are logged and ignored.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.content.Intent
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import timber.log.Timber

class GdrConfigReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var gdrRepository: GDRRepository

    override fun onReceive(context: Context, intent: Intent) {
        // The Dagger base class injects gdrRepository here, so this call must come before the
        // repository is used.
        super.onReceive(context, intent)
        Timber.d("GDR config broadcast received: ${intent.action}")
        if (intent.action == "com.dalrenia.sdk.GDR_CONFIG") {
            // A broadcast without extras is dropped, and any single missing extra is saved as an
            // empty string.
            val bundle = intent.extras ?: return
            val url = bundle.getString("EXTRA_SERVER_URL", "")
            val serverRegion = bundle.getString("EXTRA_SERVER_REGION", "")
            Timber.d("Server url: $url, region: $serverRegion")
            gdrRepository.saveGDRConfigInPrefs(url, serverRegion)
        }
    }
}
