/*
 * Click listener that ignores any click arriving under 1000 ms after the last accepted one;
 * subclasses put their action in performClick, which runs only for accepted clicks.
 */
package com.dalrenia.biomobileplus.android.utils

import android.view.View

abstract class SingleClickListener : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes.
     */
    private var lastTimeClicked: Long = 0
    private val defaultInterval: Int = 1000

    override fun onClick(v: View) {
        val timeNow = System.currentTimeMillis()
        if (timeNow - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = timeNow
        performClick(v)
    }

    abstract fun performClick(v: View)

}
