/*
 * Binds a list of saved favorites to a RecyclerView through the platform's two-line list row. The
 * first line shows the first tag and text, and the second line shows the other pair. The list is
 * read directly on every count and bind, so any change to it must be followed by a notify call on
 * the adapter.
 */
package com.milavia.app.teluguvoicetyping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milavia.app.teluguvoicetyping.model.FavoriteItem;

import java.util.ArrayList;

/**
 * Shows one row per saved favorite: both texts and both language tags.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //region ***** Variables *****
    private final Context context;
    /**
     * Kept by reference, so items added to the caller's list appear here too once the adapter is
     * notified.
     */
    private final ArrayList<FavoriteItem> favorites;
    //endregion

    public FavoriteAdapter(Context context, ArrayList<FavoriteItem> favorites) {
        this.context = context;
        this.favorites = favorites;
    }

    //region ***** Methods *****
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract. No
        // child views are cached, so each bind looks them up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: tags "en"/"te" with texts "hello"/"[te] hello" give the rows "en: hello" and
        // "te: [te] hello".
        FavoriteItem item = favorites.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getTagLang1() + ": " + item.getStrLang1());
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getTagLang2() + ": " + item.getStrLang2());
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }
    //endregion
}
