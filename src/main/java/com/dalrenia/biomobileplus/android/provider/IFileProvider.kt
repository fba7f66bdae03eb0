package com.dalrenia.biomobileplus.android.provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands out content URIs for the app's files through the FileProvider registered under
 * [authority], so other apps can be granted access to them.
 */
interface IFileProvider {
    /**
     * The file must lie in one of the provider's configured paths, otherwise this throws
     * IllegalArgumentException.
     */
    fun getUriForFile(context: Context, file: File, authority: String): Uri =
        FileProvider.getUriForFile(context, authority, file)
}
