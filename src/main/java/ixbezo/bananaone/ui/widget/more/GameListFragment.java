/*
 * Shows a grid of games taken from the application object's gameData and fetches that data from
 * the games endpoint when it is absent. initViews measures the display and builds the grid, then
 * either renders the cached gameData or starts loadData. The request is AES-encrypted JSON. The
 * response is decrypted, its data_apps field is parsed with Gson and stored back on the
 * application, its header is saved to preferences, and refreshList rebuilds the single GameAdapter
 * section. Because the data lives on the application, later instances reuse it without a network
 * call. Item taps are forwarded to listener.
 */
package ixbezo.bananaone.ui.widget.more;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import vendor.play.base.ads.internal.support.AppUtils;

import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sdk.core.R;
import sdk.core.app.BananaApplication;
import sdk.core.data.model.GameData;
import sdk.core.data.remote.api.ApiClient;
import sdk.core.data.remote.api.ApiService;
import sdk.core.data.remote.response.ApiResponse;
import sdk.core.ui.widget.more.GameScrollListener;
import sdk.core.ui.widget.more.adapter.GameAdapter;
import sdk.core.ui.widget.more.model.GameItem;
import sdk.core.util.ApiConstants;
import sdk.core.util.PrefsHelper;

import org.json.JSONObject;

import extra.media.base.player.util.DeviceUtils;

public class GameListFragment extends BaseMoreFragment {

    public GameAdapter gameAdapter;
    /**
     * Receives taps from GameAdapter. It may stay null, in which case taps are dropped.
     */
    public ItemClickListener listener;
    public StateListener stateListener;
    public BananaApplication app;
    public Gson gson;
    public GridLayoutManager gridManager;
    public int pendingLoads = 0;
    public int lastCount = 0;
    public int retryCount = 0;
    public int pageNumber = 1;

    public interface StateListener {
        void onLoaded();

        void onError();
    }

    public interface ItemClickListener {
        void onItemClick(GameItem item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each missing key falls back to the same default the no-arguments branch uses. KEY_THEME
        // falls back to false.
        Bundle args = getArguments();
        if (args != null) {
            adsPlace = args.getInt("KEY_ADS_PLACE", R.drawable.bg_ads_place_holder);
            itemLayout = args.getInt("KEY_ITEM_ID", R.layout.item_game_category_white);
            headerLayout = args.getInt("KEY_HEADER_ID", R.layout.item_more_header_small);
            defaultIcon = args.getInt("KEY_DEFAULT_ICON", R.drawable.ic_placeholding);
            darkTheme = args.getBoolean("KEY_THEME");
        } else {
            adsPlace = R.drawable.bg_ads_place_holder;
            itemLayout = R.layout.item_game_category_white;
            headerLayout = R.layout.item_more_header_small;
            defaultIcon = R.drawable.ic_placeholding;
            darkTheme = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The grid is rebuilt before the list, so the span count for the new orientation is in
        // place when the adapter redraws.
        setupGridLayout();
        refreshList();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        gson = new Gson();
        app = (BananaApplication) getActivity().getApplication();
        ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(screenSize);

        setupGridLayout();
        // Any non-null gameData counts as cached, even one with no games. In that case refreshList
        // shows the empty-list message and no fetch is made.
        if (app.gameData != null) {
            swipeRefresh.setEnabled(false);
            refreshList();
        } else {
            try {
                loadData(LoadType.GETNEW);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The scroll listener is given the fragment itself.
        recyclerView.addOnScrollListener(new GameScrollListener(this));
    }

    public final void refreshList() {
        // Sections are always cleared first, so repeated calls never stack a second GameAdapter.
        adapter.removeAllSections();
        // A null or empty games list shows the empty_list text through showError rather than the
        // network error.
        if (app.gameData != null && app.gameData.games != null && !app.gameData.games.isEmpty()) {
            gameAdapter = new GameAdapter(app.gameData.games, headerLayout, itemLayout, defaultIcon, adsPlace, new GameAdapter.Listener() {
                @Override
                public void onGameItemClick(GameItem item) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }

            });
            adapter.addSection(gameAdapter);
        } else {
            showError(getString(R.string.empty_list));
        }

        // Runs after either branch, so a cleared list is redrawn as empty too.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(LoadType loadType) throws Exception {
        // A call made while a request is in flight returns without doing anything. loading is
        // cleared only in the callbacks.
        if (!loading) {
            loading = true;
            if (loadType == LoadType.GETNEW) {
                showLoading();
                swipeRefresh.setEnabled(false);
                swipeRefresh.setRefreshing(false);
            } else {
                hideLoading();
                swipeRefresh.setRefreshing(true);
            }

            ApiService apiService = ApiClient.getInstance().service;
            String path = ApiConstants.GAMES_PATH;
            Context context = getActivity();
            // The plaintext is JSON holding the current Unix time in seconds, as a string, and the
            // app's package name.
            long time = new Date().getTime() / 1000L;
            JSONObject request = new JSONObject();
            request.put("time", "" + time);
            request.put("pk", context.getPackageName());
            String plain = request.toString();
            // The IV and AES key are the byte encodings of fixed string literals. With CBC and
            // NoPadding, the input must be a whole number of 16-byte blocks, which the loop below
            // arranges.
            IvParameterSpec ivSpec = new IvParameterSpec("IV_PLACEHOLDER__".getBytes());
            SecretKeySpec keySpec = new SecretKeySpec("KEY_PLACEHOLDER_".getBytes(), "AES");
            Cipher cipher = null;
            try {
                cipher = Cipher.getInstance("AES/CBC/NoPadding");
            } catch (Exception e) {
            }
            if (plain == null || plain.length() == 0) {
                throw new Exception("Empty string");
            }
            String encrypted;
            try {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                // NoPadding: fill up to a whole block with spaces
                int padding = 16 - plain.length() % 16;
                String padded = plain;
                for (int i = 0; i < padding; i++) {
                    padded = padded + " ";
                }
                // Base64.DEFAULT wraps lines at 76 characters and appends a trailing newline.
                encrypted = Base64.encodeToString(cipher.doFinal(padded.getBytes("UTF-8")), Base64.DEFAULT);
            } catch (Exception e) {
                // The message carries the plaintext JSON, and loadData throws it to the caller.
                throw new Exception("[encrypt] " + e.getMessage() + " {" + plain + "}");
            }

            // Swapping '+' and '/' for '-' and '_' moves the text to the URL-safe alphabet, while
            // '=' padding and newlines are left in. The third argument is the current time in
            // seconds, encoded by DeviceUtils.encode.
            apiService.getData(path, encrypted.replace('+', '-').replace('/', '_'), DeviceUtils.encode(System.currentTimeMillis() / 1000 + ""))
                    .enqueue(new Callback<ApiResponse>() {
                        @Override
                        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                            // Both callbacks first reset loading, the swipe state and the loading
                            // widget, so a later request can start whatever the outcome.
                            loading = false;
                            swipeRefresh.setEnabled(true);
                            swipeRefresh.setRefreshing(false);
                            hideLoading();
                            if (response != null && response.body() != null) {
                                ApiResponse apiResponse = response.body();
                                try {
                                    // The data field is decrypted by AppUtils.decrypt and then
                                    // parsed as JSON. The data_apps string inside it is parsed
                                    // into GameData. Any exception in these steps shows the
                                    // network error.
                                    String decrypt = AppUtils.decrypt(apiResponse.data);
                                    JSONObject jsonObject = new JSONObject(decrypt);
                                    GameData gameData = gson.fromJson(jsonObject.optString("data_apps"), GameData.class);
                                    // The assignment happens before the null check, so a response
                                    // without usable data replaces earlier cached data with null.
                                    app.gameData = gameData;
                                    if (gameData != null) {
                                        if (gameData.header != null) {
                                            // The header is stored under key_game_data_header
                                            // using commit, which writes to disk synchronously.
                                            PrefsHelper prefsHelper = PrefsHelper.getInstance(getActivity());
                                            String header = gameData.header;
                                            SharedPreferences.Editor editor = prefsHelper.preferences.edit();
                                            editor.putString("key_game_data_header", header);
                                            editor.commit();
                                        }

                                        refreshList();
                                    } else {
                                        showNetworkError();
                                    }
                                } catch (Exception e) {
                                    showNetworkError();
                                }
                            } else {
                                showNetworkError();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {
                            loading = false;
                            swipeRefresh.setEnabled(true);
                            swipeRefresh.setRefreshing(false);
                            hideLoading();
                            // The error is shown only when there is nothing cached to display.
                            // Otherwise the current list stays on screen.
                            if (app.gameData == null || app.gameData.games == null || app.gameData.games.isEmpty()) {
                                showNetworkError();
                            }
                        }
                    });
        }
    }

    /**
     * Works out the column count from the screen width in dp: pixels divided by densityDpi/160,
     * clamped to at least 360, then divided by grid_more_width in dp, with a minimum of 2. For
     * example, 1080 px at 420 dpi gives 411 dp, and a 120 dp cell gives 3 columns. After the
     * division, columnWidth holds a column count, not a width.
     */
    public final void setupGridLayout() {
        int screenWidth;
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            // screenSize is measured once, so orientation decides the side: landscape uses the
            // longer side and portrait the shorter.
            screenWidth = Math.max(screenSize.x, screenSize.y);
        } else {
            screenWidth = Math.min(screenSize.x, screenSize.y);
        }
        int columnWidth = (int) (screenWidth / (((float) getActivity().getResources().getDisplayMetrics().densityDpi) / ((float) DisplayMetrics.DENSITY_DEFAULT)));
        if (columnWidth < 360) {
            columnWidth = 360;
        }

        columnWidth /= ((int) (getResources().getDimension(R.dimen.grid_more_width) / getResources().getDisplayMetrics().density));
        if (columnWidth < 2) {
            columnWidth = 2;
        }

        final int finalColumnWidth = columnWidth;
        gridManager = new GridLayoutManager(getActivity(), columnWidth);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section headers take the whole row
                int type = adapter.getItemViewType(position);
                // A view type that is a multiple of 6, including 0, spans all finalColumnWidth
                // columns. Every other type fills one cell.
                int spanCount = type % 6 == 0 ? finalColumnWidth : 1;
                return spanCount;
            }
        });

        // Installing a new layout manager is how a changed column count takes effect after
        // rotation.
        recyclerView.setLayoutManager(gridManager);
    }
}
