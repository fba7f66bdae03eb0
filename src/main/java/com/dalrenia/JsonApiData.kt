/*
 * Gson model of one JSON:API resource object, covering its type, id, attributes, meta, links and
 * relationships.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

data class JsonApiData(

    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("attributes")
    val attributes: Attributes,

    @SerializedName("meta")
    val meta: ResourceMeta,

    @SerializedName("links")
    val links: Links,

    @SerializedName("relationships")
    val relationships: Relationships
) {
    /**
     * Prints under the name Data rather than JsonApiData.
     */
    override fun toString(): String =
        "Data(type=$type, id=$id, attributes=$attributes, meta=$meta, links=$links, relationships=$relationships)"
}
