/*
 * Splits the JWT into packets with JwtCommandBuilder and records a WRITE_JWT command, carrying the
 * current command's tag, as the last command. It then writes each packet in order with
 * writeCharacteristicWithRetry.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import timber.log.Timber

internal suspend fun BioDeviceManager.writeJwtCoroutine(jwt: String) {
    Timber.d("Sending write jwt request")

    val writeJwtPackets = JwtCommandBuilder.createWriteJwtPackets(jwt)
    val command = CommandPayloadAssembler(CommandType.WRITE_JWT, mCurrentCommand.tag)
    setLastCommand(command)

    writeJwtPackets.forEach {
        writeCharacteristicWithRetry(it)
    }
}
