/*
 * Wraps audit logging data under a "data" key for Gson; toString, equality and the hash code all
 * follow the wrapped data.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

class AuditLoggingRequest(@SerializedName("data") private val data: AuditLoggingData) {
    override fun toString(): String {
        return "AuditLoggingRequestModel(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuditLoggingRequest) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
