/*
 * Three-way setting for patient data fields: ON, OFF, or OPT.
 */
package com.dalrenia.biomobileplus.android.enums

enum class PatientDataConfigType {
    ON, OFF, OPT
}
