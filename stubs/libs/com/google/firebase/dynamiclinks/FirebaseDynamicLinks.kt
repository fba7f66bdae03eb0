/*
 * Stands in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, whose ktx part
 * no registry here serves): FirebaseDynamicLinks.getDynamicLink and PendingDynamicLinkData.link.
 * With no link service to resolve short links, the link is the one handed in as the data of the
 * intent that opened the app (by a test or the start); an intent without data has none.
 */
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /** The link [intent] carries, or null data when it carries none. */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent?.data?.let { PendingDynamicLinkData(it) })

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

class PendingDynamicLinkData(val link: Uri?)
