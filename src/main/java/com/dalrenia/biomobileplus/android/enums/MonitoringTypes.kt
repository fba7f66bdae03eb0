/*
 * Two monitoring modes, fixed or extended, with no attached values.
 */
package com.dalrenia.biomobileplus.android.enums

enum class MonitoringTypes {
    FIXED,
    EXTENDED
}
