package com.milavia.app.teluguvoicetyping;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.milavia.app.teluguvoicetyping.util.FavoriteDatabase;
import com.milavia.app.teluguvoicetyping.util.SBApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The translator: translates a text from English to Telugu through the translation service, and
 * saves the pair to the favorites. Opened from the image flow, it shows the cropped image too.
 */
public class MainTranslateActivity extends AppCompatActivity {

    //region ***** Variables *****
    EditText etInput;
    TextView tvTranslation;
    SBApp sbApp;
    //endregion

    //region ***** Methods *****

    //region > attachBaseContext
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    //endregion

    //region > onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        setSupportActionBar(findViewById(R.id.toolbar));
        sbApp = (SBApp) getApplication();
        etInput = findViewById(R.id.etInput);
        tvTranslation = findViewById(R.id.tvTranslation);
        String imagePath = getIntent().getStringExtra("selectedImagePath");
        if (imagePath != null) {
            ImageView ivSelected = findViewById(R.id.ivSelected);
            ivSelected.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            ivSelected.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region > onTranslate
    public void onTranslate(View view) {
        final String text = etInput.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Type a text to translate", Toast.LENGTH_SHORT).show();
            return;
        }
        // Off the main thread; the answer is shown on it.
        new Thread(() -> {
            String translation;
            try (InputStream in = new URL(getString(R.string.translate_url) + "?sl=en&tl=te&q="
                    + URLEncoder.encode(text, "UTF-8")).openStream()) {
                translation = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            } catch (IOException e) {
                translation = "Translation failed: " + e.getMessage();
            }
            final String shown = translation;
            runOnUiThread(() -> tvTranslation.setText(shown));
        }).start();
    }
    //endregion

    //region > onSave
    public void onSave(View view) {
        new FavoriteDatabase(this).addFavorite(etInput.getText().toString().trim(),
                tvTranslation.getText().toString(), "en", "te");
        Toast.makeText(this, "Saved to favorites", Toast.LENGTH_SHORT).show();
    }
    //endregion

    //region > onBackPressed
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sbApp.onScreenClosed(1);
    }
    //endregion

    //endregion
}
