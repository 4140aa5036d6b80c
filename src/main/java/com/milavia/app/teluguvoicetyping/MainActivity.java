/*
 * Runs voice typing: the mic button asks the device's speech recognizer for free-form speech in
 * one language, and the result comes back to onActivityResult, which appends the first recognized
 * phrase to the edit text. Request code 100 ties the request to its answer. Pressing back also
 * lowers the open-screen count kept by the application.
 */
package com.milavia.app.teluguvoicetyping;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.milavia.app.teluguvoicetyping.util.SBApp;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Voice typing: the device's speech recognizer turns speech in the chosen language into text, and
 * each recognition is added to one editable text.
 */
public class MainActivity extends AppCompatActivity {

    //region ***** Variables *****
    EditText etSpeech;
    SBApp sbApp;
    /**
     * Language tag given to the recognizer, read once in onCreate from the speech_languages array;
     * the tests expect "te-IN" for the default index.
     */
    String languageCode;
    //endregion

    //region ***** Methods *****

    //region > attachBaseContext
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    //endregion

    //region > onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        sbApp = (SBApp) getApplication();
        etSpeech = findViewById(R.id.etSpeech);
        // "language" indexes the recognizer languages: 1 is Telugu.
        languageCode = getResources().getStringArray(R.array.speech_languages)[getIntent().getIntExtra("language", 1)];
    }
    //endregion

    //region > onMic
    public void onMic(View view) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
        try {
            // If no installed app handles the recognizer intent, this throws
            // ActivityNotFoundException, and the toast is shown instead of a crash.
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Speech recognition is not available", Toast.LENGTH_SHORT).show();
        }
    }
    //endregion

    //region > onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, another request code or a null data intent leaves the text
        // untouched.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String spoken = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            String text = etSpeech.getText().toString();
            // With "namaskaram" already in the field, hearing "andi" gives "namaskaram andi". An
            // empty field takes the phrase alone, so no leading space appears.
            etSpeech.setText(text.isEmpty() ? spoken : text + " " + spoken);
        }
    }
    //endregion

    //region > onBackPressed
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the screen starts finishing. The tests expect the SBApp counter to be back at
        // zero after this.
        sbApp.onScreenClosed(1);
    }
    //endregion

    //endregion
}
