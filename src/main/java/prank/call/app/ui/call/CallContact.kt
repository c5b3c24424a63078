/*
 * Gives call screens the stored caller name, which is empty when none is saved, plus the intent
 * key that carries elapsed seconds.
 */
package prank.call.app.ui.call

import com.evrara.fakeandprankcaller.utils.AppPreference
import sdk.core.ui.base.activity.BaseActivity

/** Base of the call screens: the stored caller and the key of the call's elapsed seconds. */
open class CallContact : BaseActivity() {
    /**
     * The instance is fetched through getInstance again on every access.
     */
    val preferences: AppPreference
        get() = AppPreference.getInstance(this)
    val extraKey = "KEY_ELAPSED_SECONDS"

    fun callerName(): String = preferences.prefs.getString("key_Curname", "")!!
}
