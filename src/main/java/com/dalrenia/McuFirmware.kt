/*
 * An Action that passes 0 to its constructor and holds the fixed file name MCU.bin.
 */
package com.dalrenia

internal class McuFirmware : Action(0) {
    val firmwareFileName = "MCU.bin"

}
