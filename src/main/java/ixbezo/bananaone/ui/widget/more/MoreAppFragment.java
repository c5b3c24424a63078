/*
 * Lists recommended apps and leaves out those already installed on the device. initViews renders
 * straight away when PrefsHelper already holds apps, and otherwise starts loadData. A successful
 * response is stored with saveApps and re-rendered through reloadList. renderApps obtains the list
 * through AppUtils.loadApps and rebuilds models, the filtered list the adapter section shows.
 * renderApps also runs on configuration change, and the failure callback checks models to decide
 * whether to show an error.
 */
package ixbezo.bananaone.ui.widget.more;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vendor.play.base.ads.internal.support.AppUtils;

import extra.media.base.player.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import sdk.core.R;
import sdk.core.data.model.AppsResponse;
import sdk.core.data.remote.api.ApiClient;
import sdk.core.data.remote.api.ApiService;
import sdk.core.data.remote.response.ApiResponse;
import sdk.core.ui.widget.more.adapter.MoreAppAdapter;
import sdk.core.util.ApiConstants;
import sdk.core.util.PrefsHelper;

import ixbezo.bananaone.data.model.DudeModel;

public class MoreAppFragment extends BaseMoreFragment {
    public PrefsHelper prefs;
    public MoreAppAdapter moreAdapter;
    public LinearLayoutManager linearManager;
    /**
     * Created in initViews and cleared at the start of every render, so it only ever holds the
     * latest filtered result.
     */
    public List<DudeModel> models;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here because initViews needs it to choose between rendering stored apps and
        // fetching.
        prefs = PrefsHelper.getInstance(getActivity());
        Bundle args = getArguments();
        // Same defaults as GameListFragment, except that the item row falls back to
        // item_recomment_more.
        if (args != null) {
            adsPlace = args.getInt("KEY_ADS_PLACE", R.drawable.bg_ads_place_holder);
            itemLayout = args.getInt("KEY_ITEM_ID", R.layout.item_recomment_more);
            headerLayout = args.getInt("KEY_HEADER_ID", R.layout.item_more_header_small);
            defaultIcon = args.getInt("KEY_DEFAULT_ICON", R.drawable.ic_placeholding);
            darkTheme = args.getBoolean("KEY_THEME");
        } else {
            adsPlace = R.drawable.bg_ads_place_holder;
            itemLayout = R.layout.item_recomment_more;
            headerLayout = R.layout.item_more_header_small;
            defaultIcon = R.drawable.ic_placeholding;
            darkTheme = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // A rendering failure during rotation is printed and replaced by the network error
            // message instead of propagating.
            renderApps();
        } catch (Exception e) {
            e.printStackTrace();
            showNetworkError();
        }
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        models = new ArrayList<>();
        linearManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearManager);
        // With stored apps the swipe is enabled at once, although the base class's refresh
        // listener does nothing when pulled.
        if (prefs.getApps().isEmpty()) {
            try {
                loadData(LoadType.GETNEW);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
            try {
                renderApps();
            } catch (Exception e) {
                e.printStackTrace();
                showNetworkError();
            }
        }
    }

    @Override
    public void loadData(LoadType loadType) throws Exception {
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
            // Unlike the games request, this sends the device info string from DeviceUtils in
            // place of encrypted JSON. The third argument is the same encoded timestamp in
            // seconds.
            String deviceInfo = DeviceUtils.getDeviceInfo(getActivity());
            String encode = DeviceUtils.encode(System.currentTimeMillis() / 1000 + "");
            apiService.getData(ApiConstants.APPS_PATH, deviceInfo, encode).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    loading = false;
                    swipeRefresh.setEnabled(true);
                    swipeRefresh.setRefreshing(false);
                    hideLoading();
                    if (response != null && response.body() != null) {
                        try {
                            ApiResponse apiResponse = response.body();
                            // data is stored as received. The list is then rebuilt by renderApps,
                            // so a failure in storing or rendering falls through to the network
                            // error.
                            PrefsHelper.getInstance(getContext()).saveApps(apiResponse.data);
                            reloadList(MoreAppFragment.this);
                        } catch (Exception e) {
                            e.printStackTrace();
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
                    // The error appears only when no filtered apps are shown. An existing list
                    // stays visible.
                    if (models.isEmpty()) {
                        showNetworkError();
                    }
                }
            });
        }
    }

    /**
     * Static entry point for the callback that simply renders the given fragment.
     */
    public static void reloadList(MoreAppFragment fragment) throws Exception {
        fragment.renderApps();
    }

    public final void renderApps() throws Exception {
        // Sections and models are cleared before the check, so an empty or missing result leaves
        // only the error message.
        AppsResponse results = AppUtils.loadApps(getContext());
        models.clear();
        adapter.removeAllSections();
        if (results != null && results.apps != null && results.apps.size() > 0) {
            hideLoading();
            String installed = DeviceUtils.getInstalledPackages(getContext());
            for (DudeModel model : results.apps) {
                // installed is treated as a comma-separated list. The leading comma lets the first
                // entry match, and wrapping the candidate in commas stops one name matching part
                // of another. With installed "a.b,c.d,", the package "c.d" is skipped but "c" is
                // kept. Each entry, the last included, must be followed by a comma to be excluded.
                if (!("," + installed).contains("," + model.packageName + ",")) {
                    models.add(model);
                }
            }

            // A new section adapter is built on every render over the same models list.
            moreAdapter = new MoreAppAdapter(getContext(), models, headerLayout, itemLayout, defaultIcon, adsPlace);
            adapter.addSection(moreAdapter);
        } else {
            showError(getString(R.string.empty_list));
        }
        // Runs after both branches, so an emptied list is redrawn as well.
        adapter.notifyDataSetChanged();
    }
}
