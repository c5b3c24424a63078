/*
 * Keeps one Retrofit service. It is rebuilt whenever the effective address changes, and its
 * callbacks run on the main thread.
 */
package sdk.core.data.remote.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The SDK server's client. Its address is a setting: baseUrl (the application sets it from
 * R.string.sdk_api_base_url), which the system property "sdk.api.base.url" overrides.
 */
public class ApiClient {
    public static String baseUrl;
    private static ApiClient instance;
    public ApiService service;
    private final String url;

    private ApiClient(String url) {
        this.url = url;
        // The callback executor posts onto the main looper, so enqueue callbacks run on the UI
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build().create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        // The system property wins when it is set; otherwise baseUrl is used. If the property is
        // later cleared, the next call rebuilds the client for baseUrl.
        String url = System.getProperty("sdk.api.base.url", baseUrl);
        if (instance == null || !instance.url.equals(url)) {
            instance = new ApiClient(url);
        }
        return instance;
    }
}
