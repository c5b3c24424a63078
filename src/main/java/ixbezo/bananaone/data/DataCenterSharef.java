/*
 * Each getInstance call builds a new object over PrefsHelper's shared preferences and remembers
 * this app's package name as the fallback.
 */
package ixbezo.bananaone.data;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.core.util.PrefsHelper;

/** The SDK's settings, kept in its own preferences (PrefsHelper). */
public class DataCenterSharef {
    private final SharedPreferences preferences;
    private final String defaultPackage;

    private DataCenterSharef(Context context) {
        preferences = PrefsHelper.getInstance(context).preferences;
        defaultPackage = context.getPackageName();
    }

    public static DataCenterSharef getInstance(Context context) {
        return new DataCenterSharef(context);
    }

    /** The stored config; the package defaults to this app's. */
    public SdkConfig getConfig() {
        // With no stored key_package_name, the config names this app, so the rate dialog opens
        // this app's own store page.
        return new SdkConfig(preferences.getString("key_package_name", defaultPackage));
    }
}
