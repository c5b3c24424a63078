/*
 * Checks two activities: UtilizeActivity, whose launch flags and ad behaviour depend on the type
 * passed to launch, and DudeActivity, which shows its HTML fragment only when given a SOURCE
 * extra. Before each test the application's AdsManager is replaced by one that records the force
 * flag of the last show call. shown therefore stays null when no ad is requested.
 */
package ixbezo.bananaone.ui.screen.owner

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.fake.call.phone.wallpaper.R
import ixbezo.bananaone.ui.screen.fragment.FullStyleFragment1
import ixbezo.bananaone.ui.screen.fragment.FullStyleFragment2
import ixbezo.bananaone.ui.screen.fragment.HtmlFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.core.ads.AdsManager
import sdk.core.app.BananaApplication

@RunWith(RobolectricTestRunner::class)
class HouseAdScreensTest {
    private val app = RuntimeEnvironment.getApplication() as BananaApplication
    private var shown: Boolean? = null

    @Before
    fun recordAds() {
        app.adManager = object : AdsManager() {
            override fun show(force: Boolean) {
                shown = force
            }
        }
    }

    /**
     * launch starts the activity from the application context, so the started intent is read from
     * the application's shadow.
     */
    private fun launched(type: Int): Intent {
        UtilizeActivity.launch(app, type)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun typeTwoStartsWithoutHistoryAndShowsAFullStyleFragment() {
        val intent = launched(2)
        // Type 2 must carry exactly these three flags; NO_HISTORY keeps the screen off the back
        // stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_NO_HISTORY, intent.flags)
        val activity = Robolectric.buildActivity(UtilizeActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content)
        // Either full-style fragment is accepted, because the screen may show one of two.
        assertTrue(fragment is FullStyleFragment1 || fragment is FullStyleFragment2)
        // Showing the fragment alone never calls the AdsManager.
        assertNull(shown)
    }

    @Test
    fun destroyWithSourceOneShowsTheAdAndClearsShowAds() {
        val intent = launched(1)
        // Type 1 is launched without NO_HISTORY.
        assertEquals(0, intent.flags and Intent.FLAG_ACTIVITY_NO_HISTORY)
        // Destroying a type-1 screen calls show with force true and turns off the application's
        // showAds flag.
        Robolectric.buildActivity(UtilizeActivity::class.java, intent).setup().destroy()
        assertEquals(true, shown)
        assertFalse(app.showAds)
    }

    @Test
    fun dudeShowsHtmlFragmentOnlyWithExtrasAndLeavesOnResumeWhenAskedTo() {
        // With no extras, DudeActivity finishes as soon as it is set up.
        assertTrue(Robolectric.buildActivity(DudeActivity::class.java).setup().get().isFinishing)
        // Reset so that only ads from the second launch are counted.
        shown = null
        val intent = Intent(app, DudeActivity::class.java).putExtra("SOURCE", 1)
        val controller = Robolectric.buildActivity(DudeActivity::class.java, intent).setup()
        val activity = controller.get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is HtmlFragment)
        assertFalse(activity.isFinishing)
        // With shouldExit set, the next resume finishes the activity and shows an ad with force
        // true.
        activity.shouldExit = true
        controller.pause().resume()
        assertTrue(activity.isFinishing)
        assertEquals(true, shown)
    }
}
