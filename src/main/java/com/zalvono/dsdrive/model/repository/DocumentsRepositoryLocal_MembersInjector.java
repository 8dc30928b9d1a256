/*
 * Fills the mContext field of an existing DocumentsRepositoryLocal. injectMembers asks the
 * provider once per call and passes the value to the static injectMContext. The factory calls that
 * setter directly when it builds a new instance.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsRepositoryLocal_MembersInjector implements MembersInjector<DocumentsRepositoryLocal> {
  private final Provider<Context> mContextProvider;

  public DocumentsRepositoryLocal_MembersInjector(
      Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DocumentsRepositoryLocal> create(
      Provider<Context> mContextProvider) {
    return new DocumentsRepositoryLocal_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(DocumentsRepositoryLocal instance) {
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * A plain field assignment, so mContext must stay visible within this package.
   */
  public static void injectMContext(DocumentsRepositoryLocal instance, Context mContext) {
    instance.mContext = mContext;
  }
}
