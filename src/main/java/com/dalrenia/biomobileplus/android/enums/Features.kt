/*
 * Feature flags with their string keys, plus a lookup from a key back to its constant.
 */
package com.dalrenia.biomobileplus.android.enums

enum class Features(val value: String) {
    DEFAULT("default"),
    CONVERSA("conversa"),
    ALERTWATCH("alertwatch"),
    BIOREPORT("bioreport");

    companion object {
        /**
         * Needs an exact, case-sensitive match: "conversa" gives CONVERSA, while "Conversa" or any
         * unknown key returns null.
         */
        operator fun invoke(value: String): Features? {
            for (feature in values()) {
                if (feature.value == value) {
                    return feature
                }
            }
            return null
        }
    }
}
