/*
 * Gson-serializable wrapper pairing a type tag with audit attributes; the secondary constructor
 * defaults the tag to "Device".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class AuditLoggingData(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: AuditLoggingInfo
) {
    constructor(attributes: AuditLoggingInfo) : this ("Device",attributes)
}
