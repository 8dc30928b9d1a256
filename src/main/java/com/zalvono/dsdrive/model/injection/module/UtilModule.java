package com.zalvono.dsdrive.model.injection.module;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.widget.CustomProgressDialog;
import com.zalvono.sylib.security.KsHelper;
import com.zalvono.sylib.ui.util.FileChooseHelper;
import com.zalvono.sylib.ui3.util.FileInfoHelper;

import org.chalup.microorm.MicroOrm;

import javax.inject.Named;

import dagger.Provides;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@dagger.Module
public class UtilModule {

    @Provides
    SharedPreferences provideDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    RxSharedPreferences provideDefaultRxSharedPreferences(SharedPreferences sharedPreferences) {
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
        return new MicroOrm();
    }

    @Provides
    FileInfoHelper providesFileInfoHelper() {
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
        return LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
    }
}
