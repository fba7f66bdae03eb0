package com.dalrenia

/**
 * Root of everything dispatched to the connection states. The Java actions call the int
 * constructor; the int is ignored.
 */
abstract class Action() {
    /**
     * Java subclasses reach the no-argument constructor through this; the int they pass is
     * dropped.
     */
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()
}
