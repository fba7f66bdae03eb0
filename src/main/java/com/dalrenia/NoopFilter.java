/*
 * Stateless Base subclass with a shared INSTANCE; the constructor passes 0.
 */
package com.dalrenia;

public final class NoopFilter extends Base {
    public static final NoopFilter INSTANCE = new NoopFilter();

    public NoopFilter() {
        super(0);
    }
}
