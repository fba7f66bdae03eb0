/*
 * Gson-mapped payload that pairs heartbeat ping attributes with a type string; the one-argument
 * constructor sets the type to "Gateway".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class HeartBeatPingData(
    @SerializedName("attributes")
    val attribute: HeartBeatPingAttribute,

    @SerializedName("type")
    val type: String
) {
    // Constructor with default "type" = "Gateway"
    constructor(
        attribute: HeartBeatPingAttribute
    ) : this(attribute, "Gateway")
}
