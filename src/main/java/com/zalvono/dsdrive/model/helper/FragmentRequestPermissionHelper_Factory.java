/*
 * Builds FragmentRequestPermissionHelper objects. get() calls the no-argument constructor, then
 * sets the context and the Fragment through FragmentRequestPermissionHelper_MembersInjector's
 * static setters. The Fragment comes from a provider, so each object holds whichever Fragment that
 * provider yields when get() runs.
 */
package com.zalvono.dsdrive.model.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentRequestPermissionHelper_Factory implements Factory<FragmentRequestPermissionHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<Fragment> mFragmentProvider;

  public FragmentRequestPermissionHelper_Factory(Provider<Context> mContextProvider,
      Provider<Fragment> mFragmentProvider) {
    this.mContextProvider = mContextProvider;
    this.mFragmentProvider = mFragmentProvider;
  }

  @Override
  public FragmentRequestPermissionHelper get() {
    // The context is set before the Fragment, and the constructor sees neither.
    FragmentRequestPermissionHelper instance = newInstance();
    FragmentRequestPermissionHelper_MembersInjector.injectMContext(instance, mContextProvider.get());
    FragmentRequestPermissionHelper_MembersInjector.injectMFragment(instance, mFragmentProvider.get());
    return instance;
  }

  public static FragmentRequestPermissionHelper_Factory create(
      Provider<Context> mContextProvider, Provider<Fragment> mFragmentProvider) {
    return new FragmentRequestPermissionHelper_Factory(mContextProvider, mFragmentProvider);
  }

  public static FragmentRequestPermissionHelper newInstance() {
    return new FragmentRequestPermissionHelper();
  }
}
