package com.zalvono.dsdrive.model.injection.component;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.provider.ExternalQueryHelper;

import javax.inject.Named;

import dagger.BindsInstance;
import dagger.Component;

/**
 * One graph for each query another app makes of ExternalAccessProvider: the work environment
 * carries the sharing token of the link the file came from (none for the user's own files).
 */
@Component(modules = {
        DriveWorkEnvironmentModule.class,
        StatusManagerModule.class,
        SharingTokenWorkEnvironmentModule.class,
        UtilModule.class,
        ManagerModule.class,
        DatabaseModule.class
})
public interface EachQueryComponent {
    ExternalQueryHelper externalQueryHelper();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder context(Context context);

        @BindsInstance
        Builder sharingToken(@Nullable @Named("sharing_token") String sharingToken);

        EachQueryComponent build();
    }
}
