/*
 * Sets the three injected fields of a DisplayFileInfoFragment. The action helper and the open
 * helper are resolved with get() once, at injection time. The popup field's type is itself a
 * Provider, so the fragment builds a window only when it calls get() later.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.util.OpenFileHelper;
import com.zalvono.dsdrive.widget.FileInfoPopupWindow;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a DisplayFileInfoFragment; the popup window stays a Provider.
 */
public final class DisplayFileInfoFragment_MembersInjector implements MembersInjector<DisplayFileInfoFragment> {
  private final Provider<FileActionHelper> mFileActionHelperProvider;

  private final Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider;

  private final Provider<OpenFileHelper> mOpenFileHelperProvider;

  public DisplayFileInfoFragment_MembersInjector(Provider<FileActionHelper> mFileActionHelperProvider, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider, Provider<OpenFileHelper> mOpenFileHelperProvider) {
    this.mFileActionHelperProvider = mFileActionHelperProvider;
    this.mFileInfoPopupWindowProviderProvider = mFileInfoPopupWindowProviderProvider;
    this.mOpenFileHelperProvider = mOpenFileHelperProvider;
  }

  /**
   * Static factory with the constructor's argument order. It returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<DisplayFileInfoFragment> create(Provider<FileActionHelper> mFileActionHelperProvider, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProviderProvider, Provider<OpenFileHelper> mOpenFileHelperProvider) {
    return new DisplayFileInfoFragment_MembersInjector(mFileActionHelperProvider, mFileInfoPopupWindowProviderProvider, mOpenFileHelperProvider);
  }

  @Override
  public void injectMembers(DisplayFileInfoFragment instance) {
    injectMFileActionHelper(instance, mFileActionHelperProvider.get());
    // No get() is called here: the provider object itself is stored, so no FileInfoPopupWindow
    // exists after injection.
    injectMFileInfoPopupWindowProvider(instance, mFileInfoPopupWindowProviderProvider);
    injectMOpenFileHelper(instance, mOpenFileHelperProvider.get());
  }

  public static void injectMFileActionHelper(DisplayFileInfoFragment instance, FileActionHelper mFileActionHelper) {
    // A plain field write, so the fragment's lateinit fields must be reachable from this package.
    instance.mFileActionHelper = mFileActionHelper;
  }

  public static void injectMFileInfoPopupWindowProvider(DisplayFileInfoFragment instance, Provider<FileInfoPopupWindow> mFileInfoPopupWindowProvider) {
    instance.mFileInfoPopupWindowProvider = mFileInfoPopupWindowProvider;
  }

  public static void injectMOpenFileHelper(DisplayFileInfoFragment instance, OpenFileHelper mOpenFileHelper) {
    instance.mOpenFileHelper = mOpenFileHelper;
  }
}
