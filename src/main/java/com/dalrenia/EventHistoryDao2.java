package com.dalrenia;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-access contract for event history records.
 */
public interface EventHistoryDao2 {

    long insert(EventHistory event);

    EventHistory findEvent(int eventType, String bioId);

    ArrayList getEventsByBio(String bioId);

    ArrayList getEventsByBioAndTypes(String bioId, List eventTypes);

    void deleteAll();

    void deleteById(long id);

    void updateResult(long eventId, String exitTime, String result);

    /**
     * Returns nothing, so any result must reach the caller some other way.
     */
    void getEventsInRange(String bioId, long from, long to);

    ArrayList getAll();

    ArrayList getEventsSince(long from);

    EventHistory getById(long eventId);
}
