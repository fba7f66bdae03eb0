/*
 * Models the outcome of a GDR request as one of three cases, so a Kotlin when over them needs no
 * else branch.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel

sealed class GDRResponseStatus {
    class GDRSuccess(
        val gdrResponse: GDRResponse,
        val statusCode: Int
    ) : GDRResponseStatus()

    class GDRFailed(val data: GenericApiErrorModel, val statusCode: Int = 0) : GDRResponseStatus()

    /**
     * Carries only a status code, which is 0 when the caller gives none.
     */
    class GDRError(val statusCode: Int = 0) : GDRResponseStatus()
}
