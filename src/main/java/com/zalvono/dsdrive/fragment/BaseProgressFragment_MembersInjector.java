package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the one injected field of a BaseProgressFragment. The subclasses' injectors call the static
 * setter first, so the base member is in place before their own.
 */
public final class BaseProgressFragment_MembersInjector implements MembersInjector<BaseProgressFragment> {
  private final Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider;

  public BaseProgressFragment_MembersInjector(
      Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider) {
    this.mNotLoginDialogHelperProvider = mNotLoginDialogHelperProvider;
  }

  public static MembersInjector<BaseProgressFragment> create(
      Provider<NotLoginDialogHelper> mNotLoginDialogHelperProvider) {
    return new BaseProgressFragment_MembersInjector(mNotLoginDialogHelperProvider);
  }

  @Override
  public void injectMembers(BaseProgressFragment instance) {
    injectMNotLoginDialogHelper(instance, mNotLoginDialogHelperProvider.get());
  }

  public static void injectMNotLoginDialogHelper(BaseProgressFragment instance,
      NotLoginDialogHelper mNotLoginDialogHelper) {
    instance.mNotLoginDialogHelper = mNotLoginDialogHelper;
  }
}
