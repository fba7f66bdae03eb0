/*
 * Base subclass whose fileName property holds the string settings.pb.
 */
package com.dalrenia

class SettingsFileName : Base() {
    val fileName = "settings.pb"
}
