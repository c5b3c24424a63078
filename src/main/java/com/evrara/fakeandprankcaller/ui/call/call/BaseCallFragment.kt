/*
 * Shared base for the call-screen fragments: it gets the hosting CallingActivity and the
 * AppPreference instance once in onCreate and holds the speakerOn flag that subclasses toggle.
 */
package com.evrara.fakeandprankcaller.ui.call.call

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.evrara.fakeandprankcaller.ui.call.CallingActivity

import com.evrara.fakeandprankcaller.utils.AppPreference

abstract class BaseCallFragment : Fragment() {
    var callingActivity: CallingActivity? = null
    var callData :AppPreference? = null
    var speakerOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host of any other type makes this cast throw, and subclasses read both fields with !!.
        callingActivity = activity as CallingActivity?
        callData = AppPreference.getInstance(callingActivity!!)
    }

    abstract fun updateCallDuration(duration: Int)
    open fun onCallReady() {}
    override fun onPause() {
        super.onPause()
        // Every pause calls the onCallReady hook, which does nothing unless a subclass overrides
        // it.
        onCallReady()
    }
}
