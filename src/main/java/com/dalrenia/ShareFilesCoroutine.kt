package com.dalrenia

import android.net.Uri

import java.io.File

/**
 * Coroutine workhorse for sharing files.
 * Creates a share file from file pairs and returns filenames and URI.
 */
class ShareFilesCoroutine(
    private val manager: DeviceManager,
    private val pairs: List<Pair<String, String>>
) {
    suspend fun run(): Pair<List<String>, Uri?> {
        // An empty list yields no file, one pair goes through writeDeviceHistoryCsv, and several
        // pairs are merged by writeDevicesHistoryCsv.
        val file: File? = when {
            pairs.isEmpty() -> null
            pairs.size == 1 -> manager.writeDeviceHistoryCsv(pairs[0].first, pairs[0].second)
            else -> manager.writeDevicesHistoryCsv(pairs)
        }
        val uri = file?.let {
            val u = manager.fileUriProvider.getUriForFile(manager.context, it, manager.fileProviderAuthority)
            // The grant targets this app's own package. For empty input the URI is null.
            manager.context.grantUriPermission(manager.context.packageName, u, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
            u
        }
        // Filenames come from every pair's first element in input order, even when no file was
        // produced.
        val filenames = pairs.map { it.first }
        return filenames to uri
    }
}
