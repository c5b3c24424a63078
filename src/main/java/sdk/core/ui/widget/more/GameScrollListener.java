/*
 * Watches the game list as it scrolls. When the bottom is reached, it bumps the fragment's page
 * number and asks the fragment to load again.
 */
package sdk.core.ui.widget.more;

import androidx.recyclerview.widget.RecyclerView;

import ixbezo.bananaone.ui.widget.more.BaseMoreFragment;
import ixbezo.bananaone.ui.widget.more.GameListFragment;

/** Asks the server again for the game list once the user scrolls past the end of a list that has grown. */
public class GameScrollListener extends RecyclerView.OnScrollListener {
    private final GameListFragment fragment;

    public GameScrollListener(GameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = fragment.adapter.getItemCount();
        // Loads only when all four hold: the list is scrolling down, no load is running, the list
        // can't scroll further, and it has grown since the last request. For example, with
        // lastCount 20 and 20 items, nothing happens until a page adds rows.
        if (dy > 0 && !fragment.loading && !recyclerView.canScrollVertically(1) && count > fragment.lastCount) {
            // The count is recorded before loading, so repeated scroll events at the same bottom
            // don't ask twice.
            fragment.lastCount = count;
            fragment.pageNumber++;
            try {
                fragment.loadData(BaseMoreFragment.LoadType.REFRESH);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
