/*
 * Lists saved favorites from the shared FavoritesDatabase and handles the adapter's callbacks.
 * Opening a favorite hands its uri to the hosting MainActivity, and deleting one asks for
 * confirmation first. The list is loaded once, synchronously, when the view is built. After a
 * confirmed delete, the database row, the adapter item and the empty-state view are updated in
 * that order.
 */
package com.velvara.opel_insignia;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvara.opel_insignia.FavoritesDatabase.Favorite;

import java.util.List;

public class FavoritesFragment extends Fragment implements FavoritesAdapter.FavoritesListener {

    private FavoritesAdapter adapter;
    private View emptyView;

    /**
     * Reads the adapter's count, so it has to run after every change to the list. It is called
     * after the initial load and after each delete.
     */
    private void updateEmptyView() {
        emptyView.setVisibility(
                adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_favorites, container, false);

        emptyView = root.findViewById(R.id.empty_view);

        RecyclerView listView = root.findViewById(R.id.favorites_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new FavoritesAdapter();
        listView.setAdapter(adapter);
        adapter.setListener(this);

        FavoritesDatabase db = FavoritesDatabase.getInstance(getContext());
        List<Favorite> favorites = db.getFavorites();
        adapter.setFavorites(favorites);
        updateEmptyView();

        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the items that the activity and earlier fragments added, so no options menu
        // entries show while this fragment is active.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onFavoriteOpen(Favorite favorite) {
        // The host must be MainActivity, or this cast throws. A detached fragment gets null here
        // and does nothing.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.openUrl(favorite.uri);
        }
    }

    @Override
    public void onFavoriteDelete(final Favorite favorite) {
        new AlertDialog.Builder(getContext())
                .setTitle("Удалить элемент")
                .setMessage("Удалить \"" + favorite.title + "\" ?")
                .setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    // The negative button only closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("Удалить", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FavoritesDatabase db = FavoritesDatabase.getInstance(getContext());
                        db.removeFavorite(favorite.uri);
                        adapter.removeItem(favorite);
                        updateEmptyView();
                    }
                })
                .show();
    }

}
