/*
 * Binds the group_popup_menu layout into final fields, so callers reach four TextView actions and
 * three LinearLayout containers without repeated lookups. Both inflate overloads end in bind,
 * which looks up each required child by id and stops at the first one absent. When every child is
 * found, bind builds the instance through the private constructor. A binding therefore only exists
 * fully populated, and getRoot returns the RelativeLayout that all fields hang from.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class GroupPopupMenuBinding implements ViewBinding {
    /**
     * bind casts to this type, so the layout's top element must be a RelativeLayout or a subclass;
     * any other root raises ClassCastException there.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final TextView actionSelect;
    @NonNull public final TextView actionSetTimeRange;
    @NonNull public final TextView actionSortOption;
    @NonNull public final TextView actionTimeUnit;
    @NonNull public final LinearLayout groupLayoutOther;
    @NonNull public final LinearLayout groupLayoutPhoto;
    @NonNull public final LinearLayout popupContent;

    private GroupPopupMenuBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView actionSelect,
            @NonNull TextView actionSetTimeRange,
            @NonNull TextView actionSortOption,
            @NonNull TextView actionTimeUnit,
            @NonNull LinearLayout groupLayoutOther,
            @NonNull LinearLayout groupLayoutPhoto,
            @NonNull LinearLayout popupContent
    ) {
        this.rootView = rootView;
        this.actionSelect = actionSelect;
        this.actionSetTimeRange = actionSetTimeRange;
        this.actionSortOption = actionSortOption;
        this.actionTimeUnit = actionTimeUnit;
        this.groupLayoutOther = groupLayoutOther;
        this.groupLayoutPhoto = groupLayoutPhoto;
        this.popupContent = popupContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the returned root is detached and its
        // layout_* attributes have no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupPopupMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with false lets the inflater create layout params suited to that
        // parent without attaching, and keeps the return value the inflated root rather than the
        // parent; attaching happens next only when asked.
        View root = inflater.inflate(R.layout.group_popup_menu, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the parent must then be non-null, or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupPopupMenuBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the exception can name exactly
        // which view was absent.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below; control reaches
        // the return only when all seven children were found.
        missingId: {
            id = R.id.action_select;
            TextView actionSelect = ViewBindings.findChildViewById(rootView, id);
            if (actionSelect == null) {
                break missingId;
            }

            id = R.id.action_set_time_range;
            TextView actionSetTimeRange = ViewBindings.findChildViewById(rootView, id);
            if (actionSetTimeRange == null) {
                break missingId;
            }

            id = R.id.action_sort_option;
            TextView actionSortOption = ViewBindings.findChildViewById(rootView, id);
            if (actionSortOption == null) {
                break missingId;
            }

            id = R.id.action_time_unit;
            TextView actionTimeUnit = ViewBindings.findChildViewById(rootView, id);
            if (actionTimeUnit == null) {
                break missingId;
            }

            id = R.id.group_layout_other;
            LinearLayout groupLayoutOther = ViewBindings.findChildViewById(rootView, id);
            if (groupLayoutOther == null) {
                break missingId;
            }

            id = R.id.group_layout_photo;
            LinearLayout groupLayoutPhoto = ViewBindings.findChildViewById(rootView, id);
            if (groupLayoutPhoto == null) {
                break missingId;
            }

            id = R.id.popup_content;
            LinearLayout popupContent = ViewBindings.findChildViewById(rootView, id);
            if (popupContent == null) {
                break missingId;
            }

            return new GroupPopupMenuBinding((RelativeLayout) rootView, actionSelect, actionSetTimeRange,
                    actionSortOption, actionTimeUnit, groupLayoutOther, groupLayoutPhoto, popupContent);
        }
        // Example: if action_select and action_set_time_range are found but action_sort_option is
        // not, id still holds R.id.action_sort_option and the message ends with that id's full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
