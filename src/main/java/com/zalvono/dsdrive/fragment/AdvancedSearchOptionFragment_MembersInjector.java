/*
 * Supplies an AdvancedSearchOptionFragment with its injected fields from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and passes it to the matching static injectM setter. The setters assign the fragment's
 * fields directly, so each can also be called on its own.
 */
package com.zalvono.dsdrive.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zalvono.dsdrive.model.manager.LabelManager;
import com.zalvono.dsdrive.model.manager.ServerInfoManager;
import com.zalvono.dsdrive.model.manager.ShowCategoryManager;
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet;

import dagger.MembersInjector;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

/**
 * Sets the seven fields of an AdvancedSearchOptionFragment that already exists, in the order the
 * fragment declares them.
 */
public final class AdvancedSearchOptionFragment_MembersInjector implements MembersInjector<AdvancedSearchOptionFragment> {
  /**
   * The providers are kept, not their values; get is called again at each injection, so whether
   * the fragment receives a shared or a new instance depends on how each type is bound.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<ServerInfoManager> mServerInfoManagerProvider;

  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<SharingRepositoryNet> mSharingRepositoryNetProvider;

  private final Provider<ShowCategoryManager> mShowCategoryManagerProvider;

  private final Provider<InputMethodManager> mInputMethodManagerProvider;

  private final Provider<Consumer<Throwable>> mErrorConsumerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public AdvancedSearchOptionFragment_MembersInjector(Provider<Context> mContextProvider,
      Provider<ServerInfoManager> mServerInfoManagerProvider,
      Provider<LabelManager> mLabelManagerProvider,
      Provider<SharingRepositoryNet> mSharingRepositoryNetProvider,
      Provider<ShowCategoryManager> mShowCategoryManagerProvider,
      Provider<InputMethodManager> mInputMethodManagerProvider,
      Provider<Consumer<Throwable>> mErrorConsumerProvider) {
    this.mContextProvider = mContextProvider;
    this.mServerInfoManagerProvider = mServerInfoManagerProvider;
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mSharingRepositoryNetProvider = mSharingRepositoryNetProvider;
    this.mShowCategoryManagerProvider = mShowCategoryManagerProvider;
    this.mInputMethodManagerProvider = mInputMethodManagerProvider;
    this.mErrorConsumerProvider = mErrorConsumerProvider;
  }

  /**
   * A static factory with the same parameters as the constructor.
   */
  public static MembersInjector<AdvancedSearchOptionFragment> create(Provider<Context> mContextProvider, Provider<ServerInfoManager> mServerInfoManagerProvider, Provider<LabelManager> mLabelManagerProvider, Provider<SharingRepositoryNet> mSharingRepositoryNetProvider, Provider<ShowCategoryManager> mShowCategoryManagerProvider, Provider<InputMethodManager> mInputMethodManagerProvider, Provider<Consumer<Throwable>> mErrorConsumerProvider) {
    return new AdvancedSearchOptionFragment_MembersInjector(mContextProvider, mServerInfoManagerProvider, mLabelManagerProvider, mSharingRepositoryNetProvider, mShowCategoryManagerProvider, mInputMethodManagerProvider, mErrorConsumerProvider);
  }

  @Override
  public void injectMembers(AdvancedSearchOptionFragment instance) {
    // Each provider is asked once per call, and each value goes straight into its field.
    injectMContext(instance, mContextProvider.get());
    injectMServerInfoManager(instance, mServerInfoManagerProvider.get());
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMSharingRepositoryNet(instance, mSharingRepositoryNetProvider.get());
    injectMShowCategoryManager(instance, mShowCategoryManagerProvider.get());
    injectMInputMethodManager(instance, mInputMethodManagerProvider.get());
    injectMErrorConsumer(instance, mErrorConsumerProvider.get());
  }

  public static void injectMContext(AdvancedSearchOptionFragment instance, Context mContext) {
    // Kotlin gives a lateinit property's backing field the same visibility as the property, which
    // is what lets Java assign it here.
    instance.mContext = mContext;
  }

  public static void injectMServerInfoManager(AdvancedSearchOptionFragment instance,
      ServerInfoManager mServerInfoManager) {
    // A direct assignment, like every setter below; nothing is checked or wrapped.
    instance.mServerInfoManager = mServerInfoManager;
  }

  public static void injectMLabelManager(AdvancedSearchOptionFragment instance,
      LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMSharingRepositoryNet(AdvancedSearchOptionFragment instance,
      SharingRepositoryNet mSharingRepositoryNet) {
    instance.mSharingRepositoryNet = mSharingRepositoryNet;
  }

  public static void injectMShowCategoryManager(AdvancedSearchOptionFragment instance,
      ShowCategoryManager mShowCategoryManager) {
    instance.mShowCategoryManager = mShowCategoryManager;
  }

  public static void injectMInputMethodManager(AdvancedSearchOptionFragment instance,
      InputMethodManager mInputMethodManager) {
    instance.mInputMethodManager = mInputMethodManager;
  }

  public static void injectMErrorConsumer(AdvancedSearchOptionFragment instance,
      Consumer<Throwable> mErrorConsumer) {
    // The last of the seven; after it, every injected field of the fragment is set.
    instance.mErrorConsumer = mErrorConsumer;
  }
}
