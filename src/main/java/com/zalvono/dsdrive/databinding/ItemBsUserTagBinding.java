/*
 * Binds the item_bs_user_tag layout: a FrameLayout root with one TextView exposed as name.
 * Creation runs inflate and then bind, which returns only once the name view is found and
 * otherwise throws naming the missing id.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemBsUserTagBinding implements ViewBinding {
    /**
     * This is the cast target in bind; if the layout's root element is not a FrameLayout, bind
     * throws ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView name;

    private ItemBsUserTagBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBsUserTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBsUserTagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the root gets layout params suited to it; false keeps the
        // return value the inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_bs_user_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBsUserTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemBsUserTagBinding((FrameLayout) rootView, name);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
