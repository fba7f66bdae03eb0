/*
 * Wraps the injected LongPreference chosen by the BioHubId qualifier as a data class value.
 */
package com.dalrenia.biomobileplus.android.error

import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import javax.inject.Inject

data class ErrorPreferenceModel @Inject constructor(
    @BioHubId val bioHubId: LongPreference
)
