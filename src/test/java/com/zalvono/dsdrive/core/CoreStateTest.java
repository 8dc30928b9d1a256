/*
 * Checks state that outlives a single call. This covers the login user manager held by the
 * StatusManager singleton and the managers it hands out, values read back from SharedPreferences,
 * and where the app status manager shows a status. Most tests call signIn() first, and the
 * managers read the server info preferences when asked, whether those were written before or after
 * sign-in. The status tests idle the main looper before checking views or toasts, since only then
 * does the status appear.
 */
package com.zalvono.dsdrive.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.data.AppStatus;
import com.zalvono.dsdrive.model.data.AppStatusType;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.util.DebugUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The state the app keeps: the signed-in user's managers, the stored server facts, the settings,
 * and the statuses shown to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreStateTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Creates the login user manager on the StatusManager singleton and returns that same
     * instance.
     */
    private LoginUserManager signIn() {
        StatusManager.getInstance().createLoginUserManager(context);
        return StatusManager.getInstance().getLoginUserManager();
    }

    @Test
    public void signedInUserAnswersFromStoredServerInfo() {
        // Written before signIn with apply(), whose in-memory update takes effect at once; the
        // manager then reads ds01, uid 1026 and the sync flag from here.
        context.getSharedPreferences(ServerInfoManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(ServerInfoManager.KEY_DS_ID, "ds01").putLong(ServerInfoManager.KEY_UID, 1026)
                .putBoolean(ServerInfoManager.KEY_SUPPORT_SYNC, true).apply();

        LoginUserManager user = signIn();

        assertEquals("ds01", user.getServerInfoManager().getDsId());
        assertEquals(1026L, user.getServerInfoManager().getUid());
        // The stored sync flag is what turns on the sync category.
        assertTrue(user.getShowCategoryManager().getConfig().showSync());
    }

    @Test
    public void myDriveShowsOnlyOnceTheServerNamedIt() {
        SharedPreferences prefs = context.getSharedPreferences(ServerInfoManager.PREFS_NAME, Context.MODE_PRIVATE);
        LoginUserManager user = signIn();
        // No My Drive file id is stored yet, so the category stays hidden.
        assertFalse(user.getShowCategoryManager().getConfig().showMyDrive());

        // Written after signIn: getConfig() reflects it without signing in again.
        prefs.edit().putString(ServerInfoManager.KEY_MY_DRIVE_FILE_ID, "871").apply();

        assertTrue(user.getShowCategoryManager().getConfig().showMyDrive());
    }

    @Test
    public void settingsRoundTrip() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // RxSharedPreferences wraps the same SharedPreferences object, so both views share one
        // store.
        PreferenceUtilities preferences = new PreferenceUtilities(prefs, RxSharedPreferences.create(prefs));
        Map<String, Map<String, Integer>> covers = new HashMap<>();
        Map<String, Integer> photo = new HashMap<>();
        photo.put("label7", 3);
        covers.put("Photo", photo);

        preferences.setCollectionCovers(covers);
        prefs.edit().putBoolean("photo_backup_enabled", true).apply();

        // A second instance over the same preferences reads back what the first one wrote.
        PreferenceUtilities again = new PreferenceUtilities(prefs, RxSharedPreferences.create(prefs));
        assertEquals(Integer.valueOf(3), again.getCollectionCovers().get("Photo").get("label7"));
        assertTrue(again.getBooleanPreference("photo_backup_enabled"));
        // Never set in this test, so this is the default: 86400000 ms is 24 h.
        assertEquals(86400000L, again.getSleepBackupNotificationBackOff());
    }

    private static LifecycleOwner owner() {
        return new LifecycleOwner() {
            // createUnsafe skips the main-thread checks; nothing moves this registry past its
            // initial state.
            private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return registry;
            }
        };
    }

    @Test
    public void statusGoesToTheScreenInFront() {
        LoginUserManager user = signIn();
        // Snackbar views need a Material theme, hence the themed context for both containers.
        Context themed = new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        FrameLayout back = new FrameLayout(themed);
        FrameLayout front = new FrameLayout(themed);
        LifecycleOwner frontOwner = owner();
        user.getAppStatusManager().pushStatusContainerView(owner(), back);
        // Containers stack in push order, so front, pushed last, is the one that receives
        // statuses.
        user.getAppStatusManager().pushStatusContainerView(frontOwner, front);

        user.getAppStatusManager().notifyAppStatus(AppStatus.generateInstance(AppStatusType.Info, "Copied"));
        shadowOf(Looper.getMainLooper()).idle();

        // Only the top container gets the snackbar, and no toast is shown alongside it.
        assertEquals(0, back.getChildCount());
        assertEquals(1, front.getChildCount());
        TextView text = front.getChildAt(0).findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Copied", text.getText().toString());
        assertNull(ShadowToast.getLatestToast());

        // Dropping the front owner leaves back on top, so the next status lands there.
        user.getAppStatusManager().dropStatusContainerView(frontOwner);
        user.getAppStatusManager().notifyAppStatus(AppStatus.generateInstance(AppStatusType.Error, "Failed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, back.getChildCount());
    }

    @Test
    public void statusWithoutAScreenBecomesAToast() {
        LoginUserManager user = signIn();

        // No container was pushed for this user, so the error falls back to a toast.
        user.getAppStatusManager().notifyAppStatus(AppStatus.generateInstance(AppStatusType.Error, "Failed"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webViewDebugCanBeTurnedOffOnlyInAReleaseBuild() {
        // The system creates the manifest's providers at the app's start; Robolectric when first asked.
        context.getContentResolver().acquireContentProviderClient("com.zalvono.bee.drive.cn.synocontextprovider").close();
        // In a release build, turning WebView debugging off takes effect.
        DebugUtils.INSTANCE.setWebViewDebugEnabled(context, false);
        assertFalse(DebugUtils.INSTANCE.isWebViewDebugEnabled(context));

        // Marks the app debuggable; after that, the same call leaves WebView debugging on.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DebugUtils.INSTANCE.setWebViewDebugEnabled(context, false);
        assertTrue(DebugUtils.INSTANCE.isWebViewDebugEnabled(context));
    }
}
