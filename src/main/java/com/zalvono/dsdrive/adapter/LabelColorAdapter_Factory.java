/*
 * Dagger factory for LabelColorAdapter. get() constructs the adapter and sets its colour list from
 * the provider, which it asks once per call. newInstance() returns an adapter whose list is still
 * unset, so reading its count would throw until a list is given.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.data.LabelColor;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds a LabelColorAdapter and injects its predefined colour list.
 */
public final class LabelColorAdapter_Factory implements Factory<LabelColorAdapter> {
  private final Provider<List<LabelColor>> mPredefinedLabelColorListProvider;

  public LabelColorAdapter_Factory(Provider<List<LabelColor>> mPredefinedLabelColorListProvider) {
    this.mPredefinedLabelColorListProvider = mPredefinedLabelColorListProvider;
  }

  @Override
  public LabelColorAdapter get() {
    // Constructed directly rather than through newInstance(); either way the list stays unset
    // until the next line.
    LabelColorAdapter instance = new LabelColorAdapter();
    LabelColorAdapter_MembersInjector.injectMPredefinedLabelColorList(instance, mPredefinedLabelColorListProvider.get());
    return instance;
  }

  public static LabelColorAdapter_Factory create(Provider<List<LabelColor>> mPredefinedLabelColorListProvider) {
    return new LabelColorAdapter_Factory(mPredefinedLabelColorListProvider);
  }

  public static LabelColorAdapter newInstance() {
    return new LabelColorAdapter();
  }
}
