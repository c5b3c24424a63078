/*
 * Drives the home screen: it wires six buttons to click handling, shows a first-run tap-target
 * tutorial for three of them, and opens a rate-or-exit dialog on back press. Most clicks do not
 * navigate directly. onClick stores an ActionCallback on the shared App object and hands it to
 * app.actionManager. When that callback completes, it posts a message with an action code in arg1,
 * and messageHandler turns that code into a navigation or a call 50 ms later. onPause drops
 * pending messages and onDestroy clears the stored callback, so lifecycle order limits when a
 * queued action can still run.
 */
package com.evrara.fakeandprankcaller.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fake.call.phone.wallpaper.R
import com.flurry.android.FlurryAgent
import com.evrara.fakeandprankcaller.listener.CancelClickListener
import com.evrara.fakeandprankcaller.listener.ExitClickListener
import com.evrara.fakeandprankcaller.listener.RateClickListener
import com.evrara.fakeandprankcaller.ui.App
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.evrara.fakeandprankcaller.ui.widget.HomeCallActionLayout
import com.evrara.fakeandprankcaller.ui.widget.HomeItemLayout
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.evrara.fakeandprankcaller.utils.PermissionHelper
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.tools.permission.helper.PermissionCheck
import ixbezo.bananaone.app.callback.ActionCallback
import ixbezo.bananaone.data.DataCenterSharef
import ixbezo.bananaone.ui.dialog.CustomDialog
import ixbezo.bananaone.ui.widget.medium.AdaptiveNativeAdsLayout

class HomeFragment : Fragment(), View.OnClickListener {
    private lateinit var parentView: View
    private lateinit var app : App
    private lateinit var myPreference: AppPreference
    /**
     * True while a showcase is requested or on screen, which keeps onStart from stacking a second
     * one on each restart. It is cleared only when a target is clicked.
     */
    private var showcaseShowing = false
    /**
     * Every delayed message uses this same what value, so onPause can cancel them all with one
     * removeMessages call. The action constants below travel in arg1 instead.
     */
    private val messageWhat = 1002
    private val actionCallInfo = 1234
    private val actionCallNow = 1102
    private val actionCallScreens = 1103
    private val actionVoice = 1104
    private val actionRingtone = 1105
    private val actionSchedule = 1107
    // Runs the navigation requested by the delayed messages below
    private val messageHandler = object : Handler() {
        // Only arg1 is checked, and an arg1 matching no constant does nothing. Each branch calls
        // findNavController or casts the activity, so it relies on the fragment still being
        // attached when the message runs.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.arg1 == actionCallInfo) {
                findNavController().navigate(R.id.action_nav_home_to_fragmentCallInfo, Bundle(), null)
            } else if (msg.arg1 == actionCallScreens) {
                findNavController().navigate(R.id.action_nav_home_to_fragmentCallScreen, Bundle(), null)
            } else if (msg.arg1 == actionCallNow) {
                (activity as MainActivity).startCall()
            } else if (msg.arg1 == actionVoice) {
                // Voice and ringtone share one destination; the isRingtone argument is the only
                // difference between them.
                findNavController().navigate(R.id.action_nav_home_to_voiceFragment, Bundle().apply {
                    putBoolean("isRingtone", false)
                },null)
            } else if (msg.arg1 == actionRingtone) {
                findNavController().navigate(R.id.action_nav_home_to_voiceFragment, Bundle().apply {
                    putBoolean("isRingtone", true)
                },null)
            } else if (msg.arg1 == actionSchedule) {
                findNavController().navigate(R.id.action_nav_home_to_scheduleFragment,Bundle(),null)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from creation, so back presses reach this dialog instead of the default back
        // handling while the fragment is at least started.
        val backPressedCallback = object  : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val mainActivity = activity  as MainActivity
                val dataCenter = DataCenterSharef.getInstance(mainActivity)
                val config = dataCenter.getConfig()
                val builder = CustomDialog.Builder(mainActivity)
                builder.title = mainActivity.getString(R.string.exit_app)
                builder.message = mainActivity.getString(R.string.rate_me)
                builder.negativeText = mainActivity.getString(R.string.cancel)
                builder.negativeListener = CancelClickListener
                builder.neutralText = mainActivity.getString(R.string.exit)
                builder.neutralListener = ExitClickListener(mainActivity)
                builder.positiveText = mainActivity.getString(R.string.rate_now)
                builder.positiveListener = RateClickListener(mainActivity, config)
                // The dialog is stored on the activity's exitDialog field, replacing any earlier
                // one each time back is pressed.
                mainActivity.exitDialog = CustomDialog(builder)
                mainActivity.exitDialog!!.dialog.show()
            }
        }
        // Passing this as the lifecycle owner ties the callback to the fragment, so the dispatcher
        // removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,backPressedCallback)
        // app and myPreference are lateinit and are set here, before onCreateView, onStart,
        // onClick or onDestroy read them.
        app = activity!!.application as App
        myPreference = AppPreference.getInstance(activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in parentView because onStart and showShowcase look up views
        // through it later.
        parentView = inflater.inflate(R.layout.fragment_home, container, false)

        parentView.findViewById<HomeCallActionLayout>(R.id.myHomeButtonCallNow).setOnClickListener(this)
        parentView.findViewById<HomeCallActionLayout>(R.id.myHomeButtonSchedule).setOnClickListener(this)

        parentView.findViewById<HomeItemLayout>(R.id.myHomeButtonCallInfo).setOnClickListener(this)
        parentView.findViewById<HomeItemLayout>(R.id.myHomeButtonCallScreens).setOnClickListener(this)
        parentView.findViewById<HomeItemLayout>(R.id.myHomeButtonVoice).setOnClickListener(this)
        parentView.findViewById<HomeItemLayout>(R.id.myHomeButtonRingtone).setOnClickListener(this)

        return parentView
    }

    override fun onPause() {
        super.onPause()
        // Removes every queued navigation message, so an action that completes within 50 ms of
        // leaving the screen never navigates afterward.
        messageHandler.removeMessages(messageWhat)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The app keeps no callback that holds this fragment once it is gone.
        app.actionCallback = null
    }

    override fun onStart() {
        super.onStart()
        // Ads are loaded again on every start, not once per created view.
        val adsLayout = parentView.findViewById<AdaptiveNativeAdsLayout>(R.id.myNativeAdsLayout)
        adsLayout.backgroundRes = R.drawable.bg_feature_banner
        adsLayout.loadAds()
        // Index of the first showcase not yet seen, or -1 when all were shown
        var nextShowcase = -1
        // Scans keys 0 to 2 in order and stops at the first false one. For example, if
        // Key_showCase_0 is true and Key_showCase_1 is false, nextShowcase becomes 1 and the
        // call-screen showcase is shown.
        for(i in 0..2) {
            if (!getMyPreference().getBoolean("Key_showCase_$i")) {
                nextShowcase = i
                break
            }
        }
        // The flag is set even when nextShowcase is -1 and no branch below matches.
        if (!showcaseShowing) {
            showcaseShowing = true
            when (nextShowcase) {
                0 -> {
                    showShowcase(R.id.myHomeButtonCallInfo, R.string.showcase_change_call_info)
                }
                1 -> {
                    showShowcase(R.id.myHomeButtonCallScreens, R.string.showcase_change_call_screen)
                }
                2 -> {
                    showShowcase(R.id.myHomeButtonCallNow, R.string.showcase_new_fake_call)
                }
            }
        }
    }
    override fun onClick(v: View?) {
        // v is assumed non-null. The ids handled are the six buttons registered in onCreateView.
        when(v!!.id){
            R.id.myHomeButtonCallInfo -> {
                // Each branch overwrites app.actionCallback, so only the latest click's callback
                // is held there. The result passed to onComplete is ignored, and the message is
                // posted whatever it is.
                app.actionCallback = object : ActionCallback{
                    override fun onComplete(result: Boolean) {
                        val message = messageHandler.obtainMessage()
                        message.what = messageWhat
                        message.arg1 = actionCallInfo
                        messageHandler.sendMessageDelayed(message,50)
                    }
                }
                app.actionManager.execute(app.actionCallback)
            }

            R.id.myHomeButtonCallNow ->{
                app.actionCallback = object : ActionCallback{
                    override fun onComplete(result: Boolean) {
                        val message = messageHandler.obtainMessage()
                        message.what = messageWhat
                        message.arg1 = actionCallNow
                        messageHandler.sendMessageDelayed(message,50)
                    }
                }
                app.actionManager.execute(app.actionCallback)
                // This event is logged right after execute returns, whether or not the callback
                // has completed yet.
                FlurryAgent.logEvent("Preview_Call")
            }
            R.id.myHomeButtonCallScreens ->{
                app.actionCallback = object : ActionCallback{
                    override fun onComplete(result: Boolean) {
                        val message = messageHandler.obtainMessage()
                        message.what = messageWhat
                        message.arg1 = actionCallScreens
                        messageHandler.sendMessageDelayed(message,50)
                    }
                }
                app.actionManager.execute(app.actionCallback)
            }
            R.id.myHomeButtonVoice ->{
                // Voice and ringtone first need PermissionHelper.permissions. Without them, this
                // click only makes a permission request, and request codes 135 and 138 tell the
                // two requests apart.
                if(PermissionCheck.hasPermissions(activity,*PermissionHelper.permissions))
                    requestVoiceAction(false)
                else ActivityCompat.requestPermissions(activity!!,PermissionHelper.permissions,135)
            }
            R.id.myHomeButtonRingtone->{
                if(PermissionCheck.hasPermissions(activity,*PermissionHelper.permissions))
                    requestVoiceAction(true)
                else ActivityCompat.requestPermissions(activity!!,PermissionHelper.permissions,138)
            }
            R.id.myHomeButtonSchedule ->{
                app.actionCallback = object : ActionCallback{
                    override fun onComplete(result: Boolean) {
                        val message = messageHandler.obtainMessage()
                        message.what = messageWhat
                        message.arg1 = actionSchedule
                        messageHandler.sendMessageDelayed(message,50)
                    }
                }
                app.actionManager.execute(app.actionCallback)
            }
        }
    }

    fun getMyPreference(): AppPreference {
        return myPreference
    }

    /**
     * Uses the same callback pattern as onClick. For example, isRingtone true puts 1105 in arg1,
     * and the handler then opens the voice screen with isRingtone set to true.
     */
    fun requestVoiceAction(isRingtone: Boolean) {
        app.actionCallback = object : ActionCallback {
            override fun onComplete(result: Boolean) {
                val message : Message = messageHandler.obtainMessage()
                message.what = messageWhat
                message.arg1 =if(isRingtone) actionRingtone else actionVoice
                messageHandler.sendMessageDelayed(message, 50)
            }
        }
        app.actionManager.execute(app.actionCallback)
    }

    /**
     * Shows one tap target over viewId, with text as the title and an empty description. Because
     * cancelable is false, the user has to tap the target to move on.
     */
    fun showShowcase(viewId: Int, text: Int){
        val act = activity
        val view = parentView.findViewById<View>(viewId)
        // Both lookups use the fragment's view and resources, so this must run after onCreateView
        // while the fragment is attached.
        val contentText = resources.getString(text)
        val config = TapTarget.forView(view, contentText, "")
                .outerCircleColor(R.color.colorPrimary)
                .outerCircleAlpha(0.96f)
                .targetCircleColor(R.color.colorAccent)
                .titleTextSize(25)
                .titleTextColor(R.color.white)
                .descriptionTextSize(20)
                .descriptionTextColor(R.color.md_white_1000)
                .textColor(R.color.md_white_1000)
                .textTypeface(Typeface.SANS_SERIF)
                .dimColor(R.color.md_black_1000)
                .drawShadow(true)
                .cancelable(false)
                .tintTarget(false)
                .transparentTarget(true)
                .targetRadius(80)
        TapTargetView.showFor(act, config, object : TapTargetView.Listener() {
            override fun onTargetClick(showcaseView: TapTargetView) {
                showcaseView.dismiss(true)
                // Clearing the flag lets the next onStart show the following unseen showcase.
                showcaseShowing = false
                when(viewId){
                    // Unlike the other targets, call-now starts the call at once, without a
                    // delayed message. The index passed to setShowCase matches the position
                    // onStart scans for each button: 0 info, 1 screens, 2 call now.
                    R.id.myHomeButtonCallNow ->{
                        getMyPreference().setShowCase(2, true)
                        (activity as MainActivity).startCall()
                    }
                    R.id.myHomeButtonCallInfo ->{
                        getMyPreference().setShowCase(0, true)
                        // These targets skip app.actionManager and post the navigation message
                        // directly, so onPause can still cancel it within the 50 ms delay.
                        val message = messageHandler.obtainMessage()
                        message.what = messageWhat
                        message.arg1 = actionCallInfo
                        messageHandler.sendMessageDelayed(message, 50)
                    }
                    R.id.myHomeButtonCallScreens ->{
                        getMyPreference().setShowCase(1, true)
                        val message = messageHandler.obtainMessage()
                        message.what = messageWhat
                        message.arg1 = actionCallScreens
                        messageHandler.sendMessageDelayed(message, 50)
                    }
                }
            }
        })
    }
}
