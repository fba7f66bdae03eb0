/*
 * Turns a file into a content URI by passing all three arguments to FileProviderHelper.getCsvUri.
 */
package com.dalrenia

import android.content.Context
import android.net.Uri

import java.io.File

/**
 * Provider for file URIs.
 */
class FileUriProvider {
    fun getUriForFile(context: Context, file: File, authority: String): Uri {
        return FileProviderHelper.getCsvUri(context, file, authority)
    }
}
