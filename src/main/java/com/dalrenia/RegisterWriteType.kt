package com.dalrenia

/**
 * Register writes whose permission [RegisterWriteValidator] reads from the device's status flags.
 */
enum class RegisterWriteType {
    /**
     * RegisterWriteValidator maps each of these to the status flag that permits it.
     */
    AUTHORISE,
    LIFECYCLE_RESET,
    LIFECYCLE_CANCEL,
    DEVICE_SHIP
}
