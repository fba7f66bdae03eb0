/*
 * Retrofit call adapter that wraps each call in a RetryingCall sharing the scheduled executor,
 * then lets the delegated adapter produce the result.
 */
package com.dalrenia

import java.lang.reflect.Type
import java.util.concurrent.ScheduledExecutorService
import retrofit2.Call
import retrofit2.CallAdapter

class TimeoutCallAdapter<R,T> (private val delegated: CallAdapter<R,T>,
    private val executor: ScheduledExecutorService,
    private val timeout: Int) : CallAdapter<R,T> {
    override fun responseType(): Type {
        return delegated.responseType()
    }

    override fun adapt(call: Call<R>): T {
        var localCall: Call<R> = call
        // A timeout of zero or less skips wrapping, so the delegate adapts the original call.
        if (timeout > 0) {
            localCall = RetryingCall(call, executor, timeout)
        }
        return delegated.adapt(localCall)
    }

}
