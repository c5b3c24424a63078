/*
 * Shows a bundled HTML privacy policy. It creates a WebView in code, loads privacy_policy.html
 * from the app's assets, and adds the WebView to the myLayoutPolicy container at full width and
 * height. Any exception during this is caught, and the inflated layout is returned either way.
 */
package com.evrara.fakeandprankcaller.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.fake.call.phone.wallpaper.R

class PrivacyPolicyFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_privacy_policy, container, false)
        try {
            val webView = WebView(activity)
            webView.loadUrl("file:///android_asset/" + "privacy_policy.html")
            val layout = view.findViewById<LinearLayout>(R.id.myLayoutPolicy)
            layout.addView(webView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        } catch (e: Exception) {
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
    }
}
