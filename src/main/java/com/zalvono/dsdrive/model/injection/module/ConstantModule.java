/*
 * Supplies two fixed lists of label colours, told apart by the qualifier names six_column and
 * nine_column; each call returns the list held in a static field of LabelColor.
 */
package com.zalvono.dsdrive.model.injection.module;

import com.zalvono.dsdrive.model.data.LabelColor;

import java.util.List;

import javax.inject.Named;

import dagger.Provides;

@dagger.Module
public class ConstantModule {

    @Provides
    @Named("six_column")
    List<LabelColor> provideLabelColorList() {
        return LabelColor.SIX_COLUMN_LIST;
    }

    @Provides
    @Named("nine_column")
    List<LabelColor> provideTabletLabelColorList() {
        return LabelColor.NINE_COLUMN_LIST;
    }
}
