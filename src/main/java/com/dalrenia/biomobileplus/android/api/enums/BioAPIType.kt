/*
 * Lists the two values a BioAPI annotation can carry.
 */
package com.dalrenia.biomobileplus.android.api.enums

internal enum class BioAPIType {
    GDR,
    GDR_SERVER_URL
}
