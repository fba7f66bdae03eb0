/*
 * Request that carries one firmware file name on top of Base.
 */
package com.dalrenia

internal class FirmwareFileRequest(val firmwareFileName : String) : Base()
