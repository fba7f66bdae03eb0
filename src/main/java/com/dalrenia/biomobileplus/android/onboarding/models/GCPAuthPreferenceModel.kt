/*
 * Bundles the private key, public key and access token string preferences into one value that
 * dependency injection builds.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AccessToken
import com.dalrenia.biomobileplus.android.preferences.annotations.GCPAuthPrivateKey
import com.dalrenia.biomobileplus.android.preferences.annotations.GCPAuthPublicKey
import javax.inject.Inject

/**
 * Each constructor parameter is injected, and its qualifier annotation picks which stored
 * preference that property wraps.
 */
data class GCPAuthPreferenceModel @Inject constructor(
        @GCPAuthPrivateKey val gcpAuthPrivateKey: StringPreference,
        @GCPAuthPublicKey val gcpAuthPublicKey: StringPreference,
        @AccessToken val accessToken: StringPreference
)
