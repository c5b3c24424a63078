package com.evrara.fakeandprankcaller.ui.widget

import android.content.Context
import android.util.AttributeSet

/** A home-screen call action (call now, schedule): a row like HomeItemLayout, set apart by its layout. */
class HomeCallActionLayout(context: Context, attrs: AttributeSet?) : HomeItemLayout(context, attrs)
