/*
 * Stands in for the Dynamic Links Kotlin extension (com.google.firebase:firebase-dynamic-links-ktx),
 * which no registry here serves: `Firebase.dynamicLinks`.
 */
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
