/*
 * Device kinds, each holding a pair of a name and a short code, with a lookup by name.
 */
package com.dalrenia.biomobileplus.android.enums

enum class DeviceType(val value: Pair<String, String>) {
    BBN(
        Pair("biobutton", "bbn")
    ),
    BS1(
        Pair("biosticker", "bs1")
    ),
    BSE(
        Pair("biosticker_ekg", "bse")
    ),
    BBNR(
        Pair("biobutton_rechargeable", "bbnr")
    );

    companion object {
        /**
         * Compares only Pair.first, exactly: DeviceType("biosticker") is BS1, while
         * DeviceType("bs1") returns null.
         */
        operator fun invoke(value: String): DeviceType? {
            for (deviceType in values()) {
                if (deviceType.value.first == value) {
                    return deviceType
                }
            }
            return null
        }
    }
}
