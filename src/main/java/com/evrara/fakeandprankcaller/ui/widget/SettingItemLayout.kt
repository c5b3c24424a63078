/*
 * A CheckedTextView whose check is set from code through check. CheckedTextView draws the mark
 * from that state.
 */
package com.evrara.fakeandprankcaller.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckedTextView

/** A settings row: its label (android:text) and a check mark showing the setting's state. */
class SettingItemLayout(context: Context, attrs: AttributeSet?) : CheckedTextView(context, attrs) {
    fun check(checked: Boolean) {
        isChecked = checked
    }
}
