/*
 * Binds the item_candidate_label layout, whose root is itself a TextView, so the binding exposes
 * no child fields and getRoot returns that TextView. With no children to look up, bind does no id
 * searches; it only checks for null and casts.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class ItemCandidateLabelBinding implements ViewBinding {
    @NonNull private final TextView rootView;

    private ItemCandidateLabelBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCandidateLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCandidateLabelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_candidate_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCandidateLabelBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with message "rootView" instead of
        // building a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView throws ClassCastException here.
        return new ItemCandidateLabelBinding((TextView) rootView);
    }
}
