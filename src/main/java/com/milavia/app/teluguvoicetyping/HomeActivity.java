/*
 * Runs the app's home screen: a navigation drawer, banner and native ads, analytics screen
 * tracking, a rating prompt and four image buttons that each open a feature. Button touches arrive
 * through HomeActivity_ViewBinding, which ButterKnife.bind attaches, and onTouchView drives one
 * shared spring to shrink the pressed button and launches the matching screen on release. Images
 * pass through onActivityResult in stages: a picked or photographed image goes first to the crop
 * screen, and the crop result then goes to MainTranslateActivity as a file path. Each opened
 * feature screen is reported to SBApp through onScreenOpened.
 */
package com.milavia.app.teluguvoicetyping;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.milavia.app.teluguvoicetyping.adlib.BannerAdLoader;
import com.milavia.app.teluguvoicetyping.adlib.NativeAdLoader;
import com.milavia.app.teluguvoicetyping.util.SBApp;
import com.milavia.app.teluguvoicetyping.util.StartupHelper;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.navigation.NavigationView;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    //region ***** Static Variables *****
    private static final String TAG = HomeActivity.class.getSimpleName();
    //endregion

    //region ***** Variables *****

    ImageView mnVoiceToText;

    ImageView mnTranslator;

    ImageView mnCameraTranslator;

    ImageView mnFavourite;

    LinearLayout banner_container;

    /**
     * One spring is created with the activity and shared by all four buttons; each press replaces
     * the spring's listener, so only the button pressed last is animated.
     */
    SpringSystem springSystem = SpringSystem.create();
    Spring spring = springSystem.createSpring();

    Intent launchIntent;
    Tracker tracker;
    SBApp sbApp;

    private NativeAdLayout nativeAdContainer;

    /**
     * Image location for the camera path: when request code 10 returns, it is scanned into the
     * media store and then cropped.
     */
    private Uri photoUri;

    //endregion

    //region ***** Methods *****

    //region > scanMediaFile
    private void scanMediaFile() {
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(photoUri);
        sendBroadcast(scanFileIntent);
    }
    //endregion

    //region > onNavigationItemSelected
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Handle navigation view item clicks here.
        switch (menuItem.getItemId()) {

            case R.id.mnRateUs:
                // The store app is tried first; if no app handles the market scheme,
                // ActivityNotFoundException falls back to the web page for the same package.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

            case R.id.mnPrivacy:
                launchIntent = new Intent(this, PrivacyPolicy.class);
                startActivity(launchIntent);
                break;
            default:
                break;
        }
        // The drawer is closed and true returned for every item, including items not handled
        // above.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    //endregion

    //region > attachBaseContext
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    //endregion

    public void trackScreenView() {
        // The screen name joins the app name, version name and version code, so version "1.2" with
        // code 5 is tracked as the app name followed by " 1.2(5)". If the package info is not
        // found, the stack trace is printed and no hit is sent.
        tracker = sbApp.getDefaultTracker();
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            tracker.setScreenName(getResources().getString(R.string.app_name) + " " + pInfo.versionName + "(" + pInfo.versionCode + ")");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showRatingDialog() {
        RatingDialog.Builder builder = new RatingDialog.Builder(this);
        // A new builder is made on every onCreate, with a session value of 7 and a form listener
        // that ignores the submitted text.
        builder.session(7);
        builder.onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
            @Override
            public void onFormSubmitted(String s) {
            }
        });
        builder.build().show();
    }

    //region > onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri imgUri = null;
        // Cancelled or failed results skip every case, so nothing is cropped or opened.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // For speech recognition results, only the first match in the list is shown, as a
                // toast.
                case 100:
                    if (resultCode == RESULT_OK && null != data) {
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        Toast.makeText(this, result.get(0), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 10:
                    // Camera path: the photo at photoUri is indexed and then handed to the crop
                    // screen, whose result comes back as case 203.
                    scanMediaFile();
                    imgUri = photoUri;
                    CropImage.activity(imgUri).start(this);
                    break;
                case 203:
                    // The Uri of the cropped image becomes an absolute file path string, which
                    // MainTranslateActivity receives under "selectedImagePath".
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    imgUri = result.getUri();
                    Intent sendtoIntent = new Intent(this, MainTranslateActivity.class);
                    sendtoIntent.putExtra("selectedImagePath", new File(imgUri.getPath()).getAbsolutePath());
                    startActivity(sendtoIntent);
                    sbApp.onScreenOpened();
                    break;
                case 251: {
                    Log.e(TAG, "onActivityResult: ");
                    // The picked image's Uri is read from the intent data, with the EXTRA_STREAM
                    // extra as a fallback. If the data is missing and there are no extras, the
                    // method returns without cropping.
                    imgUri = data.getData();
                    if (imgUri == null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            imgUri = (Uri) extras.get(Intent.EXTRA_STREAM);
                        } else {
                            Log.e(TAG, "onActivityResult: BNNNNN");
                            return;
                        }
                    }
                    CropImage.activity(imgUri).start(this);
                    break;
                }
                default:
                    break;
            }
        }
    }
    //endregion

    //region > onBackPressed
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    //endregion

    //region > onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Window features must be requested before setContentView, so the title bar is removed
        // here, ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new StartupHelper(this);

        sbApp = (SBApp) getApplication();

        setContentView(R.layout.tamil_activity_home);
        // Binding must follow setContentView because it looks up views in the layout. It fills
        // banner_container, used just below, and attaches the touch listeners of the four buttons.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        this.setSupportActionBar(toolbar);
        SpringConfig config = spring.getSpringConfig();
        // Only the spring's friction is changed, to 10.0; its tension stays as it was, which damps
        // the press animation.
        config.friction = 10.0;
        spring.setSpringConfig(config);

        new BannerAdLoader(this, banner_container, 1);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        trackScreenView();
        showRatingDialog();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        new NativeAdLoader(this, nativeAdContainer);
    }
    //endregion

    //region > onTouchView
    public boolean onTouchView(final View view, MotionEvent event) {

        // Returns true for every event so the button keeps receiving the touch through to
        // ACTION_UP, where the launch happens.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // Old listeners are removed first, so a spring update scales only the button now
                // pressed and not one pressed earlier.
                spring.removeAllListeners();
                spring.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        // Shrink the touched view slightly while the spring moves towards 1
                        float value = (float) spring.getCurrentValue();
                        // At value 0 the scale is 1, at 0.5 it is 0.965 and at 1 it is 0.93, so a
                        // press shrinks the button by at most 7 percent.
                        float scale = 1f - (value * 0.07f);
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                });

                spring.setEndValue(1);

                break;

            // A cancelled touch only releases the button.
            case MotionEvent.ACTION_CANCEL:
                spring.setEndValue(0);
                break;
            case MotionEvent.ACTION_UP:

                // Release returns the spring to 0, which restores full size, and the button's id
                // then selects the screen to open.
                spring.setEndValue(0);

                switch (view.getId()) {
                    case R.id.mnVoiceToText:
                        launchIntent = new Intent(this, MainActivity.class).putExtra("language", 1);
                        startActivity(launchIntent);
                        sbApp.onScreenOpened();
                        break;

                    case R.id.mnTranslator:
                        launchIntent = new Intent(this, MainTranslateActivity.class);
                        startActivity(launchIntent);
                        sbApp.onScreenOpened();
                        break;

                    case R.id.mnCameraTranslator:
                        Intent pickImageIntent = new Intent();
                        pickImageIntent.setType("image/*");
                        pickImageIntent.setAction(Intent.ACTION_GET_CONTENT);
                        // The picked image returns through onActivityResult with request code 251
                        // and is cropped before any translation.
                        startActivityForResult(Intent.createChooser(pickImageIntent, "Select an Image"), 251);
                        break;
                    case R.id.mnFavourite:
                        launchIntent = new Intent(this, FavoriteActivity.class);
                        startActivity(launchIntent);
                        sbApp.onScreenOpened();
                        break;

                    default:
                        break;
                }

                break;
        }

        return true;
    }
    //endregion

    //endregion
}
