/*
 * Abstract Action subtype; its int constructor ignores the argument entirely.
 */
package com.dalrenia;

public abstract class Base extends Action {
    public Base() {
    }

    public Base(int i) {
        this();
    }
}
