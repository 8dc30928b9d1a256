/*
 * Binds the item_divider_over_light layout, whose root is a plain View with no children, so the
 * binding only wraps that view. ItemDataSourceBinding also calls bind on the view it found under
 * id divider, nesting this binding inside its own.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class ItemDividerOverLightBinding implements ViewBinding {
    /**
     * Typed as View, so bind accepts any view without a cast and never throws ClassCastException.
     */
    @NonNull private final View rootView;

    private ItemDividerOverLightBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDividerOverLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDividerOverLightBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_divider_over_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDividerOverLightBinding bind(@NonNull View rootView) {
        // A null argument is the only case rejected; it raises NullPointerException with message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDividerOverLightBinding(rootView);
    }
}
