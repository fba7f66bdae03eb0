/*
 * Holds a user's device record, identified by bioId alone, with session and client identifiers
 * plus internal notification and platform state. The nested Builder collects the public fields,
 * rejects an empty bioId and constructs the object. The companion converts lists of records to and
 * from JSON with Gson, which also writes the internal fields.
 */
package com.dalrenia.sdk.models

import com.dalrenia.formatDeviceIdDashes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Information about a user's device.
 */
class UserDeviceInfo(
    val bioId: String,
    var deviceId: String = "",
    var sessionId: String = "",
    var clientId: String?,
    val isHospitalToHomeUser: Boolean = false,
    internal var deviceType: String = "",
    internal var platformVersion: String = "",
    internal var configurationName: String = "",

    /** Notification related information **/
    internal var hasNotifiedLowBattery: Boolean = false,
    internal var hasNotifiedCriticalBattery: Boolean = false,
    internal var lastNotifyTime: Long = 0L,
    internal var mcuVersion: String? = null,

    internal var userId: Long = 0,
) {

    /**
     * Equality looks only at bioId, so two records with the same bioId but different sessionId or
     * deviceId compare equal and collapse to one entry in a set.
     */
    override fun equals(other: Any?): Boolean {
        return other is UserDeviceInfo && other.bioId == bioId
    }

    /**
     * Hashes bioId alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return bioId.hashCode()
    }

    /**
     * Builder Class
     */
    class Builder {
        private var clientId: String? = null
        private var isHospitalToHomeUser = false
        private var bioId: String = ""
        private var sessionId: String = ""
        private var deviceId: String = ""
        /**
         * Returns the validity flag together with the accumulated message; only bioId is checked,
         * so an empty bioId gives false with the header plus one bullet line.
         */
        private fun isValid(): Pair<Boolean, String> {
            val error = StringBuilder("Invalid UserDeviceInfo object.")
            var valid = true

            if (bioId.isEmpty()) {
                valid = false
                error.append("\n- BioId field must not be null or empty.")
            }
            return Pair(valid, error.toString())
        }

        /**
         * The value is passed through formatDeviceIdDashes before it is stored, as sessionId is.
         */
        fun bioId(bioId: String) = apply { this.bioId = bioId.formatDeviceIdDashes() }

        // Ensure that the bioId is in correct format
        fun build(): UserDeviceInfo {
            val (valid, error) = isValid()
            if (!valid) {
                throw IllegalArgumentException(error)
            }
            // deviceId set on the builder is passed through to the built object.
            return UserDeviceInfo(
                bioId = bioId,
                deviceId = deviceId,
                clientId = clientId,
                isHospitalToHomeUser = isHospitalToHomeUser,
                sessionId = sessionId,
            )
        }

        fun sessionId(sessionId: String) = apply { this.sessionId = sessionId.formatDeviceIdDashes() }
        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun deviceId(deviceId: String) = apply { this.deviceId = deviceId }
        fun isHospitalToHomeUser(isHospitalToHomeUser: Boolean) =
            apply { this.isHospitalToHomeUser = isHospitalToHomeUser }
    }

    /**
     * Serializer to serialize and deserialize from JSON using gson
     */
    companion object {
        /**
         * The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
         * UserDeviceInfo objects rather than generic maps.
         */
        fun deserializeList(json: String): List<UserDeviceInfo> =
            Gson().fromJson(json, object : TypeToken<List<UserDeviceInfo>>() {}.type)

        fun serializeList(userDevices: List<UserDeviceInfo>): String = Gson().toJson(userDevices)
    }
}
