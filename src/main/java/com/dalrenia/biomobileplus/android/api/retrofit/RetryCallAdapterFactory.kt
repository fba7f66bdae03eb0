package com.dalrenia.biomobileplus.android.api.retrofit

import com.dalrenia.TimeoutCallAdapter
import java.lang.reflect.Type
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Gives calls whose method carries @Retry a call that retries failures and HTTP 500 answers up to
 * the annotation's count (RetryingCall); other calls keep the next adapter as it is.
 */
class RetryCallAdapterFactory : CallAdapter.Factory() {
    /**
     * One scheduler thread serves every retrying call that this factory creates.
     */
    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {
        // Only the first @Retry counts; without one, the next adapter is returned unchanged.
        val retry = annotations.filterIsInstance<Retry>().firstOrNull()
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations)
        return if (retry == null) delegate
        else {
            // retry.count is the retry limit, 5 unless the annotation sets another.
            TimeoutCallAdapter(delegate, executor, retry.count)
        }
    }
}
