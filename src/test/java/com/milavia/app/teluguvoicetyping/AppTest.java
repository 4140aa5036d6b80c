/*
 * Robolectric tests that drive the app from the home screen as a user would: touch a button,
 * launch whichever activity the touch started, then check the texts the screens show. Before each
 * test, TranslateServer runs on the translate URL's port and a fresh home activity is set up. The
 * SBApp open-screen counter is checked as screens are entered and left. Helpers gather every
 * TextView's text in tree order, draw views to bitmaps and step the drawer's slide on the paused
 * main looper.
 */
package com.milavia.app.teluguvoicetyping;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.*;
import android.widget.*;

import androidx.drawerlayout.widget.DrawerLayout;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.navigation.NavigationView;
import com.milavia.app.teluguvoicetyping.util.SBApp;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;
import java.util.*;

import translateserver.TranslateServer;

/**
 * The app's jobs, each started from the home screen as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /**
     * Same application object the launched activities use, so its tracker and screen counter can
     * be read directly.
     */
    private SBApp app;
    private HomeActivity home;

    @Before
    public void startHome() throws Exception {
        app = (SBApp) RuntimeEnvironment.getApplication();
        // Only the port is taken from translate_url. start returns at once when a server already
        // exists, so one server serves every test.
        TranslateServer.start(Uri.parse(app.getString(R.string.translate_url)).getPort());
        // The rating dialog shows when its session count reaches the session it was built with.
        app.getSharedPreferences("RatingDialog", 0).edit().putInt("session_count", 7).commit();
        // setupActivity carries home through create, start, resume and visible, so its layout
        // exists before any button is touched.
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    /** Touches a home button as a finger does; returns what it started. */
    private Intent touch(int buttonId) {
        View button = home.findViewById(buttonId);
        // A down and then an up event rather than performClick, so the button's own touch handling
        // decides whether a click happens.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        return next();
    }

    private Intent next() {
        // Pops the next intent home passed to startActivity, or null when nothing was started.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Starts the screen that the intent names. */
    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // Checks that the intent targets the expected class before building that screen from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private <T extends Activity> T open(int buttonId, Class<T> screen) {
        return launch(screen, touch(buttonId));
    }

    /** Runs the drawer's slide for a second, frame by frame. */
    private void settle(DrawerLayout drawer) {
        // 50 steps of 20 ms make one second. Each computeScroll moves the drawer along after the
        // looper clock advances.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private static Bitmap draw(View view, int width, int height) {
        // With native graphics mode the view draws real pixels at its current layout size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static String texts(View view) {
        // Walks depth-first, parent before children. Buttons and EditTexts are TextViews too, so
        // two labels "A" and "B" give "A\nB\n".
        String all = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all += texts(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }

    @Test
    public void start() throws Exception {
        String shown = texts(home.getWindow().getDecorView());
        // Toolbar title first, then the four home buttons between two ad views; startsWith allows
        // more text after them.
        assertTrue(shown.startsWith("Telugu Voice Typing\nAd\nVoice typing\nTranslator\nImage to translator\nFavorites\nAd\n"));
        assertNotNull(((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbar)).getNavigationIcon());
        // The tracker's &cd field must already hold the app name and version once home has
        // started.
        assertEquals("Telugu Voice Typing 1.0(1)", app.getDefaultTracker().get("&cd"));
        // A showing RatingDialog confirms the session count of 7 set before setup.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog && ShadowDialog.getLatestDialog().isShowing());
        System.out.println("Home screen (target/home.png):\n" + shown + "Rating dialog");
        View decor = home.getWindow().getDecorView();
        // FileOutputStream throws if the target directory does not exist.
        draw(decor, decor.getWidth(), decor.getHeight()).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
    }

    @Test
    public void voiceTypingAddsEachRecognition() {
        MainActivity main = open(R.id.mnVoiceToText, MainActivity.class);
        main.findViewById(R.id.btMic).performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        // te-IN is what the default language index resolves to.
        assertEquals("te-IN", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        for (String spoken : new String[]{"namaskaram", "andi"}) {
            // Both answers use the same request, so the second is appended after the first.
            shadowOf(main).receiveResult(asked, RESULT_OK, new Intent().putStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(spoken))));
        }
        // A cancel with null data must leave the text as it is.
        shadowOf(main).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals("namaskaram andi\n", texts(main.findViewById(R.id.etSpeech)));
        main.onBackPressed();
        assertEquals(0, app.getOpenScreens());
    }

    @Test
    public void translatorSavesPairsThatFavoritesLists() throws Exception {
        FavoriteActivity favorites = open(R.id.mnFavourite, FavoriteActivity.class);
        // With no saved rows, the favorites screen shows only its empty message.
        assertEquals("No Favorite Data Found\n", texts(favorites.findViewById(R.id.tvFavorite)));
        favorites.onBackPressed();
        MainTranslateActivity translate = open(R.id.mnTranslator, MainTranslateActivity.class);
        TextView input = translate.findViewById(R.id.etInput);
        View shown = translate.findViewById(R.id.tvTranslation);
        for (String text : new String[]{"good morning", "hello"}) {
            input.setText(text);
            translate.findViewById(R.id.btTranslate).performClick();
            // Translation runs on a background thread, so this sleeps and drains the main looper
            // up to 100 times, about five seconds, until the posted answer contains the input.
            for (int i = 0; i < 100 && !texts(shown).contains(text); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // TranslateServer answers with the target language in brackets before the text.
            assertEquals("[te] " + text + "\n", texts(shown));
            translate.findViewById(R.id.btSave).performClick();
        }
        // A lone space trims to empty, so translate shows the prompt toast and sends no request.
        input.setText(" ");
        translate.findViewById(R.id.btTranslate).performClick();
        assertEquals("Type a text to translate", ShadowToast.getTextOfLatestToast());
        translate.onBackPressed();
        favorites = open(R.id.mnFavourite, FavoriteActivity.class);
        assertEquals(1, app.getOpenScreens());
        // Rows follow saving order, each showing its en line and then its te line.
        assertEquals("en: good morning\nte: [te] good morning\nen: hello\nte: [te] hello\n",
                texts(favorites.findViewById(R.id.lvFavorite)));
        favorites.onBackPressed();
        // Back from favorites must finish that screen and bring the counter to zero.
        assertTrue(favorites.isFinishing());
        assertEquals(0, app.getOpenScreens());
    }

    @Test
    public void imageGoesThroughCropToTranslator() throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, touch(R.id.mnCameraTranslator).getAction());
        // Home asks for the picked image with request code 251.
        assertEquals(251, shadowOf(home).getNextStartedActivityForResult().requestCode);
        File picked = new File(app.getFilesDir(), "picked.png");
        draw(home.getWindow().getDecorView(), 30, 20).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picked));
        Uri uri = Uri.fromFile(picked);
        // A result with no image URI starts nothing. A URI given as EXTRA_STREAM is passed on as
        // the started intent's data.
        home.onActivityResult(251, RESULT_OK, new Intent());
        assertNull(next());
        home.onActivityResult(251, RESULT_OK, new Intent().putExtra(Intent.EXTRA_STREAM, uri));
        assertEquals(uri, next().getData());
        home.onActivityResult(251, RESULT_OK, new Intent().setData(uri));
        CropImageActivity crop = launch(CropImageActivity.class, next());
        // 203 is the crop request code. The crop's own result code and intent are handed back to
        // home by hand.
        home.onActivityResult(203, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        MainTranslateActivity translate = launch(MainTranslateActivity.class, next());
        String path = translate.getIntent().getStringExtra("selectedImagePath");
        // The translator receives the cropped copy's path, not the picked file.
        assertNotEquals(picked.getPath(), path);
        ImageView image = translate.findViewById(R.id.ivSelected);
        assertEquals(View.VISIBLE, image.getVisibility());
        // The width of 30 shows the whole 30 by 20 image came through the crop.
        assertEquals(30, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void drawerRatesOpensPolicyAndClosesOnBack() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        drawer.openDrawer(Gravity.START);
        settle(drawer);
        menu.performIdentifierAction(R.id.mnRateUs, 0);
        // Before checkActivities, any started intent is recorded, so the market link is the first
        // one seen.
        assertEquals("market://details?id=" + home.getPackageName(), next().getDataString());
        settle(drawer);
        // Choosing a menu item closes the drawer once its slide ends.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // No store app now: only the web link finds an app.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName()));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // From here, starting an intent that resolves to no activity throws
        // ActivityNotFoundException.
        shadowOf(app).checkActivities(true);
        menu.performIdentifierAction(R.id.mnRateUs, 0);
        assertEquals(web.getData(), next().getData());
        menu.performIdentifierAction(R.id.mnPrivacy, 0);
        Activity policy = launch(PrivacyPolicy.class, next());
        // The policy text must be on screen.
        assertTrue(texts(policy.getWindow().getDecorView()).contains("Favorites are saved on your device"));
        drawer.openDrawer(Gravity.START);
        settle(drawer);
        home.onBackPressed();
        settle(drawer);
        // Back with the drawer open closes only the drawer, and home keeps running.
        assertFalse(drawer.isDrawerOpen(Gravity.START) || home.isFinishing());
    }
}
