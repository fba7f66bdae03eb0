/*
 * Names the app upgrade cases: immediate, flexible, already in progress, or none.
 */
package com.dalrenia.biomobileplus.android.enums

enum class AppUpgradeType {
    IMMEDIATE_UPDATE,
    FLEXIBLE_UPDATE,
    UPDATE_IN_PROGRESS,
    NONE
}
