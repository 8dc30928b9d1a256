/*
 * Dagger factory for LabelListAdapter with two LabelManager providers, one for the field and one
 * for the injected setter. get() assigns the field first and then calls setLabelManager. That call
 * subscribes to the manager's label list at once, so each built adapter is already listening
 * before any RecyclerView attaches. newInstance() skips both steps.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.manager.LabelManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LabelListAdapter, sets its label manager and then hands the manager to its setter,
 * which starts following the label list.
 */
public final class LabelListAdapter_Factory implements Factory<LabelListAdapter> {
  private final Provider<LabelManager> mLabelManagerProvider;

  /**
   * May yield the same manager as the field's provider or another one. The first subscription
   * follows this manager, while later resubscribes in the adapter use the field's.
   */
  private final Provider<LabelManager> labelManagerProvider;

  public LabelListAdapter_Factory(Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelManager> labelManagerProvider) {
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.labelManagerProvider = labelManagerProvider;
  }

  @Override
  public LabelListAdapter get() {
    LabelListAdapter instance = new LabelListAdapter();
    // The field is set first because the adapter's attach handlers read it when they resubscribe.
    LabelListAdapter_MembersInjector.injectMLabelManager(instance, mLabelManagerProvider.get());
    LabelListAdapter_MembersInjector.injectSetLabelManager(instance, labelManagerProvider.get());
    return instance;
  }

  public static LabelListAdapter_Factory create(Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelManager> labelManagerProvider) {
    return new LabelListAdapter_Factory(mLabelManagerProvider, labelManagerProvider);
  }

  public static LabelListAdapter newInstance() {
    return new LabelListAdapter();
  }
}
