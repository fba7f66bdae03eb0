package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.provider.IFileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.withContext
import timber.log.Timber

object BioReportUtils {
    private const val BIOREPORTS_DIRECTORY = "bioReports"
    private const val AUTHORITY_SUFFIX = ".fileprovider"

    /**
     * Saves a BioReport into the internal storage based on the @param bioReportFileName
     *
     * @param context The context of the application
     * @param bioReportFileName The name of the BioReport to save
     * @param data The payload of the BioReport represented as an InputStream
     * @param dispatcher Manages dispatching onto Kotlin threads
     * @return A file representation pointing to the saved file, or null if the save was unsuccessful
     */
    suspend fun saveReport(context: Context, bioReportFileName: String, data: InputStream, dispatcher: DispatcherProvider): File? {
        return withContext(dispatcher.io()) {
            val bioReportDirPath = File(context.filesDir, BIOREPORTS_DIRECTORY);
            try {
                // Create the directory unless it already exists
                if (!bioReportDirPath.mkdirs() && !bioReportDirPath.isDirectory) {
                    Timber.d( "Cannot created BioReport Directory");
                    return@withContext null;
                }
                // Payload is saved without alterations or additions.
                // Create the corresponding file
                val bioReportFile = File(bioReportDirPath, bioReportFileName);
                // The whole payload is read into memory before writing. The input stream is not
                // closed here, so the caller must close it.
                FileOutputStream(bioReportFile).write(data.readBytes())
            } catch (e: Exception) {
                Timber.e("Cannot save BioReport: %s", e.message);
                return@withContext null;
            }
            // Built from the same directory and name as the file just written.
            File(bioReportDirPath, bioReportFileName)
        }
    }

    /**
     * Creates a Uri that can be used for other apps on the device to read the BioReport
     * @param context The context of the application
     * @param file The BioReport file to be shared
     * @return Uri representation of the BioReport for sharing
     */
    fun shareBioReport(context: Context, file: File?): Uri? {
        // A null file returns null without granting any permission.
        return file?.let {
            val fileProvider = object : IFileProvider {}
            val fileUri: Uri = fileProvider.getUriForFile(context, file, context.packageName + AUTHORITY_SUFFIX)
            context.grantUriPermission(
                context.packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // Because let is inline, this return leaves shareBioReport directly.
            return fileUri
        }
    }
}
