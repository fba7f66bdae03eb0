/*
 * Processing outcomes; the database stores them by name, with UNKNOWN as the column default.
 */
package com.dalrenia.sdk.enums

enum class ProcessingResult {
    PASSED,
    FAILED,
    ANOMALY,
    UNKNOWN
}
