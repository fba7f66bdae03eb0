/*
 * Event metadata contract: Parcelable, plus a string form from getMetadata.
 */
package com.dalrenia.sdk.models

import android.os.Parcelable

interface IEventMetadata: Parcelable {
    fun getMetadata(): String?
}
