/*
 * Declares event-history storage operations: inserting, looking up by type and bio id, listing by
 * bio id, type list or time, fetching by id, updating exit time and result, and deleting one or
 * all events.
 */
package com.dalrenia;

import java.util.ArrayList;
import java.util.List;

public interface EventHistoryDao2 {

    long insert(EventHistory event);

    EventHistory findEvent(int eventType, String bioId);

    ArrayList<EventWithScannedDevices> getEventsByBio(String bioId);

    ArrayList<EventHistory> getEventsByBioAndTypes(String bioId, List<Integer> eventTypes);

    void deleteAll();

    void deleteById(long id);

    void updateResult(long eventId, String exitTime, String result);

    void getEventsInRange(String bioId, long from, long to);

    ArrayList<EventHistory> getAll();

    ArrayList<EventHistory> getEventsSince(long from);

    EventHistory getById(long eventId);
}
