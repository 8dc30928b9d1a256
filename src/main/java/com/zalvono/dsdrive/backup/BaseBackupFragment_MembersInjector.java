/*
 * Static setters, one for each of BaseBackupFragment's four lateinit fields. The class holds no
 * state and resolves nothing itself, so whatever builds a concrete page must pass every value in
 * before the fields are read.
 */
package com.zalvono.dsdrive.backup;

import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.preference.PreferenceUtilities;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets the four fields of a backup's page; the subcomponents call the static setters after the
 * navigation page's own.
 */
public final class BaseBackupFragment_MembersInjector {
  /**
   * Private so the class is used only through its static methods.
   */
  private BaseBackupFragment_MembersInjector() {
  }

  /**
   * The annotation names the field this setter fills by its fully qualified name.
   */
  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupFragment.mDriveFileEntryInterpreter")
  public static void injectMDriveFileEntryInterpreter(BaseBackupFragment instance,
      DriveFileEntryInterpreter mDriveFileEntryInterpreter) {
    // A plain assignment to the lateinit backing field; a null argument is stored, and the Kotlin
    // property then throws UninitializedPropertyAccessException when read.
    instance.mDriveFileEntryInterpreter = mDriveFileEntryInterpreter;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupFragment.mShowCategoryManager")
  public static void injectMShowCategoryManager(BaseBackupFragment instance, ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupFragment.mPreferenceUtilities")
  public static void injectMPreferenceUtilities(BaseBackupFragment instance, PreferenceUtilities mPreferenceUtilities) {
    instance.mPreferenceUtilities = mPreferenceUtilities;
  }

  @InjectedFieldSignature("com.zalvono.dsdrive.backup.BaseBackupFragment.mBackgroundTaskManager")
  public static void injectMBackgroundTaskManager(BaseBackupFragment instance,
      BackgroundTaskManager mBackgroundTaskManager) {
    instance.mBackgroundTaskManager = mBackgroundTaskManager;
  }
}
