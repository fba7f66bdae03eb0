package com.dalrenia

object TypeLookup {
    /**
     * Returns null when no DeviceTypeNames entry has that name; the comparison is exact and
     * case-sensitive.
     */
    fun indexOfType(type: String): DeviceTypeNames? =
        DeviceTypeNames.values().firstOrNull { DeviceTypeNames.getName(it) == type }
}
