/*
 * Stand-in for the SectionedRecyclerViewAdapter library's Section (not served by the registry):
 * own code with only what the SDK's adapters use. A section is a header row and its items.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    final int headerLayout;
    final int itemLayout;

    public Section(int headerLayout, int itemLayout) {
        this.headerLayout = headerLayout;
        this.itemLayout = itemLayout;
    }

    public abstract int getContentItemsTotal();

    /**
     * Abstract here, unlike the library, where it has an empty default body.
     */
    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
