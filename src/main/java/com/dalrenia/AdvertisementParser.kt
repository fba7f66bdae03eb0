/*
 * Reads a raw BLE advertisement into a map from AD type to value bytes, then reads single fields
 * out of that map. parseAdvertisement must run first, and the other functions take its result.
 * They read the manufacturer specific data entry (0xFF), whose byte 2 (or byte 0) holds the
 * environment and whose byte 3 holds a flag bit and the activation state, or they read a local
 * name entry.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.AdvertisedActivationState
import com.dalrenia.sdk.enums.DeviceEnvironment
import timber.log.Timber

object AdvertisementParser {
    fun parseAdvertisement(scanRecord: ByteArray): LinkedHashMap<Int, ByteArray>{
        Timber.d("Advertisement packet received: ${scanRecord.contentToString()}")
        val data = LinkedHashMap<Int, ByteArray>()
        var pos = 0
        try {
            // Each structure is a length byte that counts the type byte plus the value; for
            // example [02, 01, 06] gives type 0x01 -> [06] and moves pos to 3.
            while (pos < scanRecord.size) {
                val len = scanRecord[pos++]
                if (len.toInt() == 0) break
                val type = scanRecord[pos].toUByte().toInt()
                if(type == 0) break
                val list = scanRecord.copyOfRange(pos + 1, pos + len)
                // A repeated type overwrites the earlier value but keeps the earlier key's place
                // in the insertion order.
                data[type] = list
                pos += len
            }
        } catch (e: Exception){
            // A truncated or negative length throws inside the loop; the entries parsed before it
            // are still returned.
            Timber.e(e, "Unable to parse advertisement packet: ${scanRecord.contentToString()}")
        }
        return data
    }

    fun getEnvironment(scanRecord: LinkedHashMap<Int, ByteArray>): DeviceEnvironment {
        var environment = DeviceEnvironment.NONE
        // 0xFF: manufacturer specific data
        if(scanRecord.contains(0xFF)){
            val msd = scanRecord[0xFF]
            if(msd != null){
                // Uses byte 2 when the data has more than two bytes, else byte 0; value 2 means
                // STAGING and any other value means PRODUCTION.
                val env = if(msd.size > 2)  msd[2] else msd[0]
                environment = if(env  == 2.toByte()){
                    DeviceEnvironment.STAGING
                } else {
                    DeviceEnvironment.PRODUCTION
                }
            }
        }
        return environment
    }

    fun getDeviceName(scanRecord: LinkedHashMap<Int, ByteArray>): String? {
        // 0x08: shortened local name, 0x09: complete local name
        var payload = if(scanRecord.contains(0x08)){
            scanRecord[0x08]
        } else if(scanRecord.contains(0x09)) {
            scanRecord[0x09]
        } else {
            null
        }
        return payload?.toString(Charsets.UTF_8)
    }

    fun hasFlag(scanRecord: LinkedHashMap<Int, ByteArray>): Boolean {
        var hasFlag = false
        if(scanRecord.contains(0xFF)){
            val msd = scanRecord[0xFF]
            if(msd != null && msd.size > 3){
                val statusFlag = getBit7(msd[3].toInt())
                hasFlag = statusFlag == 1
            }
        }
        return hasFlag
    }

    fun getActivationState(scanRecord: LinkedHashMap<Int, ByteArray>): AdvertisedActivationState {
        var advertisedActivationState = AdvertisedActivationState.NONE
        if(scanRecord.contains(0xFF)){
            var state = -1
            val msd = scanRecord[0xFF]
            if(msd != null) {
                if(msd.size > 3) {
                    // Keeps the low seven bits, so byte 0x82 gives state 2; with four bytes or
                    // fewer the state stays -1.
                    state = msd[3].toInt() and 0x7F
                }
                advertisedActivationState = (if(state == 3 || state > 4){
                    AdvertisedActivationState.RESERVED
                } else {
                    AdvertisedActivationState.fromValue(state)
                }) ?: advertisedActivationState
            }
        }
        return advertisedActivationState
    }
}
