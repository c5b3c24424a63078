/*
 * Walks the app's screens in a Robolectric test, as a user would. It starts the launcher activity
 * and prints its title and visible texts, then follows each activity that screen starts. It stops
 * when a screen starts nothing within the wait. On the consent screen it ticks the box and taps
 * Next so the walk can go on.
 */
package com.evrara.fakeandprankcaller

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.fake.call.phone.wallpaper.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app under Robolectric as a user would on a fresh install (README: "Start the app"):
 * the launcher intent, then every screen it opens, printing each screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // This is null when no launcher activity is declared, and then the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            // The started intent's component names the activity class, which is then built and set
            // up directly.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs posted main-looper work, so views that settle after setup are printed in their
            // final state.
            shadowOf(Looper.getMainLooper()).idle()
            println("== ${type.simpleName}" + (activity.title?.let { " \"$it\"" } ?: ""))
            print(activity.window.decorView, "  ")
            if (activity.localClassName.endsWith("PolicyActivity")) {
                activity.findViewById<android.widget.CheckBox>(R.id.myCheckBox)!!.performClick()
                println("  (ticks the box and taps Next)")
                activity.findViewById<View>(R.id.myButtonNext)!!.performClick()
            }
            // Waits up to 100 rounds of 100 ms looper time, about 10 s simulated, for the next
            // start. If nothing starts, intent stays null and the outer loop ends.
            for (i in 0 until 100) {
                intent = shadowOf(activity).nextStartedActivity
                if (intent != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Skips hidden subtrees. WebView is matched before ViewGroup, so a page prints its last
        // URL instead of its children. Buttons are TextViews, so their labels print. Any other
        // kind of view prints nothing.
        when (view) {
            is WebView -> println(indent + "[page ${shadowOf(view).lastLoadedUrl}]")
            is TextView -> if (view.text.isNotEmpty()) println(indent + view.text)
            is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
        }
    }
}
