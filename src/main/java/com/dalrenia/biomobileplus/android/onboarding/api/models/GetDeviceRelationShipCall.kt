/*
 * Four outcomes, each with a status code: a parsed response, a relationship held by another user,
 * no relationship, or an error.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

/** represents the result of the call to get device relationship*/
sealed class GetDeviceRelationShipCall {
    class Success(
        val data: GetDeviceRelationshipResponse,
        val statusCode: Int
    ) : GetDeviceRelationShipCall()

    /**
     * Neither this case nor NoRelationShipExists holds a body, so callers branch on the case type
     * and status code alone.
     */
    class RelationShipExistsWithOtherUser(val statusCode: Int) : GetDeviceRelationShipCall()

    class NoRelationShipExists(val statusCode: Int) : GetDeviceRelationShipCall()

    class Error(val statusCode: Int = 0) : GetDeviceRelationShipCall()
}
