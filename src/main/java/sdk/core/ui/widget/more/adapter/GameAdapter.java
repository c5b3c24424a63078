/*
 * A sectioned-adapter section over a game list. The header binds the adsPlace image, each item
 * binds a title and an icon, and a tap hands the game to the Listener. The list is kept by
 * reference, so the item total follows changes made by its owner.
 */
package sdk.core.ui.widget.more.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.List;

import sdk.core.R;
import sdk.core.ui.widget.more.model.GameItem;

/** The game store's section: the ads-place banner as header, then one cell per game. */
public class GameAdapter extends Section {
    public interface Listener {
        void onGameItemClick(GameItem item);
    }

    private final List<GameItem> games;
    private final int defaultIcon;
    private final int adsPlace;
    private final Listener listener;

    public GameAdapter(List<GameItem> games, int headerLayout, int itemLayout, int defaultIcon, int adsPlace, Listener listener) {
        super(headerLayout, itemLayout);
        this.games = games;
        this.defaultIcon = defaultIcon;
        this.adsPlace = adsPlace;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return games.size();
    }

    /**
     * Casts the header's root view, so the header layout's root must be an ImageView.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((ImageView) holder.itemView).setImageResource(adsPlace);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position counts within this section's items, not within the whole adapter.
        GameItem game = games.get(position);
        ((TextView) holder.itemView.findViewById(R.id.itemTitle)).setText(game.title);
        // The default icon shows until Picasso has loaded the game's icon.
        Picasso.get().load(game.icon).placeholder(defaultIcon).into((ImageView) holder.itemView.findViewById(R.id.itemIcon));
        // The listener captures this row's game and is set again on every bind, so a recycled row
        // never keeps an old game.
        holder.itemView.setOnClickListener(view -> listener.onGameItemClick(game));
    }
}
