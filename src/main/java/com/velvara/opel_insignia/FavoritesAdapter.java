/*
 * Shows saved favorites in a RecyclerView, with one inflated row per entry. Row taps and delete
 * taps go to a single FavoritesListener. setFavorites replaces the whole list and removeItem takes
 * out one entry, and each sends the matching RecyclerView notification. bindItem captures the
 * Favorite at bind time, so the click handlers report that object.
 */
package com.velvara.opel_insignia;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvara.opel_insignia.FavoritesDatabase.Favorite;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter {

    private FavoritesListener listener;
    private List<Favorite> favorites = new ArrayList<>();

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    public FavoriteViewHolder inflateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.favorite_item, parent, false);
        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FavoriteViewHolder) holder, position);
    }

    /**
     * Click handlers are set again on every bind because holders are recycled. They read the
     * listener field only when a click happens, so a listener set after binding still gets events.
     */
    public void bindItem(FavoriteViewHolder holder, int position) {
        final Favorite favorite = favorites.get(position);
        holder.titleView.setText(favorite.title);
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFavoriteOpen(favorite);
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFavoriteDelete(favorite);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    void setListener(FavoritesListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself, not a copy, so later removeItem calls also remove from the
     * caller's list.
     */
    void setFavorites(List<Favorite> favorites) {
        this.favorites = favorites;
        notifyDataSetChanged();
    }

    void removeItem(Favorite favorite) {
        // Favorite does not override equals, so indexOf finds only this same object, not another
        // one with an equal title and uri. A miss leaves the list untouched.
        int index = favorites.indexOf(favorite);
        if (index != -1) {
            favorites.remove(index);
            notifyItemRemoved(index);
        }
    }

    interface FavoritesListener {
        void onFavoriteOpen(Favorite favorite);
        void onFavoriteDelete(Favorite favorite);
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View deleteButton;

        FavoriteViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }

    }

}
