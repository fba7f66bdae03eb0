/*
 * Gson model whose slides come from the JSON field "tutorial_list".
 */
package com.dalrenia.biomobileplus.android.onboardingslides.models

import com.google.gson.annotations.SerializedName

data class OnboardingSlidesList(
        @SerializedName("tutorial_list")
        val slidesList: List<SlideData> = ArrayList()
)
