package com.dalrenia

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Factory for creating AtomicBoolean instances.
 * Each call returns a new flag initialised to false.
 */
object AtomicBooleanFactory : () -> AtomicBoolean {
    /**
     * A fresh instance per call, so callers never share one flag between them.
     */
    override fun invoke(): AtomicBoolean = AtomicBoolean(false)
}
