/*
 * Gathers the server URL, server region code and numeric hub id preferences into one injected
 * value, so callers get all three from one dependency.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.GDRServerCode
import com.dalrenia.biomobileplus.android.preferences.annotations.GDRServerURL
import javax.inject.Inject

data class GDRPreferenceModel @Inject constructor(
    @GDRServerURL val gdrServerURL: StringPreference,
    @GDRServerCode val gdrServerRegion: StringPreference,
    @BioHubId val bioHubId: LongPreference
)
