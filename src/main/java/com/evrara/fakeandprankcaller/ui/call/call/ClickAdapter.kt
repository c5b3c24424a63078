/*
 * Adapts small Runnable handlers to click listeners for the iOS call screen. Each handler forwards
 * to one fragment action.
 */
package com.evrara.fakeandprankcaller.ui.call.call

import android.view.View

/** Runs a handler of the iOS call screen on a click. */
class ClickAdapter(private val handler: Runnable) : View.OnClickListener {
    override fun onClick(v: View) = handler.run()
}

class SpeakerHandler(private val fragment: IosXStyleFragment) : Runnable {
    override fun run() {
        // The fragment's flag flips and the icon is retinted before the activity's setSpeakerphone
        // runs.
        fragment.speakerOn = !fragment.speakerOn
        fragment.updateSpeakerTint()
        fragment.callingActivity!!.setSpeakerphone()
    }
}

class HangUpHandler(private val fragment: IosXStyleFragment) : Runnable {
    override fun run() = fragment.endCall(true)
}

class TakeCallHandler(private val fragment: IosXStyleFragment) : Runnable {
    override fun run() = fragment.animateAnswer()
}

/**
 * A completed slide answers the call the same way a tap on the take-call button does.
 */
class SlideCompleteHandler(private val fragment: IosXStyleFragment) : Runnable {
    override fun run() = fragment.animateAnswer()
}
