package com.dalrenia.biomobileplus.android.onboardingslides.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One onboarding slide from the "tutorial_list" of the slides JSON. [type] 1 shows the drawable
 * named [image], 2 plays the video named [video]. The slide is shown for the device types in
 * [device] and, unless [featureName] is "default", only while that feature is on; [position]
 * orders the slides.
 */
@Parcelize
data class SlideData(
    @SerializedName("title")
    val title: String = "",

    @SerializedName("description")
    val description: String = "",

    @SerializedName("type")
    val type: Int = 1,

    @SerializedName("image")
    val image: String = "",

    @SerializedName("video")
    val video: String? = null,

    @SerializedName("device")
    val device: List<String> = emptyList(),

    @SerializedName("feature_name")
    val featureName: String = "default",

    @SerializedName("position")
    val position: Int = 0
) : Parcelable
