/*
 * Fills the seven injected fields of a ProtectionLinkSettingsFragment from the providers given to
 * its constructor or to create. Nothing is wrapped in a Lazy. injectMembers calls every provider
 * once, in field order, and hands each value to a static setter that only assigns the field. Each
 * setter can also be called alone to set one field.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.ViewModelProvider;

import com.rengwuxian.materialedittext.validation.METLengthChecker;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;
import com.zalvono.dsdrive.model.repository.sharing.SharingRepositoryCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers and no fragment, so one injector can serve any number of fragments. Each
 * injection calls every provider again.
 */
public final class ProtectionLinkSettingsFragment_MembersInjector implements MembersInjector<ProtectionLinkSettingsFragment> {
  /**
   * The provider yields an Activity, and the setter stores it in the fragment's context field.
   */
  private final Provider<Activity> mContextProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider;

  private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provider of the length checker the fragment keeps for its password field. Like the others, it
   * is called once per injection.
   */
  private final Provider<METLengthChecker> mPasswordMETLengthCheckerProvider;

  /**
   * Stores the providers in field order and calls none of them. create does the same through a new
   * instance.
   */
  public ProtectionLinkSettingsFragment_MembersInjector(
      Provider<Activity> mContextProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<METLengthChecker> mPasswordMETLengthCheckerProvider) {
    this.mContextProvider = mContextProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mSharingRepositoryCompatProvider = mSharingRepositoryCompatProvider;
    this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPasswordMETLengthCheckerProvider = mPasswordMETLengthCheckerProvider;
  }

  public static MembersInjector<ProtectionLinkSettingsFragment> create(
      Provider<Activity> mContextProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<SharingRepositoryCompat> mSharingRepositoryCompatProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<METLengthChecker> mPasswordMETLengthCheckerProvider) {
    return new ProtectionLinkSettingsFragment_MembersInjector(mContextProvider, mServerInfoManagerProvider, mInputMethodManagerProvider, mSharingRepositoryCompatProvider, mSharingRepositoryNetProvider, viewModelFactoryProvider, mPasswordMETLengthCheckerProvider);
  }

  /**
   * Every provider is called here in declaration order. If one throws, injection stops and the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(ProtectionLinkSettingsFragment instance) {
    injectMContext(instance, mContextProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMSharingRepositoryCompat(instance, mSharingRepositoryCompatProvider.get());
    injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPasswordMETLengthChecker(instance, mPasswordMETLengthCheckerProvider.get());
  }

  /**
   * This setter and the ones below assign one field each and check nothing. A value is stored
   * exactly as the caller passes it.
   */
  public static void injectMContext(ProtectionLinkSettingsFragment instance, Activity mContext) {
    instance.mContext = mContext;
  }

  public static void injectMServerInfoManager(ProtectionLinkSettingsFragment instance, ServerInfoManager mServerInfoManager) {
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMInputMethodManager(ProtectionLinkSettingsFragment instance, InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  public static void injectMSharingRepositoryCompat(ProtectionLinkSettingsFragment instance, SharingRepositoryCompat mSharingRepositoryCompat) {
    instance.mSharingRepositoryCompat = mSharingRepositoryCompat;
  }

  public static void injectMSharingRepositoryNet(ProtectionLinkSettingsFragment instance, SharingRepositoryNet mSharingRepositoryNet) {
    instance.mSharingRepositoryNet = mSharingRepositoryNet;
  }

  public static void injectViewModelFactory(ProtectionLinkSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMPasswordMETLengthChecker(ProtectionLinkSettingsFragment instance, METLengthChecker mPasswordMETLengthChecker) {
    instance.mPasswordMETLengthChecker = mPasswordMETLengthChecker;
  }
}
