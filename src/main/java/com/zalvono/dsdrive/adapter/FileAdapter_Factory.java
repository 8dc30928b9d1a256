/*
 * Builds FileAdapter instances for Dagger. The constructor or create stores fifteen providers.
 * Each get() asks fourteen of them for values, wraps the user box provider in a Lazy and hands
 * everything to newInstance, which is the one call to FileAdapter's constructor here. The factory
 * keeps no adapter, so every get() returns a new one.
 */
package com.zalvono.dsdrive.adapter;

import android.content.Context;
import android.view.WindowManager;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.DisplayConfigManager;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.OfflineManager;
import com.zalvono.dsdrive.model.manager.OfflineSortManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.objbox.boxes.BSUserBox;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds a FileAdapter from its fifteen constructor arguments, each provider asked once per get().
 * The exception interpreter is the one named "drive".
 */
public final class FileAdapter_Factory implements Factory<FileAdapter> {
  /**
   * The fields line up one to one with FileAdapter's constructor parameters, in the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileTypeInterpreter> fileTypeInterpreterProvider;

  private final Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider;

  private final Provider<FileRepositoryNet> fileRepositoryNetProvider;

  private final Provider<DisplayConfigManager> displayConfigManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  private final Provider<OfflineSortManager> offlineSortManagerProvider;

  private final Provider<OfflineAccessHelper> offlineAccessHelperProvider;

  private final Provider<WindowManager> windowManagerProvider;

  private final Provider<AppStatusManager> appStatusManagerProvider;

  private final Provider<LabelManager> labelManagerProvider;

  private final Provider<ExceptionInterpreter> exceptionInterpreterProvider;

  private final Provider<ServerInfoManager> serverInfoManagerProvider;

  private final Provider<PreferenceUtilities> preferenceUtilitiesProvider;

  /**
   * Not asked in get(); it is wrapped in a Lazy instead, so the user box is obtained only when the
   * adapter first reads it.
   */
  private final Provider<BSUserBox> bSUserBoxProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public FileAdapter_Factory(Provider<Context> contextProvider,
      Provider<FileTypeInterpreter> fileTypeInterpreterProvider,
      Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider,
      Provider<FileRepositoryNet> fileRepositoryNetProvider,
      Provider<DisplayConfigManager> displayConfigManagerProvider,
      Provider<OfflineManager> offlineManagerProvider,
      Provider<OfflineSortManager> offlineSortManagerProvider,
      Provider<OfflineAccessHelper> offlineAccessHelperProvider,
      Provider<WindowManager> windowManagerProvider,
      Provider<AppStatusManager> appStatusManagerProvider,
      Provider<LabelManager> labelManagerProvider,
      Provider<ExceptionInterpreter> exceptionInterpreterProvider,
      Provider<ServerInfoManager> serverInfoManagerProvider,
      Provider<PreferenceUtilities> preferenceUtilitiesProvider,
      Provider<BSUserBox> bSUserBoxProvider) {
    this.contextProvider = contextProvider;
    this.fileTypeInterpreterProvider = fileTypeInterpreterProvider;
    this.driveFileEntryInterpreterProvider = driveFileEntryInterpreterProvider;
    this.fileRepositoryNetProvider = fileRepositoryNetProvider;
    this.displayConfigManagerProvider = displayConfigManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.offlineSortManagerProvider = offlineSortManagerProvider;
    this.offlineAccessHelperProvider = offlineAccessHelperProvider;
    this.windowManagerProvider = windowManagerProvider;
    this.appStatusManagerProvider = appStatusManagerProvider;
    this.labelManagerProvider = labelManagerProvider;
    this.exceptionInterpreterProvider = exceptionInterpreterProvider;
    this.serverInfoManagerProvider = serverInfoManagerProvider;
    this.preferenceUtilitiesProvider = preferenceUtilitiesProvider;
    this.bSUserBoxProvider = bSUserBoxProvider;
  }

  @Override
  public FileAdapter get() {
    // DoubleCheck.lazy asks bSUserBoxProvider at most once, on the first Lazy.get(), and then
    // returns the same value. Adapters built by separate get() calls each hold their own Lazy.
    return newInstance(contextProvider.get(), fileTypeInterpreterProvider.get(), driveFileEntryInterpreterProvider.get(), fileRepositoryNetProvider.get(), displayConfigManagerProvider.get(), offlineManagerProvider.get(), offlineSortManagerProvider.get(), offlineAccessHelperProvider.get(), windowManagerProvider.get(), appStatusManagerProvider.get(), labelManagerProvider.get(), exceptionInterpreterProvider.get(), serverInfoManagerProvider.get(), preferenceUtilitiesProvider.get(), DoubleCheck.lazy(bSUserBoxProvider));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static FileAdapter_Factory create(Provider<Context> contextProvider,
      Provider<FileTypeInterpreter> fileTypeInterpreterProvider,
      Provider<DriveFileEntryInterpreter> driveFileEntryInterpreterProvider,
      Provider<FileRepositoryNet> fileRepositoryNetProvider,
      Provider<DisplayConfigManager> displayConfigManagerProvider,
      Provider<OfflineManager> offlineManagerProvider,
      Provider<OfflineSortManager> offlineSortManagerProvider,
      Provider<OfflineAccessHelper> offlineAccessHelperProvider,
      Provider<WindowManager> windowManagerProvider,
      Provider<AppStatusManager> appStatusManagerProvider,
      Provider<LabelManager> labelManagerProvider,
      Provider<ExceptionInterpreter> exceptionInterpreterProvider,
      Provider<ServerInfoManager> serverInfoManagerProvider,
      Provider<PreferenceUtilities> preferenceUtilitiesProvider,
      Provider<BSUserBox> bSUserBoxProvider) {
    return new FileAdapter_Factory(contextProvider, fileTypeInterpreterProvider, driveFileEntryInterpreterProvider, fileRepositoryNetProvider, displayConfigManagerProvider, offlineManagerProvider, offlineSortManagerProvider, offlineAccessHelperProvider, windowManagerProvider, appStatusManagerProvider, labelManagerProvider, exceptionInterpreterProvider, serverInfoManagerProvider, preferenceUtilitiesProvider, bSUserBoxProvider);
  }

  /**
   * Lets callers that already hold the values build an adapter without providers; the Lazy is
   * passed straight through.
   */
  public static FileAdapter newInstance(Context context,
      FileTypeInterpreter fileTypeInterpreter,
      DriveFileEntryInterpreter driveFileEntryInterpreter,
      FileRepositoryNet fileRepositoryNet,
      DisplayConfigManager displayConfigManager,
      OfflineManager offlineManager,
      OfflineSortManager offlineSortManager,
      OfflineAccessHelper offlineAccessHelper,
      WindowManager windowManager,
      AppStatusManager appStatusManager,
      LabelManager labelManager,
      ExceptionInterpreter exceptionInterpreter,
      ServerInfoManager serverInfoManager,
      PreferenceUtilities preferenceUtilities,
      Lazy<BSUserBox> bSUserBox) {
    // The arguments are positional, so their order here must stay in step with FileAdapter's
    // primary constructor.
    return new FileAdapter(context, fileTypeInterpreter, driveFileEntryInterpreter, fileRepositoryNet, displayConfigManager, offlineManager, offlineSortManager, offlineAccessHelper, windowManager, appStatusManager, labelManager, exceptionInterpreter, serverInfoManager, preferenceUtilities, bSUserBox);
  }
}
