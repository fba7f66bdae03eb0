/*
 * Stands in for the Remote Config Kotlin extensions (com.google.firebase:firebase-config-ktx),
 * which no registry here serves: `Firebase.remoteConfig` and `get`.
 */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/** The remote config of the default FirebaseApp. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
