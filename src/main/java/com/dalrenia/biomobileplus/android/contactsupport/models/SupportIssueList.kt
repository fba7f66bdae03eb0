/*
 * Gson fills supportIssueList from the JSON "issuesList" array; since the only parameter has a
 * default, Kotlin adds a no-arg constructor, so the list starts empty when that key is missing.
 */
package com.dalrenia.biomobileplus.android.contactsupport.models

import com.google.gson.annotations.SerializedName

data class SupportIssueList(
    @SerializedName("issuesList")
    val supportIssueList: List<IssueItems> = arrayListOf()
)
