/*
 * Declares scanned-device storage: insert, recent lookup by time and type, and full or age-based
 * deletion.
 */
package com.dalrenia;

import java.util.ArrayList;

public interface ScannedDeviceDao2 {

    long insert(ScannedDeviceInfo bio);

    ArrayList<ScannedDeviceInfo> findRecent(long sinceTimestamp, int type);

    void deleteAll();

    void deleteOlderThan(long timestamp);
}
