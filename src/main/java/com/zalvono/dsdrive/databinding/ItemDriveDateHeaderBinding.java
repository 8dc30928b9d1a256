/*
 * Binds the item_drive_date_header layout: a ConstraintLayout root with an ImageView exposed as
 * ivSelect and a title TextView. Both inflate overloads hand the new tree to bind. bind finds
 * iv_select and then title, stops at the first absent id and throws with that id's resource name.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemDriveDateHeaderBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * Any ImageView subclass satisfies this field; the binding only stores it and sets no state on
     * it.
     */
    @NonNull public final ImageView ivSelect;
    @NonNull public final TextView title;

    private ItemDriveDateHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelect,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriveDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root: no parent is passed, so the root element's layout_* attributes
        // are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriveDateHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_drive_date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriveDateHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDriveDateHeaderBinding((ConstraintLayout) rootView, ivSelect, title);
        }
        // getResourceName resolves the stored id to its full package:type/entry name, for example
        // ending in id/iv_select when that view is missing; an id unknown to the resources would
        // itself throw Resources.NotFoundException.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
