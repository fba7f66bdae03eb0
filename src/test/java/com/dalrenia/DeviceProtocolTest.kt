/*
 * Checks the byte layout of command frames, how responses and multi-frame payloads are read, and
 * the parsing of the file list and of the device info frame, all from hand-built byte arrays.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Command framing and the parsing of the device's responses. */
class DeviceProtocolTest {

  @Test
  fun `frames carry the command, one sequence byte and the payload size or packet counter`() {
    // Resetting both counters makes the first command built here carry sequence byte 1, and the
    // next one 2.
    SequenceCounter.reset()
    ShortSequenceCounter.reset()
    val frames = CommandBase.buildFrames(
      CommandType.FILE_WRITE.value, byteArrayOf(0, 0, 5), mutableListOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5))
    )
    // The first frame has 0x80 added to the command byte and carries the size 0,0,5, which is the
    // 3 plus 2 payload bytes; later frames carry a two-byte packet counter instead.
    assertArrayEquals(byteArrayOf(0x84.toByte(), 1, 0, 0, 5, 1, 2, 3), frames[0])
    assertArrayEquals(byteArrayOf(0x04, 1, 0, 1, 4, 5), frames[1])

    // An empty file name asks for the list with the auto flag as the only payload byte.
    val request = FileListBuilder.buildCommandPacket(CommandType.FILE_LOAD_LIST, "", auto = true)
    assertArrayEquals(byteArrayOf(0x82.toByte(), 2, 0, 0, 1, 1), request.single())
  }

  @Test
  fun `a response packet is parsed into result code and payload`() {
    // code SUCCESS, 2 data bytes, 1 payload byte
    val (code, payload) = ResponsePacketParser.parseResponse(byteArrayOf(0, 2, 1, 0x0A, 0x0B, 0x07))
    assertEquals(TransferResultCode.SUCCESS, code)
    assertArrayEquals(byteArrayOf(0x07), payload)

    // Here 2 data bytes and 4 payload bytes are declared but only one byte follows; the code is
    // still read, and the payload comes back empty instead of failing.
    val (shortCode, shortPayload) = ResponsePacketParser.parseResponse(byteArrayOf(0, 2, 4, 0x0A))
    assertEquals(TransferResultCode.SUCCESS, shortCode)
    assertEquals(0, shortPayload.size)
    assertEquals(TransferResultCode.UNKNOWN, ResponsePacketParser.parseResponse(byteArrayOf(0x7F)).first)
  }

  @Test
  fun `a response split over frames is joined by its declared length`() {
    val list = CommandPayloadAssembler(CommandType.FILE_LOAD_LIST)
    // After a five-byte header, the first frame declares 6 payload bytes and holds 3, so the
    // payload is not complete; the second frame, with packet counter 1, adds the last 3 and
    // completes it.
    assertFalse(list.appendPayload(true, byteArrayOf(0x82.toByte(), 1, 0, 0, 6, 10, 11, 12)))
    assertTrue(list.appendPayload(false, byteArrayOf(0x02, 1, 0, 1, 13, 14, 15)))
    assertArrayEquals(byteArrayOf(10, 11, 12, 13, 14, 15), list.payload)

    // A register read is never split: everything after the first byte is the answer.
    val register = CommandPayloadAssembler(CommandType.REGISTER_READ)
    assertTrue(register.appendPayload(true, byteArrayOf(0x00, 0x12, 0x34)))
    assertArrayEquals(byteArrayOf(0x12, 0x34), register.payload)
  }

  @Test
  fun `the file list skips the known system files and sorts the rest by name`() {
    // Each entry is the size, the CRC, a name length that counts the trailing zero byte, the name,
    // and that zero; the list opens with the file count 3.
    fun entry(size: Int, crc: Int, name: String) =
      intToBytes(size) + shortToBytes(crc.toShort()) + byteArrayOf((name.length + 1).toByte()) + name.toByteArray() + 0.toByte()
    val raw = shortToBytes(3) + entry(300, 0x1234, "b.log") + entry(10, 1, "MCU.bin") + entry(20, 0x0BCD, "a.log")

    val session = FileListParser.parseFileList(raw)
    assertEquals(listOf("a.log", "b.log"), session.files.map { it.fileName })
    assertEquals(listOf(20, 300), session.files.map { it.fileLength })
    assertEquals(0x1234.toShort(), session.files[1].crc)
    assertEquals(1, session.numberOfIgnoredFiles)
  }

  @Test
  fun `a device info frame is accepted only when its checksum matches`() {
    val frame = ByteArray(81)
    frame[2] = 7
    frame[3] = 0x12
    frame[4] = 0x34
    frame[13] = 0xA5.toByte()
    frame[14] = 0x7F
    frame[57] = 3
    // Bytes 0 to 76 are summed as unsigned values and the sum is written from byte 77 on; 0xA5,
    // which is negative as a Byte, makes the match depend on that.
    val sum = frame.copyOfRange(0, 77).sumOf { it.toInt() and 0xFF }
    intToBytes(sum).copyInto(frame, 77)

    val (valid, info) = DeviceInfoFrameParser.parseFrame(frame)
    assertTrue(valid)
    assertEquals(7, info.battery)
    assertEquals("1.564", info.mcuVersion)
    assertTrue(info.isAuthorized())

    // Changing a byte after the sum was written makes the checksum fail.
    frame[57] = 4
    assertFalse(DeviceInfoFrameParser.parseFrame(frame).first)
  }
}
