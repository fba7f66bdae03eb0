/*
 * An Action that carries only a key UUID string.
 */
package com.dalrenia

class KeyUuidAction(val keyUUID: String) : Action() {
}
