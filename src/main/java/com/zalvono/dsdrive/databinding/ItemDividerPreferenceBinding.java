/*
 * Binds the item_divider_preference layout, whose root is a FrameLayout with no looked-up
 * children; bind only rejects null and casts.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class ItemDividerPreferenceBinding implements ViewBinding {
    /**
     * bind casts to FrameLayout, so a root of any other type fails there with ClassCastException,
     * unlike ItemDividerOverLightBinding, which accepts any View.
     */
    @NonNull private final FrameLayout rootView;

    private ItemDividerPreferenceBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDividerPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDividerPreferenceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_divider_preference, parent, false);
        // Runs only when attachToParent is true; a null parent at that point throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDividerPreferenceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDividerPreferenceBinding((FrameLayout) rootView);
    }
}
