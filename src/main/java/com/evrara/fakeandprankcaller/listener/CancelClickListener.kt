/*
 * One shared dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.evrara.fakeandprankcaller.listener

import android.content.DialogInterface

/** Closes the dialog and nothing else. */
object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
