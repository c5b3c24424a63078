/*
 * Wraps one private preference file. Each getInstance builds a new wrapper over the same file, so
 * no state lives in the wrapper itself.
 */
package sdk.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own preferences: the game list header and the saved "more apps" reply. */
public class PrefsHelper {
    public SharedPreferences preferences;

    private PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    public String getApps() {
        // Returns an empty string when nothing has been saved yet.
        return preferences.getString("key_apps", "");
    }

    public void saveApps(String apps) {
        // apply writes to disk in the background, but getApps sees the new value at once.
        preferences.edit().putString("key_apps", apps).apply();
    }
}
