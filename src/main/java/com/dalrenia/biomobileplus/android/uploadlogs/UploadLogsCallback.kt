/*
 * Receives an upload's success, failure and integer progress updates.
 */
package com.dalrenia.biomobileplus.android.uploadlogs

interface UploadLogsCallback {
    fun onUploadSuccess()
    fun onUploadFailed()
    fun onUploadProgressChanged(progress: Int)
}
