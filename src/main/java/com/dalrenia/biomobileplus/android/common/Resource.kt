package com.dalrenia.biomobileplus.android.common

/**
 * State of a request as the view models publish it: Loading, then Success with the data or Error
 * with an error code. Both values are nullable, so a Success may carry no data and an Error no code.
 */
sealed class Resource<T, E>(val data: T? = null, val error: E? = null) {
    class Success<T, E>(data: T?) : Resource<T, E>(data = data)
    /**
     * Error leaves data null, so earlier data is not carried along.
     */
    class Error<T, E>(error: E?) : Resource<T, E>(error = error)
    class Loading<T, E> : Resource<T, E>()
}
