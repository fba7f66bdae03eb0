/*
 * Turns a CSV file into a content Uri through FileProvider; the authority must match a provider
 * the app declares.
 */
package com.dalrenia

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileProviderHelper {
    fun getCsvUri(context: Context, csvFile: File, authority: String): Uri =
        FileProvider.getUriForFile(context, authority, csvFile)
}
