/*
 * Tags a clickable text span as a phone number or email.
 */
package com.dalrenia.biomobileplus.android.utils

enum class BioClickableSpanType {
    CLICKABLE_PHONE,
    CLICKABLE_EMAIL
}
