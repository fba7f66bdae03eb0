/*
 * Counts this response plus every earlier response linked through priorResponse.
 */
@file:JvmName("GatewayAuthenticatorKt")

package com.dalrenia.biomobileplus.android.utils

import okhttp3.Response

val Response.responseCount: Int
    get() = generateSequence(this) { it.priorResponse }.count()
