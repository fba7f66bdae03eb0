/*
 * Wraps UpdateMyHumanData in its data property, with no SerializedName override on the key.
 */
package com.dalrenia.biomobileplus.android.pairing.models

data class UpdateMyHumanRequest(
    val data: UpdateMyHumanData
)
