/*
 * Fills the injected fields of a CreateLabelFragment that already exists. The injector keeps one
 * Provider per field, and injectMembers asks each provider for a value and passes it to a static
 * setter that assigns the field directly. The constructor, create and injectMembers all take or
 * use the providers in the same order. Each static setter can also be called alone, without an
 * injector instance.
 */
package com.zalvono.dsdrive.fragment;

import android.view.inputmethod.InputMethodManager;

import com.zalvono.dsdrive.adapter.LabelColorAdapter;
import com.zalvono.dsdrive.model.data.LabelColor;
import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;
import io.reactivex.functions.Consumer;

import dagger.MembersInjector;

import java.util.List;
import javax.inject.Provider;

public final class CreateLabelFragment_MembersInjector implements MembersInjector<CreateLabelFragment> {
  /**
   * Two providers have the same type, List<LabelColor>, so only their position in the constructor
   * tells them apart. Swapping those two arguments would swap the two colour lists without any
   * compile error.
   */
  private final Provider<List<LabelColor>> mLabelColorListProvider;

  private final Provider<List<LabelColor>> mTabletLabelColorListProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<LabelColorAdapter> mAdapterProvider;

  private final Provider<ExceptionInterpreter> driveExceptionInterpreterProvider;

  public CreateLabelFragment_MembersInjector(
      Provider<List<LabelColor>> mLabelColorListProvider,
      Provider<List<LabelColor>> mTabletLabelColorListProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<LabelColorAdapter> mAdapterProvider,
      Provider<ExceptionInterpreter> driveExceptionInterpreterProvider) {
    this.mLabelColorListProvider = mLabelColorListProvider;
    this.mTabletLabelColorListProvider = mTabletLabelColorListProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mErrorConsumerByToastProvider = mErrorConsumerByToastProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.driveExceptionInterpreterProvider = driveExceptionInterpreterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It only wraps the constructor
   * call, so callers get the MembersInjector interface type.
   */
  public static MembersInjector<CreateLabelFragment> create(
      Provider<List<LabelColor>> mLabelColorListProvider,
      Provider<List<LabelColor>> mTabletLabelColorListProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<LabelColorAdapter> mAdapterProvider,
      Provider<ExceptionInterpreter> driveExceptionInterpreterProvider) {
    return new CreateLabelFragment_MembersInjector(mLabelColorListProvider, mTabletLabelColorListProvider, mLabelManagerProvider, mErrorConsumerByToastProvider, mInputMethodManagerProvider, mAdapterProvider, driveExceptionInterpreterProvider);
  }

  @Override
  public void injectMembers(CreateLabelFragment instance) {
    // Each get() runs at injection time, not at construction. A provider that makes a new object
    // on each call therefore gives this fragment its own list or adapter. The fields are written
    // in the order the providers were given.
    injectMLabelColorList(instance, mLabelColorListProvider.get());
    injectMTabletLabelColorList(instance, mTabletLabelColorListProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectDriveExceptionInterpreter(instance, driveExceptionInterpreterProvider.get());
  }

  public static void injectMLabelColorList(CreateLabelFragment instance, List<LabelColor> mLabelColorList) {
    // The setters assign the fragment's fields directly. Those fields must therefore be visible
    // from this package and not private.
    instance.mLabelColorList = mLabelColorList;
  }

  public static void injectMTabletLabelColorList(CreateLabelFragment instance, List<LabelColor> mTabletLabelColorList) {
    instance.mTabletLabelColorList = mTabletLabelColorList;
  }

  public static void injectMLabelManager(CreateLabelFragment instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMErrorConsumerByToast(CreateLabelFragment instance, Consumer<Throwable> mErrorConsumerByToast) {
    instance.mErrorConsumerByToast = mErrorConsumerByToast;
  }

  public static void injectMInputMethodManager(CreateLabelFragment instance, InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  public static void injectMAdapter(CreateLabelFragment instance, LabelColorAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectDriveExceptionInterpreter(CreateLabelFragment instance, ExceptionInterpreter driveExceptionInterpreter) {
    instance.driveExceptionInterpreter = driveExceptionInterpreter;
  }
}
