/*
 * Builds its own children from XML attributes: an ImageView from android:src, then a TextView from
 * android:text.
 */
package com.evrara.fakeandprankcaller.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A home-screen button: a clickable row with the icon of android:src and the label of android:text. */
open class HomeItemLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        // Indexes 0 and 1 follow the order of the attribute array. A missing attribute gives no
        // icon or an empty label.
        addView(ImageView(context).apply { setImageDrawable(values.getDrawable(0)) })
        addView(TextView(context).apply { text = values.getText(1) })
        values.recycle()
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
    }
}
