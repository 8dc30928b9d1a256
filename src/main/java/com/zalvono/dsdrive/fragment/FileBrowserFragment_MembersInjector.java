/*
 * Keeps the context provider given at creation; injecting a fragment asks that provider for a
 * context and writes it straight into the fragment's mContext field, which therefore cannot be
 * private.
 */
package com.zalvono.dsdrive.fragment;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the one field FileBrowserFragment adds to BaseFileFragment's; the base fields come through the folder browser's injector.
 */
public final class FileBrowserFragment_MembersInjector implements MembersInjector<FileBrowserFragment> {
  private final Provider<Context> mContextProvider;

  public FileBrowserFragment_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<FileBrowserFragment> create(Provider<Context> mContextProvider) {
    return new FileBrowserFragment_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(FileBrowserFragment instance) {
    // The provider is asked anew on each call, so every injected fragment gets whatever it returns
    // at that moment.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(FileBrowserFragment instance, Context mContext) {
    instance.mContext = mContext;
  }
}
