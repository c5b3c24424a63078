/*
 * Creates its two buttons in code and passes their clicks to a CallViewListener that is set later.
 * Answer hides itself and turns decline into hang up before telling the listener. The one decline
 * click handler then also serves as hang up.
 */
package com.evrara.fakeandprankcaller.ui.widget.call

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.caller.core.ui.call.listener.CallViewListener
import com.fake.call.phone.wallpaper.R

/** The bottom of the Android call screens: answer and decline, then hang up once answered. */
class CallingBottomView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var listener: CallViewListener? = null
    /**
     * Property initialisers run before init, so both buttons already exist when their click
     * listeners are set.
     */
    val declineButton = control(R.string.decline, R.color.md_red_500) { startToStart = LayoutParams.PARENT_ID }
    val answerButton = control(R.string.answer, R.color.md_green_500) { endToEnd = LayoutParams.PARENT_ID }

    init {
        answerButton.setOnClickListener {
            answerButton.visibility = GONE
            declineButton.setText(R.string.hang_up)
            // Without a listener the buttons still change, but no call action happens.
            listener?.onAnswer()
        }
        declineButton.setOnClickListener { listener?.onDecline() }
    }

    private fun control(text: Int, color: Int, place: LayoutParams.() -> Unit) = Button(context).also {
        it.setText(text)
        it.setBackgroundResource(color)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            place()
        })
    }

    fun setOnCallViewListener(listener: CallViewListener) {
        this.listener = listener
    }
}
