/*
 * Retries an enqueued request: a transport failure or a status 500 counts as one failure. While
 * the call isn't canceled and the count is at most maxRetries, a retry runs 5 seconds later on the
 * executor by enqueuing a clone of the call with this same callback. After that, or on any non-500
 * response, the wrapped callback receives the result.
 */
package com.dalrenia

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class RetryingCallback<T>(
    private val call: Call<T>,
    private val callback: Callback<T>,
    private val executor: ScheduledExecutorService,
    private val maxRetries: Int
) : Callback<T> {
    companion object {
        fun <T> executeRetry(retryingCallback: RetryingCallback<T>) {
            // The call may have already been executed before, so clone it in order to execute a new request
            retryingCallback.call.clone().enqueue(retryingCallback)
        }
    }

    /**
     * Shared by every retry of the request, because each clone is enqueued with this same
     * instance.
     */
    private val failureCount = AtomicInteger()
    private var retryFuture: ScheduledFuture<*>? = null

    private fun scheduleRetry() {
        retryFuture = executor.schedule({ executeRetry(this) }, 5000L, TimeUnit.MILLISECONDS)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // With maxRetries 2, the first two failures schedule retries and the third goes to the
        // wrapped callback, so the request runs at most three times.
        if (!call.isCanceled && failureCount.incrementAndGet() <= maxRetries) {
            Timber.e(t, "API call failed and will retry soon.")
            scheduleRetry()
        } else {
            retryFuture?.cancel(true)
            callback.onFailure(call, t)
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A 500 is turned into onFailure with a plain Exception, so once retries run out the
        // caller sees a failure, not the 500 response.
        if (response.code() == 500) {
            onFailure(call, Exception())
        } else {
            retryFuture?.cancel(true)
            callback.onResponse(call, response)
        }
    }
}
