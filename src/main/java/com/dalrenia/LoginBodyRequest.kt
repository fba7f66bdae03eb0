/*
 * Gson wrapper that nests the login model under a top-level "data" key.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class LoginBodyRequest(
  @SerializedName("data") val data: LoginBodyModel2
)
