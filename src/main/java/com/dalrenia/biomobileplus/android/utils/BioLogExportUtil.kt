package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.provider.IFileProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BioLogExportUtil contains helper methods for converting logs into a format that can be shared
 */
internal object BioLogExportUtil {

    private const val AUTHORITY_SUFFIX = ".fileprovider"

    /**
     * Zips [entries] into a .zip file named [zipFileName]
     * @param entries The contents of the zip file
     * @param zipFileName The name of the resulting zip file
     * @return True if successful
     */
    internal fun zip(entries: Array<File>, zipFileName: String): Boolean {
        // Entries are stored under the file's bare name, so folders are flattened and two inputs
        // with the same name make putNextEntry throw, which returns false.
        val fos = FileOutputStream(zipFileName)
        val zipOut = ZipOutputStream(BufferedOutputStream(fos))
        return try {
            for (file in entries) {
                val fi = FileInputStream(file)
                val entry = ZipEntry(file.name)
                zipOut.putNextEntry(entry)
                val data = ByteArray(8192)
                var count: Int
                // read returns -1 at end of file; each pass copies up to 8192 bytes.
                while (fi.read(data).also { count = it } != -1) {
                    zipOut.write(data, 0, count)
                }
                fi.close()
            }
            // Closing writes the zip's central directory, and without it the archive cannot be
            // opened.
            zipOut.close()
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Returns all the log files zipped into a shareable Uri, or null if zipping failed
     * @param context The context of the application
     * @return The shareable zipped log file
     */
    suspend fun getLogZipFile(context: Context): Uri? {
        return withContext(Dispatchers.IO) {
            val fileProvider = object : IFileProvider {}
            val authority = context.packageName + AUTHORITY_SUFFIX
            val logPath = context.filesDir.toString() + File.separatorChar + "logs"

            var fileUri: Uri? = null
            // A missing logs directory gives an empty array, so the export still succeeds with an
            // empty archive. A subdirectory inside logs cannot be opened as a stream, so the whole
            // export returns null.
            val files = (File(logPath).listFiles() ?: arrayOf()) as Array<File>
            // The name is fixed, so each call overwrites the previous archive in the cache.
            val zipPath = context.cacheDir.toString() + File.separatorChar + "BioMobile_logs.zip"
            val zipSuccessful = zip(files, zipPath)
            if (zipSuccessful) {
                val zipFile = File(zipPath)
                fileUri = fileProvider.getUriForFile(context, zipFile, authority)
                context.grantUriPermission(context.packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            return@withContext fileUri
        }
    }

    /**
     * Deletes the existing logs on device
     *
     * @param context The context of the application
     * @param dispatcher Manages dispatching onto Kotlin threads
     * @return True if the logs were successfully deleted, false otherwise
     */
    suspend fun deleteLogs(context: Context, dispatcher: DispatcherProvider): Boolean {
        return withContext(dispatcher.io()) {
            val logPath = context.filesDir.toString() + File.separatorChar + "logs"
            (File(logPath).listFiles() ?: arrayOf<File>()).forEach {
                it.delete()
            }
            (File(logPath).listFiles() ?: arrayOf<File>()).isEmpty()
        }
    }
}
