/*
 * Declares a component graph rooted at the Fragment and optional sharing token bound on its
 * builder, with bindings drawn from eleven modules covering system services, work environment,
 * status, managers, error handling, exception interpreting and databases. After building it, code
 * either reads one of its four sort-manager accessors or opens a folder-browser child graph from
 * it.
 */
package com.zalvono.dsdrive.model.injection.component;

import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.model.injection.module.ContextBasedModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.ErrorHandlingModule;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.FragmentModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.manager.OfflineSortManager;
import com.zalvono.dsdrive.model.manager.SharedWithMeSortManager;
import com.zalvono.dsdrive.model.manager.SharedWithOtherSortManager;
import com.zalvono.dsdrive.model.manager.SortManager;

import javax.annotation.Nullable;
import javax.inject.Named;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The injector of one fragment (built on the fragment itself, with an optional sharing token):
 * the folder browser's subcomponent and the sort managers the file lists choose between.
 */
@Component(modules = {
        ContextBasedModule.class,
        FragmentModule.class,
        DriveWorkEnvironmentModule.class,
        StatusManagerModule.class,
        SharingTokenWorkEnvironmentModule.class,
        UtilModule.class,
        ManagerModule.class,
        ErrorHandlingModule.class,
        ExceptionInterpreterModule.class,
        ReLoginExceptionInterpreterModule.class,
        DatabaseModule.class
})
public interface FragmentComponent {
    // Each call returns a new builder; the child graph it builds can use every binding of this
    // component in addition to the three instances bound on that builder.
    FolderBrowserSubcomponent.Builder generateFolderBrowserSubcomponentBuilder();

    SortManager sortManager();

    OfflineSortManager offlineSortManager();

    SharedWithMeSortManager shareWithMeSortManager();

    SharedWithOtherSortManager shareWithOtherSortManager();

    @Component.Builder
    interface Builder {
        /**
         * Required binding; build() fails if it was never set.
         */
        @BindsInstance
        Builder fragment(Fragment fragment);

        /**
         * Null is allowed; injection points must ask for a String named sharing_token to receive
         * it.
         */
        @BindsInstance
        Builder sharingToken(@Nullable @Named("sharing_token") String sharingToken);

        /**
         * The token may be left unset, in which case it is bound as null.
         */
        FragmentComponent build();
    }
}
