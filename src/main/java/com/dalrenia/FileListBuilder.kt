package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import kotlin.collections.ArrayList

/**
 * FileListBuilder
 * Builds the command packets for managing files on the device:
 * - Load File List
 * - Read File
 * - Write File
 * - Delete File
 */
class FileListBuilder: CommandBase() {

    companion object {
        /**
         * Constructs a list of commands to be sent by the SDK to the device.
         * With an empty file name, a packet carrying only the auto flag is built.
         * With a file name, only FILE_LOAD_LIST, FILE_READ, FILE_DELETE and FILE_WRITE are supported.
         * @param commandType a com.dalrenia.sdk.enums.CommandType
         * @param fileName the file name on the device
         * @param content the file content, used by FILE_WRITE
         * @param auto flag sent when the file name is empty
         * @return List<ByteArray> representing a command to be sent to the device
         */
        fun buildCommandPacket(
            commandType: CommandType,
            fileName: String,
            content: ByteArray = "".toByteArray(),
            auto: Boolean = false
        ): ArrayList<ByteArray> {
            // The empty-name path ignores content and accepts every command type, so no exception
            // is raised here.
            if (fileName.isEmpty()) {
                val flag = byteArrayOf(if (auto) 0x01.toByte() else 0x00.toByte())
                // Keeps bytes 1 to 3 of the four bytes returned by intToBytes(1), giving a
                // three-byte id.
                val serialId = intToBytes(1).sliceArray(1..3)
                return buildFrames(
                    commandType.value,
                    serialId,
                    mutableListOf(flag)
                )
            }

            val payload: ByteArray
            when(commandType) {
                CommandType.FILE_LOAD_LIST -> {
                    var filePayload: ByteArray = byteArrayOf()
                    // Always true here, because empty names have already returned.
                    if (fileName.isNotEmpty()) {
                        filePayload += 0x00
                        // The length byte counts the trailing zero terminator, e.g. "ab" gives 3;
                        // it counts characters, not UTF-8 bytes.
                        filePayload += fileName.length.inc().toByte()
                        filePayload += fileName.toByteArray()
                        filePayload += 0x00
                    }
                    payload = filePayload
                }
                CommandType.FILE_READ, CommandType.FILE_DELETE -> {
                    var filePayload: ByteArray = byteArrayOf()
                    if (fileName.isNotEmpty()) {
                        filePayload += fileName.length.inc().toByte()
                        filePayload += fileName.toByteArray()
                        filePayload += 0x00
                    }
                    payload = filePayload
                }
                CommandType.FILE_WRITE -> {
                    var filePayload: ByteArray = byteArrayOf()
                    if (fileName.isNotEmpty()) {
                        // The content size goes before the name.
                        filePayload += intToBytes(content.size)
                        filePayload += fileName.length.inc().toByte()
                        filePayload += fileName.toByteArray()
                        filePayload += 0x00
                        filePayload += content
                        // The checksum is the unsigned byte sum of everything before it, including
                        // the size and name, e.g. bytes 0x01 0xFF sum to 256.
                        filePayload += intToBytes(filePayload.sumOf { unsignedByte(it) })
                    }
                    payload = filePayload
                }
                else -> {
                    // Any other command with a non-empty name is rejected.
                    throw RuntimeException("Unsupported command type")
                }
            }
            return buildCommand(
                commandType.value,
                payload
            )
        }
    }
}
