/*
 * Two-value enum that distinguishes the V1 and V2 dashboard versions.
 */
package com.dalrenia.biomobileplus.android.enums

enum class BioDashboardVersion {
    V1,
    V2
}
