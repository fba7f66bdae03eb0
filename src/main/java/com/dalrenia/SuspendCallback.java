/*
 * Two Kotlin suspend callbacks, written with Continuation parameters and Object results.
 */
package com.dalrenia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendCallback {
   Object update(boolean force, Continuation<? super Unit> continuation);

   Object refresh(Continuation<? super Unit> continuation);
}
