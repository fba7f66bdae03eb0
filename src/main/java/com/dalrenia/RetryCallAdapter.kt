package com.dalrenia

import java.lang.reflect.Type
import java.util.concurrent.ScheduledExecutorService
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Wraps each call of the delegate adapter in a [RetryingCall], so failed calls are retried up to
 * [maxRetries] times on [executor].
 */
internal class RetryCallAdapter(
    private val delegate: CallAdapter<*, *>,
    private val executor: ScheduledExecutorService,
    private val maxRetries: Int
) : CallAdapter<Any?, Any?> {
    override fun responseType(): Type = delegate.responseType()

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>): Any? =
        (delegate as CallAdapter<Any?, Any?>).adapt(RetryingCall(call, executor, maxRetries))
}
