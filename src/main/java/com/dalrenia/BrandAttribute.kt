/*
 * Gson model holding a brand name, serialized under "brand" with a default value.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class BrandAttribute(
          @SerializedName("brand")
          val brand:String = "examplebrand") {

    override fun toString(): String = "Attribute(brand=$brand)"
}
