/*
 * URI scheme prefixes for mail and phone links, each including its colon.
 */
package com.dalrenia.biomobileplus.android.enums

enum class SupportedUriTypes(val value: String) {
    MAIL("mailto:"),
    CALL("tel:")
}
