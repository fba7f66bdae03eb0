/*
 * Callback contract for showing, dismissing and retrying errors and for reporting byte progress;
 * handleError and retry are Kotlin suspend functions.
 */
package com.dalrenia;

import com.dalrenia.sdk.exceptions.BISError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ErrorListener {
   void dismissError();

   Object handleError(BISError error, boolean flag, Continuation<? super Unit> continuation);

   void onBytesProgress(long current, long total);

   Object retry(Continuation<? super Unit> continuation);

   public static final class ErrorListenerDefaults {
      public static Object handleError(ErrorListener listener, BISError error, Continuation continuation) {
         // When omitted, the flag defaults to true.
         return listener.handleError(error, true, continuation);
      }
   }
}
