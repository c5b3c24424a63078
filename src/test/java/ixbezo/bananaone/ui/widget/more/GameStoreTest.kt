/*
 * Tests the game store and more-apps lists against a local HTTP server started with SdkServer,
 * with ApiClient's base URL pointed at it. Loading finishes outside the test thread's control, so
 * waitFor keeps draining the main looper and polling a condition for about ten seconds. The tests
 * cover listing games after a header and opening one in GamePlayActivity, and the network error
 * and its retry. They also cover the empty-list message, keeping a single list fragment across
 * recreation, and leaving installed packages out of more apps. Any running server is stopped after
 * each test.
 */
package ixbezo.bananaone.ui.widget.more

import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.fake.call.phone.wallpaper.R
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import ixbezo.bananaone.ui.screen.GamePlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.core.app.BananaApplication
import sdk.core.data.model.GameData
import sdk.core.data.remote.api.ApiClient
import sdk.core.util.PrefsHelper
import sdk.server.SdkServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameStoreTest {
    private val app = RuntimeEnvironment.getApplication() as BananaApplication
    private var server: HttpServer? = null

    /** Starts the stand-in SDK server on [port] (0: any free one) and points the SDK at it. */
    private fun startServer(port: Int = 0): Int {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // Robolectric starts providers lazily
        server = SdkServer.start(port, File("stubs/sdk/server"))
        ApiClient.baseUrl = "http://${server!!.address.hostString}:${server!!.address.port}/"
        return server!!.address.port
    }

    @After
    fun stopServer() {
        // The null check covers tests that never start a server.
        server?.stop(0)
    }

    private fun waitFor(check: () -> Boolean) {
        // Each of the 401 passes idles the looper, checks, then sleeps 25 ms, which gives the
        // loading about ten seconds before the test fails.
        for (i in 0..400) {
            shadowOf(getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** The game store opened from MainActivity's options menu: its list. */
    private fun openStore(): RecyclerView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(R.id.gameStoreFragment)
        shadowOf(getMainLooper()).idle()
        return main.findViewById(R.id.recycleview)!!
    }

    private fun RecyclerView.title(position: Int): String {
        // A forced measure and layout at 1080 by 1920 binds the view holders, without which
        // findViewHolderForAdapterPosition can return null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.itemTitle)!!.text.toString()
    }

    /**
     * The error text is outside the list, so it is found from the root view.
     */
    private fun errorText(list: RecyclerView) = (list.rootView.findViewById<TextView>(R.id.errorText))!!

    @Test
    fun gamesFromTheServerShowAfterTheHeaderAndATapOpensTheGame() {
        startServer()
        val list = openStore()
        // Three items means one header plus the two games from the server.
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(0, list.adapter!!.getItemViewType(0) % 6)
        assertEquals(listOf("Block Puzzle", "Car Race"), listOf(list.title(1), list.title(2)))
        // The header text from the server is also saved in PrefsHelper under key_game_data_header.
        assertEquals("Games", PrefsHelper.getInstance(app).preferences.getString("key_game_data_header", null))

        // Tapping a game starts GamePlayActivity from the application context, with the game's
        // icon and home URL as extras.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GamePlayActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("icon")!!.endsWith("/icon_race.png"))
        val game = Robolectric.buildActivity(GamePlayActivity::class.java, intent).setup().get()
        assertEquals("Car Race", game.title)
        // The game screen uses the game's name as its title, locks to landscape, and loads
        // url_home into a WebView that is the first child of the content view.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.requestedOrientation)
        val page = shadowOf(game.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView)
        assertEquals(intent.getStringExtra("url_home"), page.lastLoadedUrl)
        assertTrue(page.lastLoadedUrl.endsWith("/game.html"))
    }

    @Test
    fun withTheServerDownTheNetworkErrorShowsAndATapRetries() {
        // Starting and then stopping the server leaves a known port with nothing listening, so the
        // first load fails and the retry can reuse that port.
        val port = startServer()
        server!!.stop(0)
        val list = openStore()
        val error = errorText(list)
        waitFor { error.isShown }
        assertEquals(app.getString(R.string.check_network_connection), error.text.toString())
        // Restarting on the same port lets the retry reach the server through the unchanged base
        // URL.
        startServer(port)
        error.performClick()
        waitFor { list.adapter!!.itemCount == 3 }
    }

    @Test
    fun anEmptyGameListShowsEmptyList() {
        // With gameData already set and no server running, the store shows the empty-list message
        // without any wait.
        app.gameData = GameData().apply { header = "Games"; games = emptyList() }
        val error = errorText(openStore())
        assertTrue(error.isShown)
        assertEquals(app.getString(R.string.empty_list), error.text.toString())
    }

    @Test
    fun theStoreKeepsOneListThatOpensGamesWhenRecreated() {
        app.gameData = GameData().apply { header = "Games"; games = emptyList() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun lists(): List<GameListFragment> {
            shadowOf(getMainLooper()).idle()
            val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            // The store hosts GameListFragment children. After recreate exactly one must exist,
            // and its listener must be set again so that taps still open games.
            return host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.map { it as GameListFragment }
        }
        shadowOf(main.get()).clickMenuItem(R.id.gameStoreFragment)
        main.recreate()
        assertEquals(1, lists().size)
        assertNotNull(lists()[0].listener)
    }

    @Test
    fun moreAppsLeavesOutAnInstalledPackage() {
        startServer()
        // Installing com.example.weather must drop that app from the list, leaving two rows with
        // Notes at position 1.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.weather" })
        // A bare AppCompatActivity hosts MoreAppFragment in android.R.id.content, so the fragment
        // runs outside MainActivity's navigation.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MoreAppFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycleview)!!
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Notes", list.title(1))
    }
}
