/*
 * Fills a LabelColorAdapter's colour list field. For an existing instance this goes through
 * injectMembers, which asks the provider once per call; the factory uses the static helper.
 * Injecting again replaces the list without any redraw.
 */
package com.zalvono.dsdrive.adapter;

import com.zalvono.dsdrive.model.data.LabelColor;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the one injected field of a LabelColorAdapter, the six-column colour list.
 */
public final class LabelColorAdapter_MembersInjector implements MembersInjector<LabelColorAdapter> {
  private final Provider<List<LabelColor>> mPredefinedLabelColorListProvider;

  public LabelColorAdapter_MembersInjector(Provider<List<LabelColor>> mPredefinedLabelColorListProvider) {
    this.mPredefinedLabelColorListProvider = mPredefinedLabelColorListProvider;
  }

  public static MembersInjector<LabelColorAdapter> create(Provider<List<LabelColor>> mPredefinedLabelColorListProvider) {
    return new LabelColorAdapter_MembersInjector(mPredefinedLabelColorListProvider);
  }

  @Override
  public void injectMembers(LabelColorAdapter instance) {
    injectMPredefinedLabelColorList(instance, mPredefinedLabelColorListProvider.get());
  }

  /**
   * Writes the field directly. This works because a Kotlin lateinit property exposes its backing
   * field with the property's own visibility. The list is stored as passed in.
   */
  @Named("six_column")
  public static void injectMPredefinedLabelColorList(LabelColorAdapter instance, List<LabelColor> mPredefinedLabelColorList) {
    instance.mPredefinedLabelColorList = mPredefinedLabelColorList;
  }
}
