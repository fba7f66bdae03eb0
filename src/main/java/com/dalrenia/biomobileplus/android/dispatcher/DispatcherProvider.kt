/*
 * Supplies coroutine dispatchers through overridable methods whose defaults return the standard
 * Dispatchers, so an implementation can return other dispatchers.
 */
package com.dalrenia.biomobileplus.android.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun default(): CoroutineDispatcher = Dispatchers.Default
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
