/*
 * Maps the attributes object of a registered client's JSON onto typed fields, with each
 * @SerializedName giving the JSON key; registration is the only nested object declared nullable,
 * while authentication, reports and patientData are declared non-null.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.google.gson.annotations.SerializedName

/**
 * The defaults of 0 for fixedWearDuration and true for firstTimeUse apply when Kotlin code calls
 * this constructor.
 */
data class RegisterClientAttributes(
    @SerializedName("name")
    val name: String,

    @SerializedName("clientId")
    val clientId: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("userType")
    val userType: String,

    @SerializedName("timeZone")
    val timeZone: String,

    @SerializedName("registration")
    val registration: RegisterClientRegistration?,

    @SerializedName("authentication")
    val authentication: RegisterClientAuthentication,

    @SerializedName("reports")
    val reports: RegisterClientReports,

    @SerializedName("conversa")
    val conversa: Boolean,

    @SerializedName("userDiscontinue")
    val userDiscontinue: Boolean,

    @SerializedName("fixedWearDuration")
    val fixedWearDuration: Int = 0,

    @SerializedName("patientData")
    val patientDataConfig: RegisterClientPatientData,

    @SerializedName("firstTimeUse")
    val firstTimeUse: Boolean = true,
)
