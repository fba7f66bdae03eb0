/*
 * Closed set of auth targets: user-device pair, empty, or default.
 */
package com.dalrenia

sealed class AuthTarget {
    class UserDevice(val userId: String, val deviceId: String) : AuthTarget()
    object EmptyTarget : AuthTarget()
    class DefaultTarget : AuthTarget()
}
