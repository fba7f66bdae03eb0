package com.dalrenia.biomobileplus.android.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Tags crash reports with the BioHub id, so a report can be traced to the phone it came from. */
fun setBioHubIdAsCrashlyticsUserId(bioHubId: Long) {
    // The user id must be a string, so the id is written in decimal: 42 gives "42".
    FirebaseCrashlytics.getInstance().setUserId(bioHubId.toString())
}

/**
 * The JVM name keeps this extension from clashing with the top-level function.
 */
@JvmName("setAsCrashlyticsUserId")
fun Long.setBioHubIdAsCrashlyticsUserId() = setBioHubIdAsCrashlyticsUserId(this)
