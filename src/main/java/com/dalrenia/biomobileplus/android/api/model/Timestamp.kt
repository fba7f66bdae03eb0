package com.dalrenia.biomobileplus.android.api.model

/**
 * The "timestamp" body signed into the DPoP payload; the same class the SDK serializes.
 */
typealias Timestamp = com.dalrenia.Timestamp
