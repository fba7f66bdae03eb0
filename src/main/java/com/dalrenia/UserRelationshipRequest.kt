/*
 * Gson request body that wraps a UserData under the JSON key "data".
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class UserRelationshipRequest(
    @SerializedName("data")
    private val data: UserData,
)
