/*
 * Stateless Base subclass exposing a shared INSTANCE and no extra members.
 */
package com.dalrenia;

public final class NoopCommand extends Base {

    public static final NoopCommand INSTANCE = new NoopCommand();

    public NoopCommand() {
        super(0);
    }
}
