/*
 * Gson model of a user record, with a private type and with id and relationships that may be null.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

@Suppress("DataClassContainsFunctions")
internal data class GetUserData(
    @field:SerializedName("type") private var type: String,
    @field:SerializedName("id") var id: String?,
    @field:SerializedName("relationships") var relationships: GetUserRelationships?
)
