/*
 * Decodes a binary file listing into a BioFileInfo, keeping only entries whose names are not in
 * the chosen ignore list. The buffer starts with a two-byte entry count, followed by packed
 * entries read in order while a running offset advances. A truncated entry or a name length below
 * 1 ends the scan early, and a negative count reads nothing. Kept entries are sorted with
 * ValueComparator and counted, and skipped names are tallied separately.
 */
package com.dalrenia

object FileListParser {

    val SETTINGS_ONLY: List<String> = listOf("settings.pb")
    val FILES_WITHOUT_SETTINGS: List<String> = listOf("MCU.bin", "auto_update.txt")
    val ALL_FILES: List<String> = listOf("settings.pb", "MCU.bin", "auto_update.txt")
    fun parseFileList(
        rawData: ByteArray,
        isSettingsOnly: Boolean = false,
        isFilesWithoutSettings: Boolean = false
    ): BioFileInfo {
        val fileCount: Short = if (rawData.size >= 2) {
            rawData.slice(0..1).toByteArray().bytesToShort()
        } else {
            0
        }
        val arrayOfFiles = ArrayList<BioFile>()
        var numberOfIgnoredFiles = 0
        var start = 2
        // Files in this list are only counted, not returned
        var ignoredFiles = when {
            isFilesWithoutSettings -> FILES_WITHOUT_SETTINGS
            isSettingsOnly -> SETTINGS_ONLY
            else -> ALL_FILES
        }

        for (index in 0 until fileCount.toInt()) {
            // Each entry holds 4 size bytes, 2 crc16 bytes and 1 name length byte
            if (start + 7 > rawData.size) {
                break
            }
            val fileSize = (rawData.slice(start..start + 3)).toByteArray().bytesToInt()

            start += 4
            val crc16 = rawData.slice(start..start + 1).toByteArray().bytesToShort()
            start += 2  // skip the crc16 bytes
            val fileNameLen: Byte = rawData[start++];
            // Byte is signed, so a length byte of 128 or more reads as negative and also stops the
            // scan.
            if (fileNameLen < 1 || start + fileNameLen > rawData.size) {
                break
            }

            // The name takes fileNameLen - 1 bytes and is followed by one more byte
            val fileName: String = rawData.slice(start..start + fileNameLen - 2)
                .toByteArray()
                .toString(Charsets.UTF_8)
            // Example: an entry at offset 2 with length 8 has its name in bytes 9..15, and the
            // next entry starts at 17.
            start += fileNameLen

            if (!ignoredFiles.contains(fileName)) {
                val bioFile = BioFile(
                    fileSize,
                    crc16,
                    fileNameLen.toInt(),
                    fileName
                )
                arrayOfFiles.add(bioFile)
            } else {
                numberOfIgnoredFiles = numberOfIgnoredFiles.plus(1)
            }
        }
        // Sort files list
        if (arrayOfFiles.size > 1) {
            arrayOfFiles.sortWith(ValueComparator<BioFile>())
        }
        val session =
            BioFileInfo(arrayOfFiles.size.toShort(), arrayOfFiles, numberOfIgnoredFiles)
        return session
    }
}
