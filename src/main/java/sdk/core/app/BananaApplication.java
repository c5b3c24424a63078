/*
 * Builds the ad manager when the application object is constructed. On start, points ApiClient at
 * the server address from resources.
 */
package sdk.core.app;

import android.app.Application;

import sdk.core.R;
import sdk.core.ads.AdsManager;
import sdk.core.data.model.GameData;
import sdk.core.data.remote.api.ApiClient;

/** The SDK's application: its ad manager and the game list it has loaded. */
public class BananaApplication extends Application {
    public AdsManager adManager = new AdsManager();
    public boolean showAds = true;
    public GameData gameData;

    @Override
    public void onCreate() {
        super.onCreate();
        // ApiClient.getInstance falls back to this value, so it has to be set before the first
        // request.
        ApiClient.baseUrl = getString(R.string.sdk_api_base_url);
    }
}
