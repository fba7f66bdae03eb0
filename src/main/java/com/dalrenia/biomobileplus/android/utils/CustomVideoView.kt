/*
 * Wraps VideoView so a registered listener is told after each start or pause call. Each callback
 * fires once the superclass call returns, whether or not playback state actually changed.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class CustomVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {
    private var listener: PlayPauseListener? = null

    override fun start() {
        super.start()
        listener?.onVideoPlay()
    }

    override fun pause() {
        super.pause()
        listener?.onVideoPause()
    }

    fun setPlayPauseListener(listener: PlayPauseListener) {
        this.listener = listener
    }

    interface PlayPauseListener {
        fun onVideoPlay()
        fun onVideoPause()
    }
}
