/*
 * Sets the two injected fields of an UploadProgressFragment from providers. The constructor or
 * create keeps the providers, and injectMembers asks each provider for a value on every call. It
 * hands each value to the matching static setter, which writes the fragment's field directly. The
 * static setters can also be called on their own with ready values.
 */
package com.zalvono.dsdrive.model.uploadProgress;

import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Fills the presenter and the Drive exception interpreter of an UploadProgressFragment.
 */
public final class UploadProgressFragment_MembersInjector implements MembersInjector<UploadProgressFragment> {
  private final Provider<UploadProgressContract.Presenter> mPresenterProvider;

  private final Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider;

  public UploadProgressFragment_MembersInjector(Provider<UploadProgressContract.Presenter> mPresenterProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDriveExceptionInterpreterProvider = mDriveExceptionInterpreterProvider;
  }

  public static MembersInjector<UploadProgressFragment> create(
      Provider<UploadProgressContract.Presenter> mPresenterProvider,
      Provider<ExceptionInterpreter> mDriveExceptionInterpreterProvider) {
    return new UploadProgressFragment_MembersInjector(mPresenterProvider, mDriveExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(UploadProgressFragment instance) {
    // The providers are asked anew for each fragment, so whether two fragments share a presenter
    // depends on how the providers are bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDriveExceptionInterpreter(instance, mDriveExceptionInterpreterProvider.get());
  }

  public static void injectMPresenter(UploadProgressFragment instance,
      UploadProgressContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The qualifier states that the interpreter set here is the one bound under the name drive.
   */
  @Named("drive")
  public static void injectMDriveExceptionInterpreter(UploadProgressFragment instance,
      ExceptionInterpreter mDriveExceptionInterpreter) {
    instance.mDriveExceptionInterpreter = mDriveExceptionInterpreter;
  }
}
