/*
 * Result of fetching onboarding slides: the parsed list with its status code, or an error status.
 */
package com.dalrenia.biomobileplus.android.onboardingslides.models

sealed class GetOnboardingSlidesCall {
    class Success(val onboardingSlidesResponse: OnboardingSlidesList, val statusCode: Int) : GetOnboardingSlidesCall()
    class Error(val statusCode: Int = 0) : GetOnboardingSlidesCall()
}
