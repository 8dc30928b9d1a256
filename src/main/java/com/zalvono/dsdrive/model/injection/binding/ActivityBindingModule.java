/*
 * Declares one injector subcomponent for each of the 17 activities listed, each with its own
 * module set. Dagger turns each abstract method into a subcomponent plus a map entry keyed by the
 * activity class. When an activity is injected, its instance seeds that subcomponent and the
 * activity's fields are filled from it. The nested instance modules turn that seed into a plain
 * Activity binding for the nine activities that list one, so classes there asking for Activity
 * receive the concrete screen.
 */
package com.zalvono.dsdrive.model.injection.binding;

import android.app.Activity;
import com.zalvono.dsdrive.activity.AppLinkActivity;
import com.zalvono.dsdrive.activity.AudioRecentListActivity;
import com.zalvono.dsdrive.activity.CertificateManageActivity;
import com.zalvono.dsdrive.activity.DisplayPreferenceActivity;
import com.zalvono.dsdrive.activity.GroupNavigationActivity;
import com.zalvono.dsdrive.activity.ImageBrowserActivity;
import com.zalvono.dsdrive.activity.MainActivity;
import com.zalvono.dsdrive.activity.ShareExtensionActivity;
import com.zalvono.dsdrive.activity.ShowFolderActivity;
import com.zalvono.dsdrive.activity.SleepBackupActivity;
import com.zalvono.dsdrive.activity.SleepBackupEntryActivity;
import com.zalvono.dsdrive.activity.SplashActivity;
import com.zalvono.dsdrive.media.activity.AudioPlayerActivity;
import com.zalvono.dsdrive.model.injection.module.ExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.ManagerModule;
import com.zalvono.dsdrive.model.injection.module.ReLoginExceptionInterpreterModule;
import com.zalvono.dsdrive.model.injection.module.SharingTokenWorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.module.WorkEnvironmentModule;
import com.zalvono.dsdrive.model.injection.sharing.ActivitySharingTokenModule;
import com.zalvono.dsdrive.weblogin.BSDriveLoginActivity;
import com.zalvono.dsdrive.weblogin.DriveAllConnectionActivity;
import com.zalvono.dsdrive.weblogin.DriveLoginActivity;
import com.zalvono.dsdrive.weblogin.DriveLoginPortalActivity;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed in ApplicationInjector, so every subcomponent declared here is a child of the
 * singleton graph and can use its bindings.
 */
@Module
public abstract class ActivityBindingModule {

    /**
     * The only activity here whose graph uses SharingTokenWorkEnvironmentModule and
     * ActivitySharingTokenModule instead of WorkEnvironmentModule, which every other activity in
     * this module installs.
     */
    @ContributesAndroidInjector(
            modules = {
                    AppLinkActivityInstanceModule.class,
                    ActivitySharingTokenModule.class,
                    SharingTokenWorkEnvironmentModule.class,
                    ManagerModule.class,
                    ExceptionInterpreterModule.class
            }
    )
    abstract AppLinkActivity appLinkActivity();

    /**
     * No instance module: nothing in this list binds plain Activity to this player, unlike the
     * nine activities that have one.
     */
    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract AudioPlayerActivity audioPlayerActivity();

    /**
     * Same module pair as the audio player; a class injected here that asks for plain Activity
     * needs an instance module like those below, unless another listed module binds it.
     */
    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract AudioRecentListActivity audioRecentListActivity();

    /**
     * Login set plus ManagerModule; its instance module is declared below as
     * BSDriveLoginActivityInstanceModule.
     */
    @ContributesAndroidInjector(
            modules = {
                    BSDriveLoginActivityInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ManagerModule.class,
                    ExceptionInterpreterModule.class
            }
    )
    abstract BSDriveLoginActivity bSDriveLoginActivity();

    /**
     * Smallest set here: only WorkEnvironmentModule, with no managers, exception interpreter or
     * Activity binding.
     */
    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class
            }
    )
    abstract CertificateManageActivity certificateManageActivity();

    /**
     * Managers and work environment only; no exception interpreter is installed for this screen.
     */
    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract DisplayPreferenceActivity displayPreferenceActivity();

    /**
     * Like DriveLoginActivity and DriveLoginPortalActivity below, it has no ManagerModule but gets
     * an Activity binding and an exception interpreter.
     */
    @ContributesAndroidInjector(
            modules = {
                    DriveAllConnectionActivityInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ExceptionInterpreterModule.class
            }
    )
    abstract DriveAllConnectionActivity driveAllConnectionActivity();

    /**
     * Same shape as the connection screen above, with its own instance module so Activity resolves
     * to this login screen.
     */
    @ContributesAndroidInjector(
            modules = {
                    DriveLoginActivityInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ExceptionInterpreterModule.class
            }
    )
    abstract DriveLoginActivity driveLoginActivity();

    /**
     * Same shape again; the three instance modules differ only in the activity type they accept.
     */
    @ContributesAndroidInjector(
            modules = {
                    DriveLoginPortalActivityInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ExceptionInterpreterModule.class
            }
    )
    abstract DriveLoginPortalActivity driveLoginPortalActivity();

    /**
     * Managers and work environment, with no Activity binding.
     */
    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract GroupNavigationActivity groupNavigationActivity();

    /**
     * Same module pair as GroupNavigationActivity.
     */
    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract ImageBrowserActivity imageBrowserActivity();

    /**
     * The fullest set: besides the usual modules it adds ReLoginExceptionInterpreterModule, which
     * only this activity and ShareExtensionActivity install.
     */
    @ContributesAndroidInjector(
            modules = {
                    MainActivityInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ManagerModule.class,
                    ExceptionInterpreterModule.class,
                    ReLoginExceptionInterpreterModule.class
            }
    )
    abstract MainActivity mainActivity();

    /**
     * Matches MainActivity's set apart from its own instance module, so both screens get the same
     * exception interpreter modules.
     */
    @ContributesAndroidInjector(
            modules = {
                    ShareExtensionActivityInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ManagerModule.class,
                    ExceptionInterpreterModule.class,
                    ReLoginExceptionInterpreterModule.class
            }
    )
    abstract ShareExtensionActivity shareExtensionActivity();

    /**
     * The module order differs from the others, which has no effect: Dagger treats the list as a
     * set.
     */
    @ContributesAndroidInjector(
            modules = {
                    ManagerModule.class,
                    WorkEnvironmentModule.class
            }
    )
    abstract ShowFolderActivity showFolderActivity();

    /**
     * Gets an Activity binding but, unlike the login screens, no exception interpreter.
     */
    @ContributesAndroidInjector(
            modules = {
                    SleepBackupActivityInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract SleepBackupActivity sleepBackupActivity();

    /**
     * Same modules as SleepBackupActivity, with its own instance module.
     */
    @ContributesAndroidInjector(
            modules = {
                    SleepBackupEntryActivityInstanceModule.class,
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract SleepBackupEntryActivity sleepBackupEntryActivity();

    /**
     * Managers and work environment only, with no Activity binding.
     */
    @ContributesAndroidInjector(
            modules = {
                    WorkEnvironmentModule.class,
                    ManagerModule.class
            }
    )
    abstract SplashActivity splashActivity();

    /**
     * Each nested module binds the general Activity type to one concrete activity; a subcomponent
     * can include at most one, since two Activity bindings in the same graph are rejected as
     * duplicates.
     */
    @Module
    public static class AppLinkActivityInstanceModule {

        /**
         * The parameter is the seed instance the subcomponent factory receives, so the returned
         * Activity is the very screen being injected.
         */
        @Provides
        Activity activity(AppLinkActivity activity) {
            return activity;
        }
    }

    @Module
    public static class BSDriveLoginActivityInstanceModule {

        @Provides
        Activity activity(BSDriveLoginActivity activity) {
            return activity;
        }
    }

    @Module
    public static class DriveAllConnectionActivityInstanceModule {

        @Provides
        Activity activity(DriveAllConnectionActivity activity) {
            return activity;
        }
    }

    @Module
    public static class DriveLoginActivityInstanceModule {

        @Provides
        Activity activity(DriveLoginActivity activity) {
            return activity;
        }
    }

    @Module
    public static class DriveLoginPortalActivityInstanceModule {

        @Provides
        Activity activity(DriveLoginPortalActivity activity) {
            return activity;
        }
    }

    @Module
    public static class MainActivityInstanceModule {

        @Provides
        Activity activity(MainActivity activity) {
            return activity;
        }
    }

    @Module
    public static class ShareExtensionActivityInstanceModule {

        @Provides
        Activity activity(ShareExtensionActivity activity) {
            return activity;
        }
    }

    @Module
    public static class SleepBackupActivityInstanceModule {

        @Provides
        Activity activity(SleepBackupActivity activity) {
            return activity;
        }
    }

    @Module
    public static class SleepBackupEntryActivityInstanceModule {

        @Provides
        Activity activity(SleepBackupEntryActivity activity) {
            return activity;
        }
    }
}
