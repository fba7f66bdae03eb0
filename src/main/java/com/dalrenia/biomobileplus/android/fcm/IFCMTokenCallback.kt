/*
 * Receives each new FCM token that BioFCMService forwards while BioService runs.
 */
package com.dalrenia.biomobileplus.android.fcm

interface IFCMTokenCallback {
    fun onNewTokenGenerated(token: String)
}
