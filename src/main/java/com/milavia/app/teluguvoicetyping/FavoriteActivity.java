/*
 * Shows the saved favorite entries as a list. onCreate finds the views and opens FavoriteDatabase,
 * then setupRecyclerView copies every stored row through loadFavorites into FavoriteItem objects
 * and hands them to FavoriteAdapter. loadFavorites also decides whether the empty-state text is
 * shown, so emptyView and database must both be assigned before it runs. Leaving by the back key
 * or the toolbar home button notifies the SBApp application object through onScreenClosed.
 */
package com.milavia.app.teluguvoicetyping;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milavia.app.teluguvoicetyping.adapter.FavoriteAdapter;
import com.milavia.app.teluguvoicetyping.model.FavoriteItem;
import com.milavia.app.teluguvoicetyping.util.FavoriteDatabase;
import com.milavia.app.teluguvoicetyping.util.SBApp;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FavoriteActivity extends AppCompatActivity {

    //region ***** Variables *****
    Toolbar toolbar;
    RecyclerView recyclerView;
    ArrayList<FavoriteItem> favorites;
    FavoriteAdapter adapter;
    LinearLayoutManager layoutManager;
    FavoriteDatabase database;
    SBApp sbApp;
    private TextView emptyView;
    //endregion

    //region ***** Methods *****

    //region > setupRecyclerView
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        favorites = loadFavorites();
        adapter = new FavoriteAdapter(this, favorites);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    //endregion

    //region > loadFavorites
    private ArrayList<FavoriteItem> loadFavorites() {

        ArrayList<FavoriteItem> favorites = new ArrayList<FavoriteItem>();
        Cursor get_fav = database.getFavorites();
        // A cursor starts before its first row, so it is moved onto row 0 before the loop reads.
        // Each pass reads the current row and then calls moveToNext, so a cursor of 3 rows is read
        // at positions 0, 1 and 2.
        get_fav.moveToFirst();
        Log.e("------", "getfavoritelist: " + get_fav.getCount());

        // With zero rows the returned list stays empty and the empty-state text is shown instead;
        // with any rows that text is hidden.
        if (get_fav.getCount() > 0) {

            emptyView.setVisibility(View.GONE);
            for (int i = 0; i < get_fav.getCount(); i++) {

                FavoriteItem entity = new FavoriteItem();

                // Each of the four text columns is looked up by name and trimmed, so leading or
                // trailing spaces stored in the database never reach the list items.
                String data_lang1 = get_fav.getString(get_fav.getColumnIndex("strlang1")).trim();
                String data_lang2 = get_fav.getString(get_fav.getColumnIndex("strlang2")).trim();
                String tag_lang1 = get_fav.getString(get_fav.getColumnIndex("taglang1")).trim();
                String tag_lang2 = get_fav.getString(get_fav.getColumnIndex("taglang2")).trim();

                entity.setStrLang1(data_lang1);
                entity.setStrLang2(data_lang2);
                entity.setTagLang1(tag_lang1);
                entity.setTagLang2(tag_lang2);
                favorites.add(entity);
                get_fav.moveToNext();

            }

        } else {

            emptyView.setText("No Favorite Data Found");
            emptyView.setVisibility(View.VISIBLE);

        }
        // The cursor is closed on both branches, after all rows have been copied into plain
        // objects.
        get_fav.close();

        return favorites;
    }
    //endregion

    //region > attachBaseContext
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    //endregion

    //region > onBackPressed
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has finished the activity and reports the closed screen to the
        // application object with the value 1.
        sbApp.onScreenClosed(1);
    }
    //endregion

    //region > onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.tamil_activity_favorite);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        database = new FavoriteDatabase(this);
        sbApp = (SBApp) getApplication();
        recyclerView = findViewById(R.id.lvFavorite);
        emptyView = findViewById(R.id.tvFavorite);

        // Any exception while building the list is caught and printed, so the activity still opens
        // with the views already set up.
        try {
            setupRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //endregion

    //region > onCreateOptionsMenu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    //endregion

    //region > onOptionsItemSelected
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            // The toolbar's home button takes the same path as the back key, so it also reaches
            // the onScreenClosed call.
            onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }
    //endregion

    //endregion
}
