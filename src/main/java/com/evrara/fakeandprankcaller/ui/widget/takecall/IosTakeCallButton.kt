/*
 * Each button carries one AnimatorSet for callers to fill and play. The button itself starts no
 * animation.
 */
package com.evrara.fakeandprankcaller.ui.widget.takecall

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

/** The iOS call button that slides aside and turns into hang up once the call is taken. */
class IosTakeCallButton(context: Context, attrs: AttributeSet?) : ImageButton(context, attrs) {
    val animatorSet = AnimatorSet()
}
