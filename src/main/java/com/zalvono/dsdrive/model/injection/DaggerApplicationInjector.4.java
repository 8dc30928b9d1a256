package com.zalvono.dsdrive.model.injection;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.zalvono.dsdrive.backup.PhotoBackupNotificationConfig;
import com.zalvono.dsdrive.backup.PhotoBackupSettings;
import com.zalvono.dsdrive.backup.PhotoBackupSettings_Factory;
import com.zalvono.dsdrive.backup.PhotoBackupUploadManager;
import com.zalvono.dsdrive.backup.PhotoBackupUploadManager_Factory;
import com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider;
import com.zalvono.dsdrive.backup.impl.DriveWeChatBackupToolProvider_Factory;
import com.zalvono.dsdrive.model.DriveWorkEnvironment;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter_Factory;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule_AppFactory;
import com.zalvono.dsdrive.model.injection.module.ApplicationModule_ProvideContextFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideMyDatabaseFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideTimelineBoxFactory;
import com.zalvono.dsdrive.model.injection.module.DatabaseModule_ProvideUserDaoFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory;
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule;
import com.zalvono.dsdrive.model.injection.module.StatusManagerModule_ProvideStatusManagerFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultRxSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideDefaultSharedPreferencesFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideKsHelperFactory;
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvidePreferenceUtilitiesFactory;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal;
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal_Factory;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.room.DocumentIdDatabase;
import com.zalvono.sylib.security.KsHelper;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/*
 * Private getters that build and supply the application's dependencies from the injected modules.
 */
public final class DaggerApplicationInjector implements ApplicationInjector {
    /**
     * Being final, these modules are assigned once at construction and reused as the receiver of
     * every provider call below.
     */
    private final ApplicationModule applicationModule;
    private final StatusManagerModule statusManagerModule;
    private final DriveWorkEnvironmentModule driveWorkEnvironmentModule;
    private final UtilModule utilModule;
    private final DatabaseModule databaseModule;

    /**
     * The second map is Dagger's string-keyed injector factory map; because it is empty, only the
     * class-keyed factories can dispatch injection.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The application object comes from the same module that then derives the Context from it.
     */
    private Context getContext() {
        return ApplicationModule_ProvideContextFactory.provideContext(applicationModule, ApplicationModule_AppFactory.app(applicationModule));
    }

    /**
     * newInstance only constructs the repository; injectDocumentsRepositoryLocal fills its members
     * before it is returned.
     */
    private DocumentsRepositoryLocal getDocumentsRepositoryLocal() {
        return injectDocumentsRepositoryLocal(DocumentsRepositoryLocal_Factory.newInstance());
    }

    /**
     * A status manager is requested from its module on every call, then handed to the work
     * environment manager provider.
     */
    private WorkEnvironmentManager getWorkEnvironmentManager() {
        return DriveWorkEnvironmentModule_ProvideWorkEnvironmentManagerFactory.provideWorkEnvironmentManager(driveWorkEnvironmentModule, StatusManagerModule_ProvideStatusManagerFactory.provideStatusManager(statusManagerModule));
    }

    /**
     * None of these getters caches its result: each call invokes the provider again, so any
     * sharing of instances depends on what the module returns.
     */
    private SharedPreferences getSharedPreferences() {
        return UtilModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(utilModule, getContext());
    }

    private RxSharedPreferences getRxSharedPreferences() {
        return UtilModule_ProvideDefaultRxSharedPreferencesFactory.provideDefaultRxSharedPreferences(utilModule, getSharedPreferences());
    }

    /**
     * Shared preferences are requested twice per call, once directly and once through
     * getRxSharedPreferences. Both refer to the same store only if the module returns one
     * instance.
     */
    private PreferenceUtilities getPreferenceUtilities() {
        return UtilModule_ProvidePreferenceUtilitiesFactory.providePreferenceUtilities(utilModule, getSharedPreferences(), getRxSharedPreferences());
    }

    private PhotoBackupUploadManager getPhotoBackupUploadManager() {
        return injectPhotoBackupUploadManager(PhotoBackupUploadManager_Factory.newInstance());
    }

    private PhotoBackupNotificationConfig getPhotoBackupNotificationConfig() {
        return new PhotoBackupNotificationConfig(getContext());
    }

    private PhotoBackupSettings getPhotoBackupSettings() {
        return injectPhotoBackupSettings(PhotoBackupSettings_Factory.newInstance());
    }

    private KsHelper getKsHelper() {
        return UtilModule_ProvideKsHelperFactory.provideKsHelper(utilModule, getContext());
    }

    private DriveWeChatBackupToolProvider getDriveWeChatBackupToolProvider() {
        return injectDriveWeChatBackupToolProvider(DriveWeChatBackupToolProvider_Factory.newInstance());
    }

    /**
     * This runs getWorkEnvironmentManager first, which in turn asks for a status manager again.
     */
    private DriveWorkEnvironment getDriveWorkEnvironment() {
        return DriveWorkEnvironmentModule_ProvideDriveWorkEnvironmentFactory.provideDriveWorkEnvironment(driveWorkEnvironmentModule, getWorkEnvironmentManager());
    }

    private AppInfoHelper getAppInfoHelper() {
        return new AppInfoHelper(getContext());
    }

    /**
     * A new AppInfoHelper is built for every TimelineBox request.
     */
    private TimelineBox getTimelineBox() {
        return DatabaseModule_ProvideTimelineBoxFactory.provideTimelineBox(databaseModule, getContext(), getAppInfoHelper());
    }

    private DocumentIdDatabase getDocumentIdDatabase() {
        return DatabaseModule_ProvideMyDatabaseFactory.provideMyDatabase(databaseModule, getContext());
    }

    /**
     * The DAO is obtained from the database provider on each call rather than from a held database
     * instance.
     */
    private DocumentIdDao getDocumentIdDao() {
        return DatabaseModule_ProvideUserDaoFactory.provideUserDao(databaseModule, getDocumentIdDatabase());
    }

    private FileTypeInterpreter getFileTypeInterpreter() {
        return injectFileTypeInterpreter(FileTypeInterpreter_Factory.newInstance());
    }
}
