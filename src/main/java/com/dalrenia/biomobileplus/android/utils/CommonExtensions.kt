package com.dalrenia.biomobileplus.android.utils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

/** [value] when [condition] holds, else null: `then(isOn, View.VISIBLE) ?: View.GONE`. */
fun <T> then(condition: Boolean, value: T): T? = if (condition) value else null

/** [value] when this is true, else null. */
@JvmName("thenValue")
fun <T> Boolean.then(value: T): T? = then(this, value)

/** Runs [block] when this is true and gives its result; null otherwise. */
inline fun <T> Boolean.then(block: () -> T): T? = if (this) block() else null

/** True when the whole string matches [regex]. */
fun String.matchRegex(regex: String): Boolean = Regex(regex).matches(this)

/** The value as an email body shows it: "N/A" when empty. */
fun String.getEmailBodyField(): String = ifEmpty { Constants.NA }

/**
 * Android 12 (API 31), from which exact alarms need a user grant.
 */
fun isApiLevel31OrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * Android 13 (API 33).
 */
fun isApiLevel33OrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/** Hides the soft keyboard shown for [view]'s window. */
fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0: the keyboard is hidden however it was shown.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The JVM name keeps this extension from clashing with the top-level hideKeyboard(Context, View).
 */
@JvmName("hideKeyboardFrom")
fun Context.hideKeyboard(view: View) = hideKeyboard(this, view)

/** Takes the focus from whichever view of [activity] has it. */
fun clearFocus(activity: Activity) {
    // Nothing happens when no view has the focus.
    activity.currentFocus?.clearFocus()
}

/** Moves the bar to [progress] with a short animation instead of jumping. */
fun ProgressBar.animateProgress(progress: Int) {
    // The animation starts from the current progress. "progress" must name the bar's setProgress
    // setter, which the animator finds by reflection.
    ObjectAnimator.ofInt(this, "progress", this.progress, progress).apply {
        duration = PROGRESS_ANIMATION_DURATION
        start()
    }
}

/**
 * 300 ms.
 */
private const val PROGRESS_ANIMATION_DURATION = 300L
