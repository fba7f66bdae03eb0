/*
 * Describes one file: its length, CRC, name length and name.
 */
package com.dalrenia

data class BioFile(
    val fileLength: Int, val crc: Short, val fileNameLength: Int, val fileName: String
)
