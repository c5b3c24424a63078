/*
 * Reads the "isRingtone" flag from the navigation bundle. A missing key gives false, so the screen
 * then lists voices.
 */
package com.evrara.fakeandprankcaller.ui.voiceandringtone

import android.os.Bundle
import androidx.navigation.NavArgs

/** The voice screen's argument: list ringtones (true) or recorded voices (false). */
class VoiceArgs(val isRingtone: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VoiceArgs(bundle.getBoolean("isRingtone"))
    }
}
