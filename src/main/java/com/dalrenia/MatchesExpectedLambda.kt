/*
 * Predicate that is true when the given cloudKek equals expectedSource.cloudDekId.
 */
package com.dalrenia

class MatchesExpectedLambda(
    private val expectedSource: ReprovisioningInfo
) : (String) -> Boolean {
    override fun invoke(cloudKek: String): Boolean = cloudKek == expectedSource.cloudDekId
}
