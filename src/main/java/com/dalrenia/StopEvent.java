/*
 * Stateless stop action with no data, shared through INSTANCE.
 */
package com.dalrenia;

public final class StopEvent extends Action {
    public static final StopEvent INSTANCE = new StopEvent();

    public StopEvent() {
        super(0);
    }
}
