/*
 * Wraps an OkHttp response body so that each read of its data reports cumulative progress to an
 * IProgressListener. The counting source is built once at construction and returned by every call
 * to source(), so all consumers read through it. Length and type are taken from the wrapped body.
 */
package com.dalrenia.biomobileplus.android.utils

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * A [ResponseBody] wrapper class which helps provide the download progress detail to the implemented
 * listeners
 */
class ProgressResponseBody constructor(
    val responseBody: ResponseBody,
    val progressListener: IProgressListener
) : ResponseBody() {

    private val bufferedSource: BufferedSource = source(
        responseBody.source()
    ).buffer()

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            /**
             * For reads of 8192, 8192 and then end of stream, the listener gets (8192, false),
             * (16384, false) and (16384, true); the -1 end marker is never added to the total. The
             * length passed is -1 when unknown.
             */
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
                progressListener.updateProgress(
                    totalBytesRead,
                    responseBody.contentLength(),
                    bytesRead == -1L
                )
                return bytesRead
            }
        }
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }
}
