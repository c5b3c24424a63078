/*
 * Clicks from the bottom view reach the fragment's calling activity here: answer first changes the
 * screen and then calls answerCall, while decline and hang up both call endCall.
 */
package app.caller.core.ui.call.listener

import android.view.View
import com.evrara.fakeandprankcaller.ui.call.call.AndroidSSFragment
import com.fake.call.phone.wallpaper.R

/** Passes the bottom view's answer and decline/hang up on to the Android-style call screen. */
class CallViewListener(private val fragment: AndroidSSFragment) {
    fun onAnswer() {
        fragment.parentView.findViewById<View>(R.id.myLayoutExtraButton).apply {
            visibility = View.VISIBLE
            startAnimation(fragment.extraLayoutAnimation)
        }
        fragment.parentView.findViewById<View>(R.id.myLayoutRecentCallInfor).visibility = View.GONE
        // The layout changes run before answerCall. callingActivity must be set by now, or the !!
        // throws.
        fragment.callingActivity!!.answerCall()
    }

    fun onDecline() = fragment.callingActivity!!.endCall()
}
