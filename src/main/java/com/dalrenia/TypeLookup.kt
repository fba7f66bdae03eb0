package com.dalrenia

object TypeLookup {
    /**
     * Returns 0 when no DeviceTypeNames entry has that name; the comparison is exact and
     * case-sensitive.
     */
    fun indexOfType(type: String): Int =
        DeviceTypeNames.allValues().firstOrNull { DeviceTypeNames.getName(it) == type } ?: 0
}
