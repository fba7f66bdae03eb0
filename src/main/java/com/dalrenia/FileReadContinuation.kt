/*
 * Continuation for FileReader.readFile: on resume it keeps the raw result, sets the top bit of
 * flags and calls readFile again with itself.
 */
package com.dalrenia

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FileReadContinuation(
    private val owner: FileReader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    lateinit var file: File
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        flags = flags or Integer.MIN_VALUE

        // Passes fixed 0L and null, not any stored values.
        return owner.readFile(0L, null, this)
    }
}
