/*
 * Stateless Base subclass with a shared INSTANCE; it adds no behaviour.
 */
package com.dalrenia;

public final class NoopAction extends Base {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }
}
