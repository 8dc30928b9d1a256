package com.zalvono.dsdrive.model.injection.module;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.zalvono.dsdrive.model.data.LabelColor;

import java.util.ArrayList;
import java.util.List;

import dagger.Provides;

@dagger.Module
public class ConstantModule {
    private static final String[] LABEL_COLORS = {
            "#E53935", "#FB8C00", "#FDD835", "#43A047", "#00ACC1", "#1E88E5", "#5E35B1", "#D81B60", "#6D4C41", "#757575"
    };

    // A tablet shows the same colours, in two rows of five.
    private static final String[] TABLET_LABEL_COLORS = {
            "#E53935", "#FB8C00", "#FDD835", "#43A047", "#00ACC1", "#1E88E5", "#5E35B1", "#D81B60", "#6D4C41", "#757575"
    };

    @Provides
    List<LabelColor> provideLabelColorList() {
        return toLabelColors(LABEL_COLORS);
    }

    @Provides
    List<LabelColor> provideTabletLabelColorList() {
        return toLabelColors(TABLET_LABEL_COLORS);
    }

    // The text over a label is black on a light colour and white on a dark one, as the server's labels are shown.
    private static List<LabelColor> toLabelColors(String[] colors) {
        List<LabelColor> list = new ArrayList<>();
        for (String color : colors) {
            int bg = Color.parseColor(color);
            list.add(new LabelColor(bg, ColorUtils.calculateLuminance(bg) > 0.5 ? Color.BLACK : Color.WHITE));
        }
        return list;
    }
}
