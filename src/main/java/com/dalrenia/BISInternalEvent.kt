package com.dalrenia

import timber.log.Timber

/** Conditions the SDK notices inside itself; [fire] reports one to the log. */
sealed class BISInternalEvent {
    /** No heartbeat ping reached the watchdog for longer than its timeout. */
    object DeviceNotTransmittingDataForTooLong : BISInternalEvent()

    fun fire(data: Any?) {
        /**
         * With null data only the class name is logged; otherwise ": " and the data's toString
         * follow.
         */
        Timber.w("SDK event ${this::class.java.simpleName}${data?.let { ": $it" } ?: ""}")
    }
}
