/*
 * A dialog button handler that builds a view intent for the store's details page of the package
 * named in the SDK config.
 */
package com.evrara.fakeandprankcaller.listener

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.evrara.fakeandprankcaller.ui.MainActivity
import ixbezo.bananaone.data.SdkConfig

/** Opens the store page of the config's package. */
class RateClickListener(private val activity: MainActivity, private val config: SdkConfig) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Nothing here catches the ActivityNotFoundException that startActivity throws when no app
        // handles the market scheme.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.packageName)))
    }
}
