/*
 * Injects an existing LabelListAdapter in the same two steps the factory uses: it sets
 * mLabelManager, then calls setLabelManager with the second provider's manager. Because the setter
 * disposes any earlier subscription, injecting the same adapter twice leaves only the newest
 * subscription alive.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.manager.LabelManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a LabelListAdapter's label manager field, then calls its injected setter.
 */
public final class LabelListAdapter_MembersInjector implements MembersInjector<LabelListAdapter> {
  private final Provider<LabelManager> mLabelManagerProvider;

  private final Provider<LabelManager> labelManagerProvider;

  public LabelListAdapter_MembersInjector(Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelManager> labelManagerProvider) {
    this.mLabelManagerProvider = mLabelManagerProvider;
    this.labelManagerProvider = labelManagerProvider;
  }

  public static MembersInjector<LabelListAdapter> create(Provider<LabelManager> mLabelManagerProvider,
      Provider<LabelManager> labelManagerProvider) {
    return new LabelListAdapter_MembersInjector(mLabelManagerProvider, labelManagerProvider);
  }

  @Override
  public void injectMembers(LabelListAdapter instance) {
    injectMLabelManager(instance, mLabelManagerProvider.get());
    // Runs after the field is set, so the lateinit field is ready before anything that depends on
    // the subscription.
    injectSetLabelManager(instance, labelManagerProvider.get());
  }

  public static void injectMLabelManager(LabelListAdapter instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }

  public static void injectSetLabelManager(LabelListAdapter instance, LabelManager labelManager) {
    // Calls the public setter rather than writing a field, so every injection also starts a fresh
    // subscription.
    instance.setLabelManager(labelManager);
  }
}
