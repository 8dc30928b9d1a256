/*
 * Binds the item_data_source_header layout: a ConstraintLayout root with a title TextView and a
 * second TextView exposed as more. Inflation ends in bind, which looks up more before title. It
 * throws a NullPointerException naming whichever is missing first, so a returned binding always
 * has both.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemDataSourceHeaderBinding implements ViewBinding {
    /**
     * bind casts the root view to this androidx ConstraintLayout type, so the layout's top element
     * must be a ConstraintLayout or a subclass, or bind throws ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView more;
    @NonNull public final TextView title;

    private ItemDataSourceHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView more,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.more = more;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataSourceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataSourceHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Giving the parent but passing false creates layout params of the parent's type for the
        // root without attaching; the root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.item_data_source_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataSourceHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.more;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDataSourceHeaderBinding((ConstraintLayout) rootView, more, title);
        }
        // For example, a layout with title but no more fails on the first lookup, and the message
        // names the more id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
