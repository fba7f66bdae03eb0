package com.dalrenia

import com.google.gson.annotations.SerializedName

/**
 * Wraps a Timestamp under a "data" key for Gson; equality and hash follow the wrapped data.
 */
class Payload2(@SerializedName("data") private val data: Timestamp) {

    override fun toString(): String {
        return "Payload(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload2) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
