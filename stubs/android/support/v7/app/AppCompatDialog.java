package android.support.v7.app;

import android.content.Context;

/**
 * Bridge for the rating dialog library: its old support-library base, served by androidx's.
 */
public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {

    public AppCompatDialog(Context context) {
        super(context);
    }
}
