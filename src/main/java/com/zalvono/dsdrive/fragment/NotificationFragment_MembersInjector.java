/*
 * Injects a NotificationFragment with seven values, including an Activity and a FragmentManager
 * along with app-level managers and repositories. Each Provider is stored at construction, and
 * injectMembers pulls one value per field with get() in a fixed order. A static setter then
 * assigns each value straight into the fragment, whose fields must therefore be reachable from
 * this package.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.zalvono.dsdrive.adapter.NotificationAdapter;
import com.zalvono.dsdrive.model.manager.NotificationManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
    /**
     * Typed Provider<Activity> even though it is named mContextProvider. The fragment field it
     * feeds is of type Activity, so the binding must yield an Activity, not just any Context.
     */
    private final Provider<Activity> mContextProvider;

    /**
     * The FragmentManager comes from a provider like the other values, so which manager the
     * fragment gets depends on the binding that supplies it.
     */
    private final Provider<FragmentManager> mFragmentManagerProvider;

    private final Provider<NotificationAdapter> notificationAdapterProvider;

    private final Provider<NotificationManager> notificationManagerProvider;

    private final Provider<ServerInfoManager> mServerInfoManagerProvider;

    private final Provider<FileRepositoryNet> mFileRepositoryNetProvider;

    /**
     * Holds a plain ExceptionInterpreter; the field it fills is named mDriveExceptionInterpreter,
     * but nothing here narrows the type.
     */
    private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

    /**
     * Keeps all seven providers without calling or checking them, so a null one fails only at
     * injectMembers, with a NullPointerException.
     */
    public NotificationFragment_MembersInjector(Provider<Activity> mContextProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<NotificationAdapter> notificationAdapterProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
        this.mContextProvider = mContextProvider;
        this.mFragmentManagerProvider = mFragmentManagerProvider;
        this.notificationAdapterProvider = notificationAdapterProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.mServerInfoManagerProvider = mServerInfoManagerProvider;
        this.mFileRepositoryNetProvider = mFileRepositoryNetProvider;
        this.mDriveExceptionInterpreterProvider = mDriveExceptionInterpreterProvider;
    }

    public static MembersInjector<NotificationFragment> create(Provider<Activity> mContextProvider, Provider<FragmentManager> mFragmentManagerProvider, Provider<NotificationAdapter> notificationAdapterProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<FileRepositoryNet> mFileRepositoryNetProvider, Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
        return new NotificationFragment_MembersInjector(mContextProvider, mFragmentManagerProvider, notificationAdapterProvider, notificationManagerProvider, mServerInfoManagerProvider, mFileRepositoryNetProvider, mDriveExceptionInterpreterProvider);
    }

    @Override
    public void injectMembers(NotificationFragment instance) {
        // Seven sequential resolve-and-assign steps. A provider that throws leaves the earlier
        // fields set and the later ones unassigned.
        injectMContext(instance, mContextProvider.get());
        injectMFragmentManager(instance, mFragmentManagerProvider.get());
        injectNotificationAdapter(instance, notificationAdapterProvider.get());
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
        injectMFileRepositoryNet(instance, mFileRepositoryNetProvider.get());
        injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
    }

    /**
     * Writes mContext, which holds the Activity; a null argument is stored as is.
     */
    public static void injectMContext(NotificationFragment instance, Activity mContext) {
        instance.mContext = mContext;
    }

    /**
     * Can be called on its own with an already-resolved FragmentManager. injectMembers uses the
     * same setter, so both paths write the field the same way.
     */
    public static void injectMFragmentManager(NotificationFragment instance,
                                              FragmentManager mFragmentManager) {
        instance.mFragmentManager = mFragmentManager;
    }

    public static void injectNotificationAdapter(NotificationFragment instance,
                                                 NotificationAdapter notificationAdapter) {
        instance.notificationAdapter = notificationAdapter;
    }

    public static void injectNotificationManager(NotificationFragment instance,
                                                 NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectMServerInfoManager(NotificationFragment instance,
                                                ServerInfoManager mServerInfoManager) {
        instance.mServerInfoManager = mServerInfoManager;
    }

    public static void injectMFileRepositoryNet(NotificationFragment instance,
                                                FileRepositoryNet mFileRepositoryNet) {
        instance.mFileRepositoryNet = mFileRepositoryNet;
    }

    /**
     * Last step of injectMembers; it stores the interpreter reference without copying or wrapping
     * it.
     */
    public static void injectMDriveExceptionInterpreter(NotificationFragment instance,
                                                        ExceptionInterpreter mDriveExceptionInterpreter) {
        instance.mDriveExceptionInterpreter = mDriveExceptionInterpreter;
    }
}
