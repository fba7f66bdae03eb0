/*
 * Stands in for the Analytics Kotlin extensions (com.google.firebase:firebase-analytics-ktx),
 * which no registry here serves: `Firebase.analytics` and `logEvent { param(...) }`. They hand on
 * to the served FirebaseAnalytics (com.google.firebase:firebase-analytics), which does the logging.
 */
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The analytics of the default FirebaseApp's context. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

/** Logs [name] with the parameters [block] sets. */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Only strings; the library also takes numbers and Bundles.
     */
    fun param(key: String, value: String) = bundle.putString(key, value)
}
