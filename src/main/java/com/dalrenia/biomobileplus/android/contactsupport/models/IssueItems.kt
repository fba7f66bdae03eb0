/*
 * Gson maps each JSON object's "value" field to one support issue entry.
 */
package com.dalrenia.biomobileplus.android.contactsupport.models

import com.google.gson.annotations.SerializedName

data class IssueItems(
    @SerializedName("value")
    val value: String,
)
