package com.dalrenia;

/**
 * Contract for supplying timestamps, cached or per key.
 */
public interface TimestampSource {
    long getTimestamp(CachedTimestamp cachedTimestamp);

    long getTimestampFor(String str);

    void reset();
}
