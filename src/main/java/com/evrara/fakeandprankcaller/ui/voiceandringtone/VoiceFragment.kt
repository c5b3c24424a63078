/*
 * Lets the user pick a ringtone or a voice file from a list, saves the choice in preferences and
 * returns to the previous screen; in voice mode it can also open a recording screen. onCreate
 * builds the shared list holder, layout manager, player and preference handles, and onCreateView
 * wires them into the RecyclerView. onStart asks the view model to load songs, and the observer
 * set up in onActivityCreated rebuilds the SongAdapter on every emission. The navigation argument
 * isRingtone chooses the mode throughout: the title, whether Record is shown, which preference is
 * written and how playback is stopped.
 */
package com.evrara.fakeandprankcaller.ui.voiceandringtone

import android.annotation.SuppressLint
import android.media.Ringtone
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fake.call.phone.wallpaper.R
import com.evrara.fakeandprankcaller.media.VoicePlayer
import com.evrara.fakeandprankcaller.media.PlaybackListener
import com.evrara.fakeandprankcaller.ui.App
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.evrara.fakeandprankcaller.ui.adapter.SongAdapter
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.evrara.fakeandprankcaller.utils.PermissionHelper
import com.tools.permission.helper.PermissionCheck
import i.a.a.a.c
import ixbezo.bananaone.app.callback.ActionCallback
import kotlinx.android.synthetic.main.voice_fragment.view.*

class VoiceFragment :
    Fragment(),
    View.OnClickListener,
    PlaybackListener {

    internal lateinit var app: App

    internal var voicePlayer: VoicePlayer? = null

    // navArgs reads the navigation arguments lazily, so args is only valid once the fragment has
    // its arguments set, which holds by onCreate.
    private val argsLazy = navArgs<VoiceArgs>()

    private val args get() = argsLazy.value

    private lateinit var viewModel: VoiceViewModel
    internal var ringtone: Ringtone? = null
    private lateinit var songAdapter: SongAdapter
    private var layoutManager: LinearLayoutManager? = null
    private var mergeAdapter: c? = null
    private lateinit var parentView: View
    private lateinit var myPreference: AppPreference

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, and the observer is tied to the view
        // lifecycle, so updates stop when the view is destroyed even if the fragment lives on.
        viewModel = ViewModelProviders.of(this).get(VoiceViewModel::class.java)
        viewModel.songs.observe(
            viewLifecycleOwner,
            Observer { songItems ->
                mergeAdapter!!.c.clear()
                // A fresh SongAdapter is built for each emitted list, so selectedPosition in
                // onClick always indexes into the most recently shown list.
                songAdapter = SongAdapter(
                    args.isRingtone,
                    R.layout.item_category_header,
                    songItems!!,
                    SongClickListener(this, songItems))
                mergeAdapter!!.a(songAdapter)
                mergeAdapter!!.notifyDataSetChanged()
            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // mergeAdapter must exist before onCreateView and the observer run, since both dereference
        // it with !!.
        mergeAdapter = c()

        // activity!! is non-null here because onCreate runs after the fragment is attached.
        layoutManager = LinearLayoutManager(activity!!)

        app = activity!!.application as App

        voicePlayer = VoicePlayer.getInstance(activity, false)

        myPreference = AppPreference.getInstance(activity!!)

        // In ringtone mode the action bar title becomes set_ringtone, otherwise set_voice.
        if (args.isRingtone) {
            (activity as MainActivity).supportActionBar!!.setTitle(getString(R.string.set_ringtone))
        } else (activity as MainActivity).supportActionBar!!.setTitle(getString(R.string.set_voice))

    }

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        parentView = inflater.inflate(R.layout.voice_fragment, container, false)

        parentView.myButtonDone.setOnClickListener(this)
        parentView.myButtonRecord.setOnClickListener(this)
        mergeAdapter!!.c.clear()

        val dividerItemDecoration = DividerItemDecoration(
            parentView.recycleview.context,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity!!, R.drawable.divider)!!)
        parentView.recycleview.addItemDecoration(dividerItemDecoration)
        // The list's own size does not depend on its contents, which lets RecyclerView skip
        // relayout when items change.
        parentView.recycleview.setHasFixedSize(true)
        parentView.recycleview.setLayoutManager(this.layoutManager)
        parentView.recycleview.setItemAnimator(DefaultItemAnimator())
        parentView.recycleview.setVerticalScrollBarEnabled(false)

        parentView.recycleview.adapter = mergeAdapter

        // Recording is offered only in voice mode; in ringtone mode the button is hidden and takes
        // no space.
        if (args.isRingtone) {
            parentView.myButtonRecord.visibility = View.GONE
        } else {
            parentView.myButtonRecord.visibility = View.VISIBLE
        }

        return parentView
    }

    override fun onPause() {
        super.onPause()
        // Any playing ringtone is stopped as soon as the fragment leaves the foreground.
        stopRingtone()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // onPause already stopped any ringtone, so the repeat is harmless; in voice mode playback
        // is stopped through voicePlayer instead.
        if (args.isRingtone) {
            stopRingtone()
        } else {
            voicePlayer!!.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The app keeps no callback that holds this fragment once it is gone.
        app.actionCallback = null
    }

    override fun onStart() {
        super.onStart()
        // The list is reloaded each time the fragment becomes visible, which in turn triggers the
        // observer to rebuild the adapter.
        viewModel.loadSongList(args.isRingtone)
    }

    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.myButtonDone -> {
                // A negative selectedPosition means nothing is selected; for example with -1
                // nothing is saved, but the screen is still popped.
                if (songAdapter.selectedPosition >= 0) {
                    if (args.isRingtone) {

                        // Ringtone paths go through setRingtonePath, while voice paths are
                        // assigned to the voicePath property.
                        myPreference.setRingtonePath(
                            songAdapter.getItem(songAdapter.selectedPosition).path)

                    } else {

                        myPreference.voicePath =
                            songAdapter.getItem(songAdapter.selectedPosition).path

                    }
                }
                findNavController().popBackStack()
            }
            // checks that all audio permissions are granted before recording
            R.id.myButtonRecord -> if (PermissionCheck.hasPermissions(
                    activity,
                    *PermissionHelper.audioPermissions
                )
            ) {
                openRecordScreen()
            } else {
                // Request code 136 identifies this audio permission request in the activity's
                // permission result.
                ActivityCompat.requestPermissions(activity!!, PermissionHelper.audioPermissions, 136)
            }
        }
    }

    private fun openRecordScreen() {

        // isAdLoaded is not read; navigation to the record screen happens whatever value
        // onComplete receives, carrying the current mode as "isRingtone".
        val listener = object : ActionCallback {
            override fun onComplete(isAdLoaded: Boolean) {
                val isRingtone = args.isRingtone
                this@VoiceFragment.findNavController().navigate(
                    R.id.action_voiceFragment_to_recordActivity,
                    Bundle().apply { putBoolean("isRingtone", isRingtone) }
                )
            }
        }
        // The same listener object is stored on app and handed to app.actionManager.
        app.actionCallback = listener
        app.actionManager.execute(listener)
    }

    // Stops the ringtone only when one is set and currently playing, so calling it repeatedly from
    // onPause and onStop is harmless.
    fun stopRingtone() {
        if (ringtone != null) {
            if (ringtone!!.isPlaying) {
                ringtone!!.stop()
            }
        }

    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {

    }
}
