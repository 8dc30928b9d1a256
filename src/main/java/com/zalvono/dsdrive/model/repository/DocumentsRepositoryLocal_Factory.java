/*
 * Builds DocumentsRepositoryLocal in two steps. newInstance runs the no-argument constructor, then
 * get() fills mContext through the members injector's static setter. An instance taken from
 * newInstance alone has no context set.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRepositoryLocal_Factory implements Factory<DocumentsRepositoryLocal> {
  private final Provider<Context> mContextProvider;

  public DocumentsRepositoryLocal_Factory(
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DocumentsRepositoryLocal get() {
    // The context is assigned only after construction, so the constructor cannot read mContext.
    DocumentsRepositoryLocal instance = newInstance();
    DocumentsRepositoryLocal_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static DocumentsRepositoryLocal_Factory create(
      Provider<Context> mContextProvider) {
    return new DocumentsRepositoryLocal_Factory(mContextProvider);
  }

  public static DocumentsRepositoryLocal newInstance() {
    return new DocumentsRepositoryLocal();
  }
}
