/*
 * Concrete DispatcherProvider that overrides nothing, so it returns the interface's default
 * dispatchers.
 */
package com.dalrenia.biomobileplus.android.dispatcher

class DefaultDispatcherProvider : DispatcherProvider
