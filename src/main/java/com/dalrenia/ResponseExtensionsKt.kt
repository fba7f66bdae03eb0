/*
 * Counts this response plus each prior response; none prior gives 1.
 */
package com.dalrenia

import okhttp3.Response

fun Response.countPriorResponses(): Int {
    return generateSequence(this) { it.priorResponse }.count()
}
