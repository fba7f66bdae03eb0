/*
 * Records a FILE_WRITE command as the last command, then writes every batch in list order with
 * writeCharacteristicWithRetry. An empty list records the command only.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import timber.log.Timber

internal suspend fun BioDeviceManager.writeConfigurationBatches(batch: List<ByteArray>) {
    Timber.d("Writing device configuration settings. Batch size: ${batch.size}")

    setLastCommand(CommandPayloadAssembler(CommandType.FILE_WRITE))
    batch.forEach { currentBatch ->
        writeCharacteristicWithRetry(currentBatch)
    }
}
