/*
 * Holds support contact details: title and body text plus phone and email lists.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.google.gson.annotations.SerializedName

data class DiscontinueMonitoringSupportInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("phone")
    private val _phone: List<String>? = null,
    @SerializedName("email")
    private val _email: List<String>? = null,
) {
    /**
     * The private nullable backing fields keep whatever Gson parsed, and these getters turn an
     * absent list into an empty one, so callers can iterate without null checks.
     */
    val phone: List<String> get() = _phone ?: emptyList()
    val email: List<String> get() = _email ?: emptyList()
}
