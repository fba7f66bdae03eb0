/*
 * Cancellable task whose execute runs as a Kotlin suspend function.
 */
package com.dalrenia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendableTask {
   void cancel();

   Object execute(Continuation<? super Unit> continuation);
}
