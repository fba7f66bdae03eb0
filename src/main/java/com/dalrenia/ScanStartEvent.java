/*
 * Action that starts a scan, carrying a timeout in milliseconds, an active-scan flag and optional
 * scan filters.
 */
package com.dalrenia;

import com.dalrenia.sdk.models.ScanFilters;

public final class ScanStartEvent extends Action {
    public final boolean activeScan;
    public final ScanFilters filters;
    public final long timeoutMillis;

    public ScanStartEvent(long timeoutMillis, boolean activeScan) {
        // The two-argument form leaves filters null, so callers of getFilters must handle null.
        this(timeoutMillis, activeScan, (ScanFilters) null);
    }

    public ScanStartEvent(long timeoutMillis, boolean activeScan, ScanFilters filters) {
        super(0);
        this.timeoutMillis = timeoutMillis;
        this.activeScan = activeScan;
        this.filters = filters;
    }

    public final ScanFilters getFilters() {
        return this.filters;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final boolean isActiveScan() {
        return this.activeScan;
    }
}
