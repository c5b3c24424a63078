/*
 * Hosts a game list as a child fragment and, when an item is tapped, shows a full-screen
 * interstitial through the App before starting GamePlayActivity with that item. onCreate caches
 * the App and the MainActivity host, and onCreateView builds the list with its arguments and click
 * listener. It then either reuses a list the child manager restored or adds the new one into
 * gameFrame. launchGame runs only from the interstitial callback.
 */
package com.evrara.fakeandprankcaller.ui.fragment

import ixbezo.bananaone.app.callback.ActionCallback
import sdk.core.ui.widget.more.model.GameItem
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fake.call.phone.wallpaper.R
import com.evrara.fakeandprankcaller.ui.App
import com.evrara.fakeandprankcaller.ui.MainActivity
import ixbezo.bananaone.ui.screen.GamePlayActivity
import ixbezo.bananaone.ui.widget.more.GameListFragment

class GameStoreFragment : Fragment() {
    lateinit var gameListFragment: GameListFragment
    lateinit var mainActivity: MainActivity
    lateinit var app: App

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` and the cast below throw if the host is missing or is not a MainActivity, so
        // this fragment may only be placed in MainActivity.
        val activity = activity!!
        app = activity.application as App
        mainActivity = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_game, container, false)

        // add game list fragment in
        gameListFragment = GameListFragment().also {
            // config it
            val bundle = Bundle().apply {
                putInt("KEY_ADS_PLACE", R.drawable.bg_feature_banner)
                putBoolean("KEY_THEME", false)
            }
            it.arguments = bundle
            it.listener = object : GameListFragment.ItemClickListener {
                override fun onItemClick(gameInfo: GameItem) {
                    // show the interstitial first, then open the game
                    app.openInterFullScreen(object : ActionCallback {
                        override fun onComplete(status: Boolean) {
                            // The status is ignored, so the game opens whether or not the
                            // interstitial was shown.
                            launchGame(gameInfo)
                        }
                    })
                }
            }
        }

        // add fragment by manager
        val childManager = childFragmentManager
        // Using the child manager ties the list's lifecycle to this fragment. The commit runs
        // asynchronously, but gameListFragment is already assigned before it.
        // A recreated view keeps the list that the child manager restored, with this listener.
        val restored = childManager.findFragmentById(R.id.gameFrame) as GameListFragment?
        if (restored != null) {
            // The freshly built list is thrown away here, and only its listener is moved over.
            // Taps on the restored list therefore still go through the interstitial.
            restored.listener = gameListFragment.listener
            gameListFragment = restored
        } else {
            val transaction = childManager.beginTransaction()
            transaction.add(R.id.gameFrame, gameListFragment)
            transaction.commit()
        }
        return view
    }

    private fun launchGame(gameInfo: GameItem) {
        // The item's fields travel as extras under these string keys. `activity` is the host, so
        // this must run while the fragment is attached.
        val intent = Intent(activity, GamePlayActivity::class.java)
        intent.putExtra("url_home", gameInfo.url)
        intent.putExtra("title", gameInfo.title)
        intent.putExtra("rotate", gameInfo.rotate)
        intent.putExtra("icon", gameInfo.icon)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDetach() {
        super.onDetach()
    }
}
