/*
 * RecyclerView adapter that shows search results as rows of title and snippet and reports row
 * clicks through OnItemClickListener. setItems adopts a list and refreshes everything.
 * notifyItemsAdded then announces only the entries appended to that same list since the last
 * notification, tracked by notifiedCount.
 */
package com.velvara.opel_insignia;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter {

    interface OnItemClickListener {
        void onItemClick(SearchResult item);
    }

    /**
     * Read at bind time; it may stay null, in which case clicks do nothing.
     */
    public OnItemClickListener listener;
    /**
     * Stored by reference, so appends by the list's owner are visible to getItemCount before
     * notifyItemsAdded is called.
     */
    private List<SearchResult> items = new ArrayList<>();
    /**
     * Number of items the RecyclerView has been told about.
     */
    private int notifiedCount = 0;

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView descriptionText;

        public ResultViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleView);
            descriptionText = itemView.findViewById(R.id.descriptionView);
        }

        public void bind(final SearchResult item, final OnItemClickListener listener) {
            // Replaces the click handler on every bind so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
            titleText.setText(item.title);
            descriptionText.setText(item.snippet);
        }
    }

    /**
     * Every holder is a ResultViewHolder inflated from item_search, and viewType is ignored, which
     * keeps the cast in onBindViewHolder valid.
     */
    public ResultViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search, parent, false);
        return new ResultViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ResultViewHolder) holder, position);
    }

    public void bindViewHolder(final ResultViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    public void setItems(List<SearchResult> items) {
        this.items = items;
        notifyDataSetChanged();
        // The full refresh shows every item present, so the next incremental notification starts
        // after them.
        notifiedCount = items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    // Notifies only about the items appended since the last call
    public void notifyItemsAdded() {
        // With notifiedCount 3 and 5 items, an insert of 2 at position 3 is announced; if the list
        // shrank, nothing is announced but the counter still drops to its size.
        if (items.size() > notifiedCount) {
            notifyItemRangeInserted(notifiedCount, items.size() - notifiedCount);
        }
        notifiedCount = items.size();
    }
}
