/*
 * Pairs a signal strength threshold, which defaults to 0, with an isLDSettings flag.
 */
package com.dalrenia.sdk.models

public data class ScanFilters(public val rssiThreshold:Int = 0, public val isLDSettings:Boolean)
