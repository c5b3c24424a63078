/*
 * VoicePlayer reports a PLAYING state right after start, and a STOPPED state when the file
 * completes.
 */
package com.evrara.fakeandprankcaller.media;

import android.support.v4.media.session.PlaybackStateCompat;

/** Told when the voice player starts or stops. */
public interface PlaybackListener {
    void onPlaybackStateChanged(PlaybackStateCompat state);
}
