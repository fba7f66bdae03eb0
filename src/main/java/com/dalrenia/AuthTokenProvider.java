/*
 * Supplies an auth token through a Kotlin suspending call, plus a readiness check.
 */
package com.dalrenia;

import kotlin.coroutines.Continuation;

public interface AuthTokenProvider {

    Object fetchToken(Continuation<? super String> continuation);

    boolean isReady();

    interface Listener {

        void onComplete();
    }
}
