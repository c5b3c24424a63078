/*
 * Stand-in for the SDK's interstitial action manager (an ad service, not rebuilt here): it shows
 * no ad and calls back at once with "not shown".
 */
package ixbezo.bananaone.app;

import ixbezo.bananaone.app.callback.ActionCallback;

public class ActionManager {
    public void execute(ActionCallback callback) {
        if (callback != null) {
            callback.onComplete(false);
        }
    }
}
