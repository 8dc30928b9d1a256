/*
 * Turns the injected Context or Activity into everyday Android and library helpers, ranging from
 * preferences and system services, through a configured MicroOrm, to coroutine handles. Bindings
 * chain inside the module: the default SharedPreferences feed RxSharedPreferences, and both reach
 * PreferenceUtilities, so all three wrap the same preference file.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.provider.OfflineFileColumns;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.security.KsHelper;
import com.zalvono.sylib.ui.util.FileChooseHelper;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import org.chalup.microorm.MicroOrm;
import org.chalup.microorm.TypeAdapter;

import java.util.Date;

import javax.inject.Named;

import dagger.Provides;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@dagger.Module
public class UtilModule {

    @Provides
    SharedPreferences provideDefaultSharedPreferences(Context context) {
        // Returns the app's default preference file for the given Context, the same one
        // androidx.preference screens write to.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    RxSharedPreferences provideDefaultRxSharedPreferences(SharedPreferences sharedPreferences) {
        // RxSharedPreferences.create wraps the given instance, so reactive reads see writes made
        // through the plain SharedPreferences.
        return RxSharedPreferences.create(sharedPreferences);
    }

    @Provides
    PreferenceUtilities providePreferenceUtilities(SharedPreferences sharedPreferences, RxSharedPreferences rxSharedPreferences) {
        return new PreferenceUtilities(sharedPreferences, rxSharedPreferences);
    }

    @Provides
    ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }

    @Provides
    Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    LayoutInflater provideLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Provides
    MicroOrm provideMicroOrm() {
        // The offline table keeps its times as milliseconds and its status as Status.toDbValue.
        return new MicroOrm.Builder()
                .registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
                    // Reads the column as a long of milliseconds since the epoch.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks
                    // the column, for example when a projection omits it.
                    @Override public Date fromCursor(Cursor c, String column) { return new Date(c.getLong(c.getColumnIndexOrThrow(column))); }
                    // Writes date.getTime(), the inverse of fromCursor, so a Date of 1000 ms
                    // round-trips as 1000. A null date would throw here.
                    @Override public void toContentValues(ContentValues values, String column, Date date) { values.put(column, date.getTime()); }
                })
                .registerTypeAdapter(OfflineFileColumns.Status.class, new TypeAdapter<OfflineFileColumns.Status>() {
                    // Reads the column as text and converts it with Status.fromDbValue, the
                    // counterpart of the toDbValue call below.
                    @Override public OfflineFileColumns.Status fromCursor(Cursor c, String column) { return OfflineFileColumns.Status.fromDbValue(c.getString(c.getColumnIndexOrThrow(column))); }
                    @Override public void toContentValues(ContentValues values, String column, OfflineFileColumns.Status status) { values.put(column, status.toDbValue()); }
                })
                .build();
    }

    @Provides
    FileInfoHelper providesFileInfoHelper() {
        // Hands out the instance from FileInfoHelper.getInstance(), unlike FileChooseHelper below,
        // which is created afresh on each request.
        return FileInfoHelper.getInstance();
    }

    @Provides
    FileChooseHelper provideFileChooseHelper() {
        return new FileChooseHelper();
    }

    @Provides
    KsHelper provideKsHelper(Context context) {
        return new KsHelper(context);
    }

    @Provides
    CustomProgressDialog provideCustomProgressDialog(Activity activity) {
        return new CustomProgressDialog(activity);
    }

    @Provides
    CoroutineDispatcher providesDispatcherMain() {
        return Dispatchers.getMain();
    }

    @Provides
    @Named("processLifecycleScope")
    CoroutineScope providesProcessLifecycleScope() {
        // The scope belongs to ProcessLifecycleOwner, so work launched in it follows the app
        // process rather than any single screen. That owner never reaches the destroyed state.
        return LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
    }
}
