/*
 * ActionManager's execute receives it through App.openInterFullScreen.
 */
package ixbezo.bananaone.app.callback;

/** Called once an ad step (shown or not) is over, so the action behind it can go on. */
public interface ActionCallback {
    void onComplete(boolean result);
}
