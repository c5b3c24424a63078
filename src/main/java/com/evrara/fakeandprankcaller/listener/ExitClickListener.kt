/*
 * A dialog button handler that finishes the main activity it was given and does not dismiss the
 * dialog itself.
 */
package com.evrara.fakeandprankcaller.listener

import android.content.DialogInterface
import com.evrara.fakeandprankcaller.ui.MainActivity

/** Leaves the app by finishing its main screen. */
class ExitClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
