package com.dalrenia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives scan events and the scanning state.
 */
public interface ScanEventListener {
    /**
     * Sets whether scanning is currently active.
     */
    void setScanning(boolean scanning);

    /**
     * Called when a scan event is received.
     * @param message The scan message
     */
    Object handleScanEvent(AbstractMessageBase message, Continuation<? super Unit> continuation);
}
