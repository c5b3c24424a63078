/*
 * Counts ticks in the fragment's own fields, one run every tickDelay milliseconds, so the tenth
 * run closes the screen about 500 ms after the first post.
 */
package com.evrara.fakeandprankcaller.ui.call.call

// Re-posts itself until ten ticks have passed, then closes the calling screen.
class AutoFinishTask constructor(private val fragment: IosXStyleFragment) : Runnable {

    override fun run() {
        fragment.autoFinishTicks++
        fragment.handler.removeCallbacks(this)
        if (fragment.autoFinishTicks < 10) {
            fragment.handler.postDelayed(this, fragment.tickDelay.toLong())
        } else {
            fragment.callingActivity!!.finish()
        }

    }
}
