/*
 * Renders an iOS-style incoming-call screen and turns taps into call actions on the hosting
 * calling activity. onCreateView inflates the layout into parentView, fills in the caller name,
 * number and photo, and uses the KEY_SCREEN_ON argument to choose between the slide control and
 * the button row. Answering hides those controls, starts the call through callingActivity and
 * replaces the number label with a running duration. endCall dims the screen, stops the timer and
 * ringing, and posts AutoFinishTask, which closes the activity after ten ticks.
 */
package com.evrara.fakeandprankcaller.ui.call.call

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fake.call.phone.wallpaper.R
import com.evrara.fakeandprankcaller.ui.widget.slideview.SlideView
import com.evrara.fakeandprankcaller.ui.widget.takecall.IosTakeCallButton
import com.squareup.picasso.Picasso
import java.io.File
import prank.common.call.util.CallUtils

class IosXStyleFragment : BaseCallFragment(), View.OnClickListener {
    /**
     * Set in onCreateView. Every other method reads its views through it, so none may run before
     * inflation.
     */
    lateinit var parentView: View
    private var screenOn = false
    /**
     * Turned on by endCall so that later duration updates don't overwrite the ending or declined
     * label.
     */
    private var callEnding = false
    /**
     * Advanced only by AutoFinishTask and never reset in this class.
     */
    internal var autoFinishTicks = 0
    /**
     * Milliseconds per tick. endCall posts after 50 ms, and the tenth tick finishes the activity
     * at about 500 ms.
     */
    internal val tickDelay = 50
    internal val handler = Handler()
    private val autoFinishRunnable = AutoFinishTask(this)

    /**
     * Held in a field because Picasso keeps only a weak reference to a Target. Both the
     * placeholder and a failed load show the default background.
     */
    private val thumbTarget = object : com.squareup.picasso.Target {
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            parentView.findViewById<ImageView>(R.id.myImageViewCallerThumb).setImageResource(R.drawable.bg_default_call)
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            parentView.findViewById<ImageView>(R.id.myImageViewCallerThumb).setImageBitmap(bitmap)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            parentView.findViewById<ImageView>(R.id.myImageViewCallerThumb).setImageResource(R.drawable.bg_default_call)
        }
    }

    /**
     * Switches the screen to the answered state. It hides the recent-call info, slide and
     * screen-on controls, and shows the extra buttons and a zero duration. It then animates the
     * centre button before answering through callingActivity.
     */
    fun animateAnswer() {
        val layoutButtons = parentView.findViewById<RelativeLayout>(R.id.MyLayoutButtons)
        val cx = layoutButtons.getWidth() / 2

        val btnAnswer = parentView.findViewById<IosTakeCallButton>(R.id.myButtonCallingButton)
        // This listener is attached only here, so the centre button can end the call only after
        // the call has been answered.
        btnAnswer.setOnClickListener { v -> onClick(v) }

        parentView.findViewById<LinearLayout>(R.id.myLayoutRecentCallInfor).visibility = View.GONE
        parentView.findViewById<LinearLayout>(R.id.myLayoutExtraButton).visibility = View.VISIBLE

        parentView.findViewById<TextView>(R.id.myTextViewPhoneNumber).setText(CallUtils.formatDuration(0))
        parentView.findViewById<SlideView>(R.id.slideView).visibility = View.GONE
        parentView.findViewById<RelativeLayout>(R.id.myLayoutScreenOn).visibility = View.GONE

        parentView.findViewById<IosTakeCallButton>(R.id.myButtonCallingButton).visibility = View.VISIBLE
        // Offset that centres the button in its row. For example, a 400 px row and an 80 px button
        // give 200 - 40 = 160. From there the button slides back to 0 while turning 135 degrees.
        val cxAnswer = cx - parentView.findViewById<IosTakeCallButton>(R.id.myButtonCallingButton).width / 2

        val slideLeft = ObjectAnimator.ofFloat(btnAnswer, "translationX", cxAnswer.toFloat(), 0f)
        val rotate = ObjectAnimator.ofFloat(btnAnswer, "rotation", 0f, 135f)
        btnAnswer.animatorSet.setDuration(300)
        btnAnswer.animatorSet.playTogether(slideLeft, rotate)
        btnAnswer.animatorSet.start()
        callingActivity!!.answerCall()
    }

    fun updateSpeakerTint() {
        if (speakerOn) {
            parentView.findViewById<ImageView>(R.id.myImageViewSpeaker).setColorFilter(resources.getColor(R.color.md_green_500), PorterDuff.Mode.SRC_IN)
        } else {
            parentView.findViewById<ImageView>(R.id.myImageViewSpeaker).setColorFilter(resources.getColor(R.color.md_white_1000), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        parentView = inflater.inflate(R.layout.fragment_ios_style, container, false)
        // Requires an arguments bundle. A missing bundle throws, and a missing key reads as false.
        screenOn = arguments!!.getBoolean("KEY_SCREEN_ON")
        parentView.findViewById<TextView>(R.id.myTextViewName).text = callingActivity!!.callerName()
        parentView.findViewById<TextView>(R.id.myTextViewPhoneNumber).text = callData!!.callerNumber()
        parentView.findViewById<LinearLayout>(R.id.myLayoutSpeaker).setOnClickListener(ClickAdapter(SpeakerHandler(this)))

        parentView.findViewById<LinearLayout>(R.id.myLayoutRecentCallInfor).visibility = View.VISIBLE
        parentView.findViewById<LinearLayout>(R.id.myLayoutExtraButton).visibility = View.GONE


        parentView.findViewById<ImageButton>(R.id.myImageButtonHangUp).setOnClickListener(ClickAdapter(HangUpHandler(this)))
        parentView.findViewById<ImageButton>(R.id.myImageButtonTakeCall).setOnClickListener(ClickAdapter(TakeCallHandler(this)))

        // With the screen off the slide control is shown; with it on, the button row is shown.
        if (!screenOn) {
            parentView.findViewById<SlideView>(R.id.slideView).visibility = View.VISIBLE
            parentView.findViewById<RelativeLayout>(R.id.myLayoutScreenOn).visibility = View.GONE
        } else {
            parentView.findViewById<SlideView>(R.id.slideView).visibility = View.GONE
            parentView.findViewById<RelativeLayout>(R.id.myLayoutScreenOn).visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE keeps the button laid out, so animateAnswer can read its
        // width.
        parentView.findViewById<IosTakeCallButton>(R.id.myButtonCallingButton).visibility = View.INVISIBLE
        parentView.findViewById<SlideView>(R.id.slideView).setSlideCompleteListener(SlideCompleteHandler(this))

        // An empty path loads the default background drawable through the same target instead of a
        // file.
        if (callData!!.callerPhotoPath().length != 0) {
            val thumb = callData!!.callerPhotoPath()
            Picasso.get()
                    .load(File(thumb))
                    .placeholder(R.drawable.bg_default_call)
                    .error(R.drawable.bg_default_call)
                    .into(thumbTarget)
        } else {
            Picasso.get().load(R.drawable.bg_default_call)
                    .placeholder(R.drawable.bg_default_call)
                    .error(R.drawable.bg_default_call)
                    .into(thumbTarget)
        }
        updateSpeakerTint()
        return parentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending countdown so it can't finish the activity after the view is gone.
        handler.removeCallbacks(autoFinishRunnable)
    }

    override fun onResume() {
        super.onResume()
        val name = parentView.findViewById<TextView>(R.id.myTextViewName)
        // A TextView scrolls a marquee only while selected, so selection is set on both start and
        // resume.
        name.setSelected(true)
    }

    override fun onStart() {
        super.onStart()
        val name = parentView.findViewById<TextView>(R.id.myTextViewName)
        name.setSelected(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.myImageButtonTakeCall -> animateAnswer()
            // The centre button gets its listener only after answering, so this is the ending
            // path. Hang-up is the declined path.
            R.id.myButtonCallingButton -> endCall(false)
            R.id.myImageButtonHangUp -> endCall(true)
            R.id.myLayoutSpeaker -> {
                speakerOn = !speakerOn
                updateSpeakerTint()
                callingActivity!!.setSpeakerphone()
            }
        }
    }

    override fun onCallReady() {

    }

    override fun updateCallDuration(duration: Int) {
        if (!callEnding) {
            parentView.findViewById<TextView>(R.id.myTextViewPhoneNumber).text = CallUtils.formatDuration(duration)
        }

    }

    fun endCall(decline: Boolean) {
        callEnding = true

        val textPhoneNumber = parentView.findViewById<TextView>(R.id.myTextViewPhoneNumber)
        if (decline) {
            textPhoneNumber.text = getString(R.string.call_decline)
            (parentView.findViewById<ConstraintLayout>(R.id.myCallingBottomView)).alpha = 0.3f
            (parentView.findViewById<RelativeLayout>(R.id.myLayoutMiddle)).alpha = 0.3f
        } else {
            textPhoneNumber.text = getString(R.string.call_ending)
            (parentView.findViewById<RelativeLayout>(R.id.myLayoutMiddle)).alpha = 0.3f
            (parentView.findViewById<ConstraintLayout>(R.id.myCallingBottomView)).alpha = 0.3f
        }

        // The timer and ringing are stopped before the countdown so nothing updates or rings
        // during the final ticks.
        callingActivity!!.cancelTimer()
        callingActivity!!.stopRinging()
        // Starts the ten-tick countdown. AutoFinishTask keeps re-posting itself until it finishes
        // the activity.
        handler.postDelayed(autoFinishRunnable, tickDelay.toLong())
    }

    override fun onPause() {
        super.onPause()

    }
}
