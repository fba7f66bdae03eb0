package com.dalrenia

import java.lang.reflect.Type
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

import retrofit2.CallAdapter
import retrofit2.Retrofit

class RetryCallAdapterFactory2 : CallAdapter.Factory() {
    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {
        val retry = annotations.filterIsInstance<RetryPolicyAnnotation>().firstOrNull()
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations)
        return if (retry == null) delegate
        else {
            RetryCallAdapter(delegate, executor, retry.count)
        }
    }
}
