/*
 * Two scan modes, pairing or normal, with no codes attached.
 */
package com.dalrenia.sdk.enums

enum class ScanMode {
    PAIRING,
    NORMAL,
}
