/*
 * Declares continuation-passing connect and disconnect calls per device id, plus a helper that
 * fills in default scan arguments.
 */
package com.dalrenia;

import com.dalrenia.sdk.models.ScanFilters;

import kotlin.coroutines.Continuation;

public interface ScanClient {
    Object connect(String deviceId, Continuation continuation, boolean flag);

    Object disconnect(String deviceId, Continuation continuation, boolean flag);

    final class ScanClientDefaults {
        // Bits of the mask mark arguments that take their default values.
        public static void scanDefault(DeviceManager deviceManager, boolean withPairing, ScanFilters scanFilters, int i) {
            // Mask 6, for example, sets both bits, so pairing becomes false and filters null; bit
            // 1 is never checked.
            if ((i & 2) != 0) {
                withPairing = false;
            }
            if ((i & 4) != 0) {
                scanFilters = null;
            }
            deviceManager.scan(withPairing, scanFilters);
        }
    }
}
