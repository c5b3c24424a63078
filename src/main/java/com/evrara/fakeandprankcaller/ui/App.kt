/*
 * The application object owns one ActionManager for the whole process. openInterFullScreen just
 * passes the given callback to its execute.
 */
package com.evrara.fakeandprankcaller.ui

import ixbezo.bananaone.app.ActionManager
import ixbezo.bananaone.app.callback.ActionCallback
import sdk.core.app.BananaApplication

class App : BananaApplication() {
    var actionCallback: ActionCallback? = null
    val actionManager = ActionManager()

    fun openInterFullScreen(callback: ActionCallback) {
        actionManager.execute(callback)
    }
}
