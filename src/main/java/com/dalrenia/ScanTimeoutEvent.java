/*
 * Stateless action signalling that a scan timed out, shared through INSTANCE.
 */
package com.dalrenia;

public final class ScanTimeoutEvent extends Action {
    public static final ScanTimeoutEvent INSTANCE = new ScanTimeoutEvent();

    public ScanTimeoutEvent() {
        super(0);
    }
}
