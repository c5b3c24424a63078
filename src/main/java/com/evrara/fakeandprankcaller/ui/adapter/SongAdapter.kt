/*
 * The RecyclerView gets one header row followed by the songs, so adapter position p shows songs[p
 * - 1]. selectedPosition holds a song index and is shown through each row's activated state. A tap
 * rebinds every row and then tells SongClickListener which song was picked.
 */
package com.evrara.fakeandprankcaller.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrara.fakeandprankcaller.ui.voiceandringtone.SongClickListener
import com.fake.call.phone.wallpaper.R
import prank.call.app.data.model.Song

/** A header row, then one row per song; tapping a row selects it and hands it to the listener. */
class SongAdapter(
    private val isRingtone: Boolean,
    @LayoutRes private val headerLayout: Int,
    private val songs: List<Song>,
    private val clickListener: SongClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The selected song's index in the list, -1 while none is. */
    var selectedPosition = -1

    fun getItem(position: Int) = songs[position]

    override fun getItemCount() = songs.size + 1

    /**
     * Layout ids double as view types, so onCreateViewHolder inflates viewType directly.
     */
    override fun getItemViewType(position: Int) = if (position == 0) headerLayout else R.layout.item_song

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both layouts must have a TextView as their root, or this cast throws.
        val view = holder.itemView as TextView
        if (position == 0) {
            view.setText(if (isRingtone) R.string.ringtones else R.string.voices)
            return
        }
        // Position 3 is the third song after the header, which is song index 2.
        val index = position - 1
        view.text = getItem(index).title
        view.isActivated = index == selectedPosition
        view.setOnClickListener {
            selectedPosition = index
            // A full rebind clears the activated mark on the previously selected row.
            notifyDataSetChanged()
            clickListener.onSongClick(isRingtone, index)
        }
    }
}
