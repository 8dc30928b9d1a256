/*
 * Binds the item_action_tab layout, a LinearLayout root around one ImageView exposed as
 * imageButton. inflate creates the view tree and delegates to bind, which throws a
 * NullPointerException naming image_button if that child is missing.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemActionTabBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Declared as ImageView, so the element with id image_button may be any ImageView subclass,
     * ImageButton included.
     */
    @NonNull public final ImageView imageButton;

    private ItemActionTabBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageButton
    ) {
        this.rootView = rootView;
        this.imageButton = imageButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached and the layout_* attributes on its
        // root element are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_action_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, if the lookup fails, the throw below reports
            // this resource.
            id = R.id.image_button;
            ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            return new ItemActionTabBinding((LinearLayout) rootView, imageButton);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
