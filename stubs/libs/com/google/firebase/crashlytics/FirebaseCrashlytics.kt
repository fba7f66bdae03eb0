/*
 * Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
 * here serves: FirebaseCrashlytics with the member the app calls. There is no crash-report backend
 * here, so it keeps the user id that reports would carry and logs each change of it.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    @Volatile
    private var userId: String = ""

    /** Names the user in the reports of later crashes. */
    fun setUserId(identifier: String) {
        if (identifier == userId) return
        userId = identifier
        // Only logged here; no report ever carries it.
        Log.i(TAG, "Crash reports are tagged with user id $identifier")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
