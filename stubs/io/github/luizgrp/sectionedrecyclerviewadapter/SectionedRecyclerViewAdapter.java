/*
 * Stand-in for the SectionedRecyclerViewAdapter library's adapter (not served by the registry):
 * own code with only the members the SDK calls. Each section takes view types section * 6 + 0
 * for its header and + 2 for its items, so header rows are the types divisible by 6.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Section> sections = new ArrayList<>();

    /**
     * Returns no tag, unlike the library's addSection.
     */
    public void addSection(Section section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            // Always header plus items; the library skips hidden sections and counts optional
            // header and footer rows.
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    /** The section index * 6, plus 2 for an item; the offset in the section goes to offset[0]. */
    private int locate(int position, int[] offset) {
        for (int i = 0; i < sections.size(); i++) {
            int size = 1 + sections.get(i).getContentItemsTotal();
            if (position < size) {
                offset[0] = position - 1;
                return i * 6 + (position == 0 ? 0 : 2);
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position, new int[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / 6);
        int layout = viewType % 6 == 0 ? section.headerLayout : section.itemLayout;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // A bare holder here; the library gets it from the section's getHeaderViewHolder or
        // getItemViewHolder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] offset = new int[1];
        int type = locate(position, offset);
        Section section = sections.get(type / 6);
        if (offset[0] < 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, offset[0]);
        }
    }
}
