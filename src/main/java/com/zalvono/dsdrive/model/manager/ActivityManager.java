package com.zalvono.dsdrive.model.manager;

import android.app.Activity;

/**
 * Which of the app's activities the user sees now; null while none is in the foreground. App sets
 * it as activities start and stop.
 */
public class ActivityManager {
    private Activity visibleActivity;

    public Activity getVisibleActivity() {
        return visibleActivity;
    }

    public void setVisibleActivity(Activity activity) {
        visibleActivity = activity;
    }

    public boolean isVisible(Activity activity) {
        return activity != null && activity == visibleActivity;
    }
}
