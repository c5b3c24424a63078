package ixbezo.bananaone.data;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own store of settings, kept in its shared preferences. */
public class DataCenterSharef {
    private final SharedPreferences preferences;
    private final String defaultPackage;

    private DataCenterSharef(Context context) {
        preferences = context.getSharedPreferences("banana_sdk_data", Context.MODE_PRIVATE);
        defaultPackage = context.getPackageName();
    }

    public static DataCenterSharef getInstance(Context context) {
        return new DataCenterSharef(context);
    }

    /** The stored config; the package defaults to this app's. */
    public SdkConfig getConfig() {
        return new SdkConfig(preferences.getString("key_package_name", defaultPackage));
    }
}
