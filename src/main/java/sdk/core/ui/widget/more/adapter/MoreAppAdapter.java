package sdk.core.ui.widget.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.List;

import ixbezo.bananaone.data.model.DudeModel;
import sdk.core.R;

/** The "more apps" section: the ads-place banner as header, then one row per app; a tap opens its store page. */
public class MoreAppAdapter extends Section {
    /**
     * Used only to start the store intent when a row is tapped.
     */
    private final Context context;
    private final List<DudeModel> apps;
    private final int defaultIcon;
    private final int adsPlace;

    public MoreAppAdapter(Context context, List<DudeModel> apps, int headerLayout, int itemLayout, int defaultIcon, int adsPlace) {
        super(headerLayout, itemLayout);
        this.context = context;
        this.apps = apps;
        this.defaultIcon = defaultIcon;
        this.adsPlace = adsPlace;
    }

    @Override
    public int getContentItemsTotal() {
        return apps.size();
    }

    /**
     * The header layout's root must be an ImageView for this cast.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((ImageView) holder.itemView).setImageResource(adsPlace);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position counts within this section's items, not within the whole adapter.
        DudeModel app = apps.get(position);
        ((TextView) holder.itemView.findViewById(R.id.itemTitle)).setText(app.name);
        // The default icon shows until Picasso has loaded the app's icon.
        Picasso.get().load(app.icon).placeholder(defaultIcon).into((ImageView) holder.itemView.findViewById(R.id.itemIcon));
        holder.itemView.setOnClickListener(view -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))));
    }
}
