/*
 * Assigns the context and Fragment fields of an existing FragmentRequestPermissionHelper. It uses
 * static setters that FragmentRequestPermissionHelper_Factory also calls after construction.
 * injectMembers reads both providers on every call, so re-injecting replaces the held Fragment
 * with the provider's current one.
 */
package com.zalvono.dsdrive.model.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRequestPermissionHelper_MembersInjector implements MembersInjector<FragmentRequestPermissionHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<Fragment> mFragmentProvider;

  public FragmentRequestPermissionHelper_MembersInjector(Provider<Context> mContextProvider,
      Provider<Fragment> mFragmentProvider) {
    this.mContextProvider = mContextProvider;
    this.mFragmentProvider = mFragmentProvider;
  }

  public static MembersInjector<FragmentRequestPermissionHelper> create(
      Provider<Context> mContextProvider, Provider<Fragment> mFragmentProvider) {
    return new FragmentRequestPermissionHelper_MembersInjector(mContextProvider, mFragmentProvider);
  }

  @Override
  public void injectMembers(FragmentRequestPermissionHelper instance) {
    // The context is written before the Fragment. An exception from the Fragment provider leaves
    // the new context already stored.
    injectMContext(instance, mContextProvider.get());
    injectMFragment(instance, mFragmentProvider.get());
  }

  public static void injectMContext(FragmentRequestPermissionHelper instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * Plain field write; the helper keeps this Fragment reference until the field is overwritten.
   */
  public static void injectMFragment(FragmentRequestPermissionHelper instance, Fragment mFragment) {
    instance.mFragment = mFragment;
  }
}
