package com.dalrenia

abstract class CommandBase {

    companion object {
        /**
         * Frames [payload] for the device: the MTU-sized packets of one command, the first one
         * carrying the payload size.
         */
        @JvmStatic
        fun buildCommand(commandId: Int, payload: ByteArray): ArrayList<ByteArray> =
            splitPayload(commandId, payload)

        /**
         * Sets the high bit, the same marker the first frame of a split payload carries.
         */
        fun prependHeader(commandId: Int, packet: ByteArray) : ByteArray {
            return byteArrayOf() + (commandId or 0x80).toByte() + packet
        }

        fun splitPayload(commandId: Int, payload: ByteArray): ArrayList<ByteArray> {
            // Defaults to 20, giving 15 payload bytes in the first frame and 16 in each following
            // frame.
            val mtuSize = PreferenceStore.ConfigStoreProvider.configStore.getInt(20, "KEY_MTU_SIZE")

            // Keeps three of the four bytes from intToBytes, dropping the first one.
            val payloadSize = payload.size.intToBytes().sliceArray(1..3)
            // first frame header: command, sequence and 3-byte payload size
            val maxSize = mtuSize - 5
            // following frame header: command, sequence and 2-byte packet counter
            val chunksize = mtuSize - 4

            val packets = mutableListOf<ByteArray>()
            // An empty payload yields one empty packet, so a single header-only frame is sent.
            // Example with MTU 20 and 40 bytes: 15 bytes here, the other 25 chunked by 16.
            packets.add(
                payload.sliceArray(0..
                        if (payload.size <= maxSize) { payload.size - 1 } else { maxSize - 1 })
            )

            if (payload.size > packets[0].size) {
                packets.addAll(payload.sliceArray(maxSize..payload.size - 1).chunkBytes(chunksize))
            }

            return buildFrames(commandId, payloadSize, packets)
        }

        fun buildFrames(
            commandId: Int, payloadSize: ByteArray, packets: MutableList<ByteArray>
        ) : ArrayList<ByteArray> {
            val packetList = ArrayList<ByteArray>()
            // One sequence byte is shared by every frame of this payload.
            val sequenceByte = SequenceCounter.next().toByte()
            for (i in packets.indices) {
                // The first packet in the series must use the first form
                var frame = byteArrayOf()
                frame = if (i == 0) {
                    frame + (commandId or 0x80).toByte() + sequenceByte + payloadSize
                } else {
                    // Headers are 5 bytes on the first frame and 4 on later ones, so every full
                    // frame fills the MTU exactly.
                    frame + commandId.toByte() + sequenceByte + ShortSequenceCounter.next().toShort().shortToBytes()
                }
                frame += packets[i]
                packetList.add(frame)
            }
            return packetList
        }
    }
}
