/*
 * The three providers given at creation stay fixed. injectMembers asks each for one value, in
 * order manager, adapter, consumer, and writes it into the matching fragment field through the
 * static setters, which can also be called one at a time. Those fields must therefore be reachable
 * from this package.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.adapter.LabelListAdapter;
import com.zalvono.dsdrive.model.manager.LabelManager;
import io.reactivex.functions.Consumer;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets a LabelListFragment's label manager, list adapter and toast error consumer.
 */
public final class LabelListFragment_MembersInjector implements MembersInjector<LabelListFragment> {
  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<LabelListAdapter> mLabelListAdapterProvider;

  /**
   * Typed only as a consumer of throwables; the toast qualifier on the matching setter parameter
   * and field tells which binding belongs here.
   */
  private final Provider<Consumer<Throwable>> mErrorConsumerByToastProvider;

  public LabelListFragment_MembersInjector(
      Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelListAdapter> mLabelListAdapterProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.mLabelListAdapterProvider = mLabelListAdapterProvider;
    this.mErrorConsumerByToastProvider = mErrorConsumerByToastProvider;
  }

  public static MembersInjector<LabelListFragment> create(
      Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelListAdapter> mLabelListAdapterProvider,
      Provider<Consumer<Throwable>> mErrorConsumerByToastProvider) {
    // Only wraps the providers; nothing is fetched until injectMembers.
    return new LabelListFragment_MembersInjector(mLabelManagerProvider, mLabelListAdapterProvider, mErrorConsumerByToastProvider);
  }

  @Override
  public void injectMembers(LabelListFragment instance) {
    injectMLabelManager(instance, mLabelManagerProvider.get());
    injectMLabelListAdapter(instance, mLabelListAdapterProvider.get());
    // Written last; the fragment's onCreate then hands this consumer to the adapter for move
    // errors.
    injectMErrorConsumerByToast(instance, mErrorConsumerByToastProvider.get());
  }

  public static void injectMLabelManager(LabelListFragment instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectMLabelListAdapter(LabelListFragment instance, LabelListAdapter mLabelListAdapter) {
    instance.mLabelListAdapter = mLabelListAdapter;
  }

  public static void injectMErrorConsumerByToast(LabelListFragment instance, @Named("toast") Consumer<Throwable> mErrorConsumerByToast) {
    instance.mErrorConsumerByToast = mErrorConsumerByToast;
  }
}
