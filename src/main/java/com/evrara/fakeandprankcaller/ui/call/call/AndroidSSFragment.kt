/*
 * Builds the fake call screen: it picks one of two layouts from the stored call-screen style,
 * fills in the caller's name, number and photo, and runs an animated gradient background taken
 * from the matching color theme. It reads callingActivity and callData, which BaseCallFragment
 * sets in onCreate, and the fragment lifecycle runs that before onCreateView. The speaker button
 * flips the inherited speakerOn flag, recolors its icon and asks the activity to switch the
 * speakerphone. Whatever calls updateCallDuration replaces the status text with the elapsed time.
 */
package com.evrara.fakeandprankcaller.ui.call.call

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fake.call.phone.wallpaper.R
import com.evrara.fakeandprankcaller.ui.widget.call.CallingBottomView
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import app.caller.core.ui.call.listener.CallViewListener
import com.evrara.fakeandprankcaller.utils.PermissionHelper
import prank.common.call.util.CallUtils

import java.io.File

class AndroidSSFragment : BaseCallFragment(), View.OnClickListener {
    lateinit var parentView: View
    lateinit var extraLayoutAnimation: Animation
    var backgroundAnimation : AnimationDrawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Styles 0, 1, 2 and 4 use the arrow layout, and every other value, for example 3, falls
        // to the circle layout.
        parentView = when (callData!!.getCallScreenStyle()) {
            0, 1, 2, 4 -> inflater.inflate(R.layout.fragment_ss_arrow_style, container, false)
            else -> inflater.inflate(R.layout.fragment_ss_circle_style, container, false)
        }
        parentView.findViewById<TextView>(R.id.myTextViewName).text = callingActivity!!.callerName()
        parentView.findViewById<TextView>(R.id.myTextViewPhoneNumber).text = callData!!.callerNumber()
        // Only the speaker button is wired to onClick, and its id is the only one onClick handles.
        parentView.findViewById<LinearLayout>(R.id.myLayoutSpeaker).setOnClickListener(::onClick)
        parentView.findViewById<RelativeLayout>(R.id.myLayoutRecentCallInfor).visibility = View.VISIBLE
        parentView.findViewById<LinearLayout>(R.id.myLayoutExtraButton).visibility = View.INVISIBLE
        extraLayoutAnimation = AnimationUtils.loadAnimation(callingActivity, R.anim.extra_layout_in)

        // Call actions from the bottom view go to a CallViewListener built around this fragment.
        parentView.findViewById<CallingBottomView>(R.id.myCallingBottomView).setOnCallViewListener(
            CallViewListener(this)
        )
        // The call-screen style also indexes colorThemes, so a style outside that list throws here.
        val colorTheme = PermissionHelper.colorThemes[callData!!.getCallScreenStyle()]
        val colors = intArrayOf(Color.parseColor(colorTheme.startColor), Color.parseColor(colorTheme.endColor))
        val colors2 = intArrayOf(Color.parseColor(colorTheme.endColor), Color.parseColor(colorTheme.startColor))
        // Background cross-fades between the theme's gradient and its reverse
        backgroundAnimation = AnimationDrawable().apply {
            // Each of the two frames is held for 3000 ms.
            addFrame(
                GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    colors
                ), 3000
            )
            addFrame(
                GradientDrawable(
                    GradientDrawable.Orientation.BL_TR,
                    colors2
                ), 3000
            )
        }
        parentView.findViewById<ConstraintLayout>(R.id.myLayoutRoot).background = backgroundAnimation
        // Incoming frames fade in over 1500 ms and outgoing frames fade out over 3000 ms, which is
        // a full frame length.
        backgroundAnimation!!.setEnterFadeDuration(1500)
        backgroundAnimation!!.setExitFadeDuration(3000)
        backgroundAnimation!!.start()

        // An empty photo path hides the thumbnail completely instead of showing the placeholder.
        if (callData!!.callerPhotoPath().isEmpty()) {
            parentView.findViewById<RoundedImageView>(R.id.myImageViewCallerThumb).visibility = View.GONE
        } else {
            parentView.findViewById<RoundedImageView>(R.id.myImageViewCallerThumb).visibility = View.VISIBLE
            // Picasso shows ic_empty_account while the file loads or if it cannot be loaded, and
            // scales the image to the _60sdp dimension on both sides.
            Picasso.get()
                .load(File(callData!!.callerPhotoPath()))
                .resizeDimen(R.dimen._60sdp, R.dimen._60sdp)
                .placeholder(R.drawable.ic_empty_account)
                .error(R.drawable.ic_empty_account)
                .into(parentView.findViewById<RoundedImageView>(R.id.myImageViewCallerThumb))
        }

        // Brings the icon in line with speakerOn, which starts as false in the base class.
        updateSpeakerIcon()
        return parentView
    }

    /**
     * Left empty, so the call from BaseCallFragment.onPause does nothing on this screen.
     */
    override fun onCallReady() {
    }
    override fun onResume() {
        super.onResume()
        // The selected state is set again on every resume as well as on start, so the name view is
        // selected whenever the fragment comes back to the foreground.
        parentView.findViewById<TextView>(R.id.myTextViewName).isSelected = true
    }

    override fun onStart() {
        super.onStart()
        parentView.findViewById<TextView>(R.id.myTextViewName).isSelected = true
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The flag is flipped and the icon recolored before the activity is told, so the icon
            // shows the new state whatever setSpeakerphone does.
            R.id.myLayoutSpeaker -> { speakerOn = !speakerOn; updateSpeakerIcon()
                callingActivity!!.setSpeakerphone()}
        }
    }

    override fun updateCallDuration(duration: Int) {
        // The status text view is overwritten with the formatted duration, which replaces the
        // label the layout gave it.
        parentView.findViewById<TextView>(R.id.myTextViewIncomingCall).text = CallUtils.formatDuration(duration)
    }

    /**
     * Tints the speaker icon green when speakerOn is true and white otherwise, and SRC_IN keeps
     * the icon's shape while replacing its color.
     */
    fun updateSpeakerIcon() {
        if (speakerOn) {
            parentView.findViewById<ImageView>(R.id.myImageViewSpeaker).setColorFilter(
                resources.getColor(R.color.md_green_500),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            parentView.findViewById<ImageView>(R.id.myImageViewSpeaker).setColorFilter(
                resources.getColor(R.color.md_white_1000),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Calling super runs BaseCallFragment.onPause, which in turn calls the empty onCallReady.
     */
    override fun onPause() {
        super.onPause()
    }

}
