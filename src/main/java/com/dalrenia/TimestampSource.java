/*
 * Reads timestamps from a CachedTimestamp or a string, and refreshes.
 */
package com.dalrenia;

public interface TimestampSource {
    long readTimestamp(CachedTimestamp cachedTimestamp);

    long parseTimestamp(String str);

    void refresh();
}
