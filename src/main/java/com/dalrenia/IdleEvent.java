/*
 * Stateless idle action with no data, shared through INSTANCE.
 */
package com.dalrenia;

public final class IdleEvent extends Action {
    public static final IdleEvent INSTANCE = new IdleEvent();

    public IdleEvent() {
        super(0);
    }
}
