/*
 * Dagger member injection for ChooseLabelFragment: one LabelManager provider, read on each
 * injectMembers call and written into the fragment's lateinit field by the static setter. The
 * fragment triggers it from onCreate before super.onCreate, so the field is ready when the adapter
 * is wired up.
 */
package com.zalvono.dsdrive.fragment;

import com.zalvono.dsdrive.model.manager.LabelManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a ChooseLabelFragment's label manager.
 */
public final class ChooseLabelFragment_MembersInjector implements MembersInjector<ChooseLabelFragment> {
  private final Provider<LabelManager> mLabelManagerProvider;

  public ChooseLabelFragment_MembersInjector(Provider<LabelManager> mLabelManagerProvider) {
    this.mLabelManagerProvider = mLabelManagerProvider;
  }

  public static MembersInjector<ChooseLabelFragment> create(Provider<LabelManager> mLabelManagerProvider) {
    return new ChooseLabelFragment_MembersInjector(mLabelManagerProvider);
  }

  @Override
  public void injectMembers(ChooseLabelFragment instance) {
    injectMLabelManager(instance, mLabelManagerProvider.get());
  }

  public static void injectMLabelManager(ChooseLabelFragment instance, LabelManager mLabelManager) {
    instance.mLabelManager = mLabelManager;
  }
}
