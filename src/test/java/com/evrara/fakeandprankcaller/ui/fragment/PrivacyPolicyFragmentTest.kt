/*
 * Checks that choosing the privacy policy item in MainActivity's options menu navigates to
 * PrivacyPolicyFragment, sets the action bar title, and loads the bundled HTML asset into the
 * fragment's WebView.
 */
package com.evrara.fakeandprankcaller.ui.fragment

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.fake.call.phone.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyFragmentTest {
    @Test
    fun showsTheBundledPolicyPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.privacyPolicyFragment)
        // Navigation is committed on the main looper, so the looper must be drained before the
        // title and the fragment can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Privacy policy", activity.supportActionBar!!.title.toString())
        // The shown fragment is the primary navigation fragment of the NavHost's child manager,
        // not a direct child of the activity's manager.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PrivacyPolicyFragment
        // The WebView must be the first child of the fragment's root ViewGroup, or this cast
        // fails.
        val page = (fragment.requireView() as ViewGroup).getChildAt(0) as WebView
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).lastLoadedUrl)
        // Opening the asset throws if privacy_policy.html is absent, so the test also proves the
        // loaded URL names a real file.
        activity.assets.open("privacy_policy.html").close()
    }
}
