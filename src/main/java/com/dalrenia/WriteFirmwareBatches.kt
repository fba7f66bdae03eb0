/*
 * Records FILE_WRITE as the last command, updates the packet index and replaces
 * firmwarePacketChunk with the batch. It then writes only the packet at firmwarePacketIndex, and
 * the rest stay in the chunk.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import timber.log.Timber

internal suspend fun BioDeviceManager.writeFirmwareBatches(batch: List<ByteArray>) {
    Timber.d("Writing firmware. Batch size: ${batch.size}")

    setLastCommand(CommandPayloadAssembler(CommandType.FILE_WRITE))
    updatePacketIndex()
    firmwarePacketChunk.clear()
    firmwarePacketChunk.addAll(batch)
    markFirmwareComplete()
    // An index outside the new chunk, including any index on an empty batch, throws
    // IndexOutOfBoundsException.
    val firstPacket = firmwarePacketChunk[firmwarePacketIndex]
    writeCharacteristicWithRetry(firstPacket)
}
