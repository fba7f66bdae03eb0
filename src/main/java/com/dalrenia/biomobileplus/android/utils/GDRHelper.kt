/*
 * Exposes GDR settings from two sources. The endpoint string comes from Firebase Remote Config and
 * decides whether GDR counts as enabled, while the server URL and region come from stored
 * preferences.
 */
package com.dalrenia.biomobileplus.android.utils

import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class GDRHelper @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val gdrPreferenceModel: GDRPreferenceModel
) {

    fun isGDREnabled(): Boolean = getGDREndPoint().isValidURL()

    fun getGDREndPoint(): String = remoteConfig.getString("gdrAPIEndPoint")

    fun getGDRServerURL(): String = gdrPreferenceModel.gdrServerURL.get()

    fun getServerRegion(): String = gdrPreferenceModel.gdrServerRegion.get()
}
