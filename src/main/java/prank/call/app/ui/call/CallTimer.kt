/*
 * A countdown whose ticks do nothing. Only reaching zero matters, and then it calls the activity's
 * endCall.
 */
package prank.call.app.ui.call

import android.os.CountDownTimer
import com.evrara.fakeandprankcaller.ui.call.CallingActivity

/** Ends the ringing call when the ring timeout runs out. */
class CallTimer(private val activity: CallingActivity, millis: Long, interval: Long) : CountDownTimer(millis, interval) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() = activity.endCall()
}
