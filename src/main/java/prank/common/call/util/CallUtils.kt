/*
 * Formats call time, so 125 seconds gives 02:05. Also cancels any vibration through the system
 * vibrator service.
 */
package prank.common.call.util

import android.content.Context
import android.os.Vibrator

object CallUtils {
    /** Seconds as mm:ss. */
    fun formatDuration(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)

    fun stopVibration(context: Context) = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
}
