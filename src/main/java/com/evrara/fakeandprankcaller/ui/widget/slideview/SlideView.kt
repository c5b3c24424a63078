/*
 * Listens to its own seek events and acts only when the finger lifts.
 */
package com.evrara.fakeandprankcaller.ui.widget.slideview

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** Slide to answer: dragging the thumb to the end completes, letting go earlier springs back. */
class SlideView(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs), SeekBar.OnSeekBarChangeListener {
    private var listener: Runnable? = null

    init {
        setOnSeekBarChangeListener(this)
    }

    fun setSlideCompleteListener(listener: Runnable) {
        this.listener = listener
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Only the exact maximum counts. With max 100, letting go at 99 resets progress to 0 and
        // the listener is not run.
        if (progress == max) listener?.run() else progress = 0
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
}
