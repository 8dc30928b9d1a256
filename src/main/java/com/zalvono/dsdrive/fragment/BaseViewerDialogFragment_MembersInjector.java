/*
 * Dagger member injection for BaseViewerDialogFragment. The injector keeps a provider rather than
 * an OfficeManager, and each injectMembers call asks it for an instance. That instance is stored
 * in the fragment's mOfficeManager field through the static setter, which can also be called on
 * its own.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.OfficeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the office manager of a viewer that already exists; the viewers' own injectors call the
 * static setter first.
 */
public final class BaseViewerDialogFragment_MembersInjector implements MembersInjector<BaseViewerDialogFragment> {
  private final Provider<OfficeManager> mOfficeManagerProvider;

  public BaseViewerDialogFragment_MembersInjector(Provider<OfficeManager> mOfficeManagerProvider) {
    this.mOfficeManagerProvider = mOfficeManagerProvider;
  }

  public static MembersInjector<BaseViewerDialogFragment> create(Provider<OfficeManager> mOfficeManagerProvider) {
    return new BaseViewerDialogFragment_MembersInjector(mOfficeManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewerDialogFragment instance) {
    // get() runs once per call; whether two fragments share one manager depends on how the binding
    // is scoped.
    injectMOfficeManager(instance, mOfficeManagerProvider.get());
  }

  public static void injectMOfficeManager(BaseViewerDialogFragment instance, OfficeManager mOfficeManager) {
    instance.mOfficeManager = mOfficeManager;
  }
}
