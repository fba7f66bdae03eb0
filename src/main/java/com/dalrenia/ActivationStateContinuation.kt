/*
 * Continuation for a suspended BioDeviceManager call: on resume it stores the result, marks flags
 * and calls enableBluetoothAfterDelay again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalrenia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ActivationStateContinuation(
    private val owner: BioDeviceManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    lateinit var result: BioDeviceManager
    var value: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the whole Result wrapper, not an unwrapped value.
        this.value = result
        // Sets only the sign bit; any bits already in flags are kept.
        flags = flags or Integer.MIN_VALUE

        return owner.enableBluetoothAfterDelay(this)
    }
}
