package com.dalrenia.biomobileplus.android.utils

/**
 * Callback that receives the bytes read so far, the total length and a completion flag.
 */
interface IProgressListener {
    fun updateProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
