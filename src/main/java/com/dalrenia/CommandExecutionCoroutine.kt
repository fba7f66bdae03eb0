/*
 * Suspending DeviceManager extension that only passes the command to sendNoPermissionEvent.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

suspend fun DeviceManager.commandExecutionCoroutine(command:CommandType){
    sendNoPermissionEvent(command)
}
