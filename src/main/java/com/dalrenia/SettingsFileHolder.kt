/*
 * An Action naming the settings file, fixed as settings.pb.
 */
package com.dalrenia

internal class SettingsFileHolder:Action() {
    val fileName = "settings.pb"
}
