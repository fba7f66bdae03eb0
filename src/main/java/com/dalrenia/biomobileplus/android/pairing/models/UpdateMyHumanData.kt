/*
 * Pairs bioId with externalId; with no SerializedName, a field-name mapper uses these property
 * names as keys.
 */
package com.dalrenia.biomobileplus.android.pairing.models

data class UpdateMyHumanData(
    val bioId: String,
    val externalId: String,
)
