package com.dalrenia

import java.io.File

/**
 * Supplies the USB dongle flag file lazily, preferring the owner's cached file.
 */
class UsbDongleFileSupplier(private val owner: BioDeviceManager) : Function0<Any> {
    override fun invoke(): Any {
        // Falls back to the default USB dongle flag file when the owner has none set.
        return owner.cacheFile ?: File("/data/.flags/.usbdongle.present")
    }
}
