/*
 * Shows the ring_timeouts strings as a plain item list. A pick parses the chosen string to an
 * integer, stores it, and tells the settings screen through EndTimeListener.
 */
package com.evrara.fakeandprankcaller.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.fake.call.phone.wallpaper.R
import fakecall.app.core.ui.listener.EndTimeListener

/** Lists the ring timeouts in seconds; a pick is stored as the ring timeout and closes the list. */
class EndRingingTimeDialog : DialogFragment() {
    var listener: EndTimeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val seconds = resources.getStringArray(R.array.ring_timeouts)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.end_ringing_time)
            .setItems(seconds) { _, which ->
                AppPreference.getInstance(requireContext()).setRingTimeout(seconds[which].toInt())
                // If listener is null, only the stored value changes.
                listener?.onEndTimeSelected()
            }
            .create()
    }
}
