/*
 * Constant arrays for permission requests, plus a fixed list of start and end colours for each
 * style, shared across the app.
 */
package com.evrara.fakeandprankcaller.utils

import android.Manifest

/** The permissions each feature asks for, and the call screens' background colours. */
object PermissionHelper {
    /** Listing the ringtones and voices on the device. */
    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Recording a voice. */
    val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    /** Gradient colours of the Android call screen, indexed by call-screen style 0..6. */
    val colorThemes = listOf(
        ColorTheme("#1A237E", "#3949AB"),
        ColorTheme("#004D40", "#26A69A"),
        ColorTheme("#B71C1C", "#EF5350"),
        ColorTheme("#212121", "#757575"),
        ColorTheme("#4A148C", "#AB47BC"),
        ColorTheme("#0D47A1", "#00BCD4"),
        ColorTheme("#E65100", "#FFB300")
    )

    /**
     * The colours stay as hex strings, and whoever draws the gradient parses them.
     */
    class ColorTheme(val startColor: String, val endColor: String)
}
