/*
 * Looks up five Android system services on the Context the graph supplies and casts each one to
 * its manager type. Nothing is stored, so every request repeats the lookup. getSystemService may
 * return null, and the factory check that follows each call then throws NullPointerException.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import dagger.Provides;

@dagger.Module
public class ContextBasedModule {

    @Provides
    ClipboardManager provideClipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Provides
    DownloadManager provideDownloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Provides
    InputMethodManager provideInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    WindowManager provideWindowManager(Context context) {
        // Which window manager comes back depends on the bound Context: an Activity and the
        // application Context can return different instances.
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
