// Small working replacement for the webOS library's window helper (no registry serves that library).
package com.xtsmm.webos;

import android.app.Activity;
import android.view.View;

public class webOSSystem {
    private final Activity activity;

    public webOSSystem(Activity activity) {
        this.activity = activity;
    }

    public void fullscreen() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
