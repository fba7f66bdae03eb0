/*
 * A single app-wide LiveData that turns byte counts into a 0–100 percentage and posts it. It
 * resets to 0 whenever observers appear or all of them leave.
 */
package com.dalrenia.biomobileplus.android.utils

import androidx.lifecycle.LiveData

object DownloadProgressLiveData: LiveData<Int>(), IProgressListener {

    private var downloadProgress: Int = 0

    override fun updateProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
        downloadProgress = if (done) {
            100
        } else {
            ((100 * bytesRead) / contentLength).toInt()
        }
        postValue(downloadProgress)
    }

    override fun onActive() {
        super.onActive()
        postValue(0)
    }

    override fun onInactive() {
        super.onInactive()
        postValue(0)
    }

}
