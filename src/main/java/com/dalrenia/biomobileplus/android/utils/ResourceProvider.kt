/*
 * Resolves string resources, plain or with format arguments, through the injected Application
 * context, so callers need no Activity or View to load text.
 */
package com.dalrenia.biomobileplus.android.utils

import android.app.Application
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceProvider @Inject constructor(val context: Application) {

    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun getString(@StringRes resId: Int, vararg arguments: Any): String {
        return context.getString(resId, *arguments)
    }

}
