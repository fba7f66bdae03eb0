package com.dalrenia.biomobileplus.android.utils

/**
 * BioRelationship enum class to represent a relationship state
 */
enum class BioRelationship {
    CREATE_RELATIONSHIP,
    REMOVE_RELATIONSHIP,
}
