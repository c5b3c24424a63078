/*
 * EndRingingTimeDialog calls this after storing a timeout, so SettingsFragment can show the new
 * value.
 */
package fakecall.app.core.ui.listener

import com.evrara.fakeandprankcaller.ui.fragment.SettingsFragment

/** Shows the newly stored end ringing time on the settings screen. */
class EndTimeListener(private val fragment: SettingsFragment) {
    fun onEndTimeSelected() = fragment.showEndCallSeconds()
}
