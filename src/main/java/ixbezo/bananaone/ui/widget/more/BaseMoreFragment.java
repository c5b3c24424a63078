/*
 * Provides the shared screen for the "more" lists. onCreateView inflates a dark or light layout
 * according to darkTheme and passes the root to initViews, which wires the loading widget, a
 * recycler view backed by one SectionedRecyclerViewAdapter, and a disabled swipe-to-refresh.
 * Subclasses set the layout and theme fields in onCreate, override loadData to fetch data, and
 * switch the loading widget between its loading, error and hidden states. Tapping the loading
 * widget calls loadData with GETNEW.
 */
package ixbezo.bananaone.ui.widget.more;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import sdk.core.R;

import ixbezo.bananaone.ui.widget.LoadingWidget;

/**
 * Base fragment for show find more screen
 */
public class BaseMoreFragment extends Fragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LoadingWidget loadingWidget;
    /**
     * A single instance per view: subclasses remove and re-add sections on it instead of replacing
     * it, so the recycler view keeps the same adapter.
     */
    public SectionedRecyclerViewAdapter adapter;
    /**
     * Resource ids for the ad placeholder, item row, section header and fallback icon, filled in
     * by subclasses and passed to the section adapters they build.
     */
    public int adsPlace;
    public int itemLayout;
    public int headerLayout;
    public int defaultIcon;
    /**
     * Set when a subclass request starts and cleared in both network callbacks, so loadData
     * ignores calls while a request is in flight.
     */
    public boolean loading = false;
    public boolean darkTheme = false;
    /**
     * Filled by subclasses with the display's real size in pixels and used to work out grid
     * columns.
     */
    public Point screenSize = new Point();

    /**
     * GETNEW shows the full loading widget and disables swipe. REFRESH hides the widget and shows
     * the swipe spinner instead.
     */
    public enum LoadType {
        GETNEW, REFRESH
    }

    /**
     * Empty here, so the retry tap does nothing unless a subclass overrides it. It is declared to
     * throw so that request building can fail, and every caller shown catches and prints the
     * exception.
     */
    public void loadData(LoadType loadType) throws Exception {
    }

    /**
     * Like every show and hide method below, this does nothing while loadingWidget is null, that
     * is, before initViews has run.
     */
    public void showError(String errorMessage) {
        if (loadingWidget != null) {
            loadingWidget.loading = false;
            loadingWidget.errorText.setText(errorMessage);
            loadingWidget.loadingLayout.setVisibility(View.GONE);
            loadingWidget.errorLayout.setVisibility(View.VISIBLE);
            loadingWidget.setVisibility(View.VISIBLE);
        }
    }

    public void showNetworkError() {
        if (loadingWidget != null) {
            loadingWidget.loading = false;
            loadingWidget.errorText.setText(loadingWidget.getContext().getText(R.string.check_network_connection));
            loadingWidget.loadingLayout.setVisibility(View.GONE);
            loadingWidget.errorLayout.setVisibility(View.VISIBLE);
            loadingWidget.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView;
        // darkTheme is read only here, so it must be set before the view is created, which the
        // subclasses do in onCreate.
        if (darkTheme) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_find_more_app_dark, container, false);
        } else {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_find_more_app_light, container, false);
        }
        initViews(rootView);
        return rootView;
    }

    public void initViews(View rootView) {
        loadingWidget = rootView.findViewById(R.id.myLoadingWidget);
        // Retry path: failures from loadData are only printed, so the widget stays in whatever
        // state loadData left it.
        loadingWidget.setOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    loadData(LoadType.GETNEW);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        recyclerView = rootView.findViewById(R.id.recycleview);
        swipeRefresh = rootView.findViewById(R.id.swipe_container);
        adapter = new SectionedRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);

        // Starts with the widget hidden, swipe disabled and a refresh listener that does nothing.
        // Subclasses enable the swipe later, but pulling it still triggers no reload.
        hideLoading();
        swipeRefresh.setEnabled(false);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
    }

    public void showLoading() {
        if (loadingWidget != null) {
            // Hides the error layout while showing the loading layout, so the widget never shows
            // both at once.
            loadingWidget.loadingText.setText(loadingWidget.getContext().getString(R.string.msg_loading));
            loadingWidget.loading = true;
            loadingWidget.loadingLayout.setVisibility(View.VISIBLE);
            loadingWidget.errorLayout.setVisibility(View.GONE);
            loadingWidget.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingWidget != null) {
            loadingWidget.loading = false;
            loadingWidget.setVisibility(View.GONE);
        }
    }
}
