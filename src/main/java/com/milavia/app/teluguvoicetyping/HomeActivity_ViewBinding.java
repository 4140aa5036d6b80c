/*
 * Connects HomeActivity's layout to its fields and touch handler. The constructor finds the banner
 * container and the four image buttons in the given root view, stores them in the activity's
 * package-visible fields and forwards each button's touch events to onTouchView. ButterKnife.bind
 * in HomeActivity reaches this class by its name and its (target, source) constructor.
 */
package com.milavia.app.teluguvoicetyping;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
    @SuppressLint("ClickableViewAccessibility")
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        // A required lookup fails with the quoted description if the id is missing from the
        // layout, so a layout without any one of these views stops binding at once.
        target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", LinearLayout.class);

        View view;
        // The same local view is reused for each button: it is found, cast to ImageView for the
        // field, and given a listener that returns onTouchView's result, so onTouchView decides
        // whether the touch is consumed.
        view = Utils.findRequiredView(source, R.id.mnVoiceToText, "field 'mnVoiceToText' and method 'onTouchView'");
        target.mnVoiceToText = Utils.castView(view, R.id.mnVoiceToText, "field 'mnVoiceToText'", ImageView.class);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouchView(touchedView, event);
            }
        });

        view = Utils.findRequiredView(source, R.id.mnTranslator, "field 'mnTranslator' and method 'onTouchView'");
        target.mnTranslator = Utils.castView(view, R.id.mnTranslator, "field 'mnTranslator'", ImageView.class);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouchView(touchedView, event);
            }
        });

        view = Utils.findRequiredView(source, R.id.mnCameraTranslator, "field 'mnCameraTranslator' and method 'onTouchView'");
        target.mnCameraTranslator = Utils.castView(view, R.id.mnCameraTranslator, "field 'mnCameraTranslator'", ImageView.class);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouchView(touchedView, event);
            }
        });

        view = Utils.findRequiredView(source, R.id.mnFavourite, "field 'mnFavourite' and method 'onTouchView'");
        target.mnFavourite = Utils.castView(view, R.id.mnFavourite, "field 'mnFavourite'", ImageView.class);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouchView(touchedView, event);
            }
        });

    }

    /**
     * Releases nothing; the fields and listeners set in the constructor stay in place.
     */
    @Override
    public void unbind() {
    }
}
