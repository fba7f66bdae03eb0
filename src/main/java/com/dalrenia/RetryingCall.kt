/*
 * Wraps a Retrofit Call so that enqueue goes through a RetryingCallback holding the executor and
 * retry limit. Every other method, including the synchronous execute, goes straight to the
 * delegate with no retry. clone wraps a cloned delegate with the same settings.
 */
package com.dalrenia

import okio.Timeout
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ScheduledExecutorService

internal class RetryingCall<R>(
    private val delegated: Call<R>,
    private val executor: ScheduledExecutorService,
    private val maxRetries: Int
) : Call<R> {
    override fun isExecuted(): Boolean {
        return delegated.isExecuted
    }

    override fun enqueue(callback: Callback<R>) {
        delegated.enqueue(RetryingCallback(delegated, callback, executor, maxRetries))
    }

    override fun isCanceled(): Boolean {
        return delegated.isCanceled
    }

    override fun cancel() {
        delegated.cancel()
    }

    override fun timeout(): Timeout {
        return delegated.timeout()
    }

    override fun request(): Request {
        return delegated.request()
    }

    override fun execute(): Response<R> {
        return delegated.execute()
    }

    override fun clone(): Call<R> {
        return RetryingCall(delegated.clone(), executor, maxRetries)
    }
}
