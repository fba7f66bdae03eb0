/*
 * Patient information fields paired with display labels, plus a reverse lookup by label.
 */
package com.dalrenia.biomobileplus.android.enums

enum class PatientInfoFields(val value: String) {
    FIRST_NAME("First Name"),
    LAST_NAME("Last Name"),
    DOB("Date of Birth"),
    PHONE_NUMBER("Phone Number"),
    POSTAL_CODE("Postal Code");

    companion object {
        /**
         * Needs the exact label, including spaces and case: "Date of Birth" gives DOB, while "DOB"
         * returns null.
         */
        operator fun invoke(value: String): PatientInfoFields? {
            for (field in values()) {
                if (field.value == value) {
                    return field
                }
            }
            return null
        }
    }
}
