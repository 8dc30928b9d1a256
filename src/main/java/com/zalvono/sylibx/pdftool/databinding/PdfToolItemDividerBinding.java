/*
 * Wraps the divider layout's root view. Both inflate overloads end in bind, which has no child
 * views to find. It therefore accepts a root of any view type.
 */
package com.zalvono.sylibx.pdftool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.sylibx.pdftool.R;

/**
 * Holds the divider of the tool setting menu, a single view.
 */
public final class PdfToolItemDividerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private PdfToolItemDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfToolItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfToolItemDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is added by hand below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pdf_tool__item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfToolItemDividerBinding bind(@NonNull View rootView) {
        // A null passed despite the annotation fails here with an exception naming the parameter,
        // not later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PdfToolItemDividerBinding(rootView);
    }
}
