/*
 * Stateless Base subclass offering one shared INSTANCE and nothing else.
 */
package com.dalrenia;

public final class NoopEvent extends Base {

    public static final NoopEvent INSTANCE = new NoopEvent();

    public NoopEvent() {
        super(0);
    }
}
