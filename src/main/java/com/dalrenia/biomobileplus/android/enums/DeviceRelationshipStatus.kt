/*
 * Status values: identifier already paired, or an internal or general server error.
 */
package com.dalrenia.biomobileplus.android.enums

enum class DeviceRelationshipStatus {
    BIO_ID_IS_ALREADY_PAIRED,
    INTERNAL_SERVER_ERROR,
    SERVER_ERROR
}
