/*
 * Writes tables as comma-separated text files and packs a list of files into a single zip in the
 * app cache. Each CSV is built fully in memory, then written once, replacing the file's content.
 */
package com.dalrenia

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import timber.log.Timber

object CsvFileWriter {
    fun writeCsv(file: File, headers: Array<String>, data: ArrayList<Array<String>>) {
        var csvBuilder : StringBuilder = StringBuilder()

        // Headers ["a","b"] and one row ["1","2"] give "a,b\n1,2\n"; values are written as they
        // are, with no quoting.
        for ((index, header) in headers.withIndex()) {
            if (index != 0) {
                csvBuilder.append(',')
            }
            csvBuilder.append(header)
        }
        csvBuilder.append('\n')

        data.forEachIndexed { _, sample ->
            sample.forEachIndexed { index, value ->
                if (index != 0) {
                    csvBuilder.append(',')
                }
                csvBuilder.append(value)
            }
            csvBuilder.append('\n')
        }

        FileWriter(file).apply {
            write(csvBuilder.toString())
            close()
        }
    }

    // Returns location of zip file if successful, null if not
    fun zipCsvFiles (context: Context, files: ArrayList<File>) : File? {
        // The name is fixed, so each call overwrites the zip from the previous call.
        var outPath = context.cacheDir.toString() + File.separatorChar + "DevicesHistory_csv.zip"
        val bufferSize = 8192
        val out = ZipOutputStream(BufferedOutputStream(FileOutputStream(outPath)))

        try{
            for (file in files) {
                val fi = FileInputStream(file)
                val origin = fi

                // Entries use only the file name, so two files with the same name make
                // putNextEntry throw a ZipException, which is caught below and gives null.
                val entry = ZipEntry(file.name)
                out.putNextEntry(entry)
                var count: Int
                val data = ByteArray(bufferSize)
                count = origin.read(data)
                // read returns -1 at end of file; any other count is the number of bytes to copy.
                while (count != -1) {
                    out.write(data, 0, count)
                    count = origin.read(data)
                }
                origin.close()
            }
            // Closing before returning finishes the zip so the returned file is complete.
            out.close()
        } catch (e: IOException) {
            Timber.e(e, "Unable to create csv zip file.")
            return null
        }

        return File(outPath)
    }
}
