/*
 * Shows the bundled privacy policy and records the user's acceptance. The policy HTML is loaded
 * into a WebView that is added to the layout at runtime. The Next button stays enabled only while
 * the checkbox is ticked. Tapping Next stores key_AcceptPrivacy as true and then opens
 * MainActivity. SplashActivity reads that same flag to decide whether this screen appears again.
 */
package com.evrara.fakeandprankcaller.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.fake.call.phone.wallpaper.R
import sdk.core.ui.base.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_policy.*
import com.evrara.fakeandprankcaller.utils.AppPreference

class PolicyActivity : BaseActivity(), View.OnClickListener {
    private var preferences: AppPreference? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared AppPreference is created on first need, so onClick can rely on preferences
        // being non-null.
        if (AppPreference.instance == null) {
            AppPreference.instance = AppPreference(this)
        }
        preferences = AppPreference.instance

        setContentView(R.layout.activity_policy)
        // Any failure while building the WebView is swallowed, which leaves the screen usable
        // without the policy text.
        try {
            val policyWebView = WebView(this)
            policyWebView.loadUrl("file:///android_asset/privacy_policy.html")
            val myLayout: LinearLayout = findViewById(R.id.myLayoutPolicy)
            myLayout.addView(policyWebView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } catch (e: Exception) {
        }
        myButtonNext.setOnClickListener(this)
        // Matches the button to the checkbox's current state before the listener below keeps the
        // two in step.
        myButtonNext.isEnabled = myCheckBox.isChecked
        myCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                myButtonNext.isEnabled = isChecked
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onClick(view: View) {
        if (view.id == R.id.myButtonNext) {
            this.preferences!!.setValue("key_AcceptPrivacy", true)
            val intent = Intent(context, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

}
