/*
 * Shows three on/off settings (shake, power button, vibration) and the ring timeout, stored
 * through AppPreference, and handles taps itself as the click listener. onCreateView keeps the
 * root as parentView, sets each SettingItemLayout's check state from the stored values and
 * registers the four clickable rows. onResume shows the small native ad and refreshes the timeout
 * text. A tap flips the stored flag, reads it back to set the check mark, and for shake and power
 * asks MainActivity to update. The end-time row opens EndRingingTimeDialog.
 */
package com.evrara.fakeandprankcaller.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fake.call.phone.wallpaper.R
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.evrara.fakeandprankcaller.ui.dialog.EndRingingTimeDialog
import com.evrara.fakeandprankcaller.ui.widget.SettingItemLayout
import com.evrara.fakeandprankcaller.utils.AppPreference
import fakecall.app.core.ui.listener.EndTimeListener
import ixbezo.bananaone.ui.widget.medium.NativeAdsLayout

class SettingsFragment : Fragment(), View.OnClickListener {
    lateinit var myPreference: AppPreference
    lateinit var parentView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity!!
        myPreference = AppPreference.getInstance(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        // onResume, onClick and showEndCallSeconds all read parentView, so none of them may run
        // before onCreateView or the lateinit access throws.
        parentView = view
        var layout: SettingItemLayout =
            parentView.findViewById(R.id.mySettingItemShake)
        layout.check(myPreference.isShakePhoneActive)
        layout =
            parentView.findViewById(R.id.mySettingItemPower)
        layout.check(myPreference.isPowerButtonActive)
        layout =
            parentView.findViewById(R.id.mySettingItemVibrate)
        layout.check(myPreference.isVibrationEnabled())
        parentView.findViewById<SettingItemLayout>(R.id.mySettingItemShake)
            .setOnClickListener(this)
        parentView.findViewById<SettingItemLayout>(R.id.mySettingItemPower)
            .setOnClickListener(this)
        parentView.findViewById<SettingItemLayout>(R.id.mySettingItemVibrate)
            .setOnClickListener(this)
        parentView.findViewById<LinearLayout>(R.id.mySettingItemEndRingTime)
            .setOnClickListener(this)
        // This method is public and also runs in onResume, so the timeout text can be refreshed
        // after the value changes.
        showEndCallSeconds()
        return view
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        val layout = parentView.findViewById<NativeAdsLayout>(R.id.myNativeAdsLayout)
        // The background drawable is set before showNativeSmall, so it is in place when the ad is
        // shown.
        layout.setSmallNative(R.drawable.bg_feature_banner_small)
        layout.showNativeSmall()
        showEndCallSeconds()
    }

    override fun onClick(view: View?) {
        // Only the four rows registered in onCreateView route clicks here, so the view is never
        // null in practice.
        when (view!!.id) {
            R.id.mySettingItemShake -> {
                // The key written must be the one isShakePhoneActive reads. For example, when it
                // is true, false is stored and check(false) follows. Reading the value back keeps
                // the check mark equal to what was saved.
                myPreference.setValue("Key_ShakeToReceiveCall", !myPreference.isShakePhoneActive) // new value
                val layout: SettingItemLayout = parentView.findViewById(R.id.mySettingItemShake)
                layout.check(myPreference.isShakePhoneActive)
                (activity as MainActivity).updateView()
            }
            R.id.mySettingItemPower -> {
                myPreference.setValue("Key_PressPowerToActiveCall", !myPreference.isPowerButtonActive) // new value
                val layout: SettingItemLayout = parentView.findViewById(R.id.mySettingItemPower)
                layout.check(myPreference.isPowerButtonActive)
                (activity as MainActivity).updateView()
            }
            // Unlike shake and power, vibration does not call MainActivity.updateView.
            R.id.mySettingItemVibrate -> {
                myPreference.setValue("key_Vibration", !myPreference.isVibrationEnabled())
                val layout: SettingItemLayout = parentView.findViewById(R.id.mySettingItemVibrate)
                layout.check(myPreference.isVibrationEnabled())
            }
            R.id.mySettingItemEndRingTime -> {
                val dialog = EndRingingTimeDialog()
                // The listener is built from this fragment, so the dialog's result can reach it.
                dialog.listener = EndTimeListener(this)
                // The dialog goes into the manager that owns this fragment, under the tag
                // "EndTime".
                dialog.show(parentFragmentManager, "EndTime")
            }
        }
    }

    fun showEndCallSeconds() {
        // show seconds for end call
        val key = getString(R.string.end_call_after_seconds)
        // Fills the resource's placeholder with the ring timeout, using the default locale. For
        // example, "End after %d seconds" with 30 gives "End after 30 seconds".
        val message = java.lang.String.format(key, myPreference.getRingTimeout())
        val textView = parentView.findViewById<TextView>(R.id.myTextViewIncomingCall)
        textView.text = message
    }
}
