/*
 * Shows the privacy policy layout under its own toolbar. It keeps no state and, unlike the typing
 * screens, leaves the application's open-screen count alone on back.
 */
package com.milavia.app.teluguvoicetyping;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the app's privacy policy.
 */
public class PrivacyPolicy extends AppCompatActivity {

    //region ***** Methods *****

    //region > attachBaseContext
    @Override
    protected void attachBaseContext(Context newBase) {
        // The Calligraphy wrapper lets the policy's text use the app's fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    //endregion

    //region > onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // The layout's toolbar view becomes this screen's action bar.
        setSupportActionBar(findViewById(R.id.toolbar));
    }
    //endregion

    //endregion
}
