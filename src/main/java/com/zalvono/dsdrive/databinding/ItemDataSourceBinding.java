/*
 * Binds the item_data_source layout, a LinearLayout root holding an included divider, two
 * ImageViews and a drop-down TextView. bind first resolves the divider and wraps it in its own
 * ItemDividerOverLightBinding. It then looks up the remaining children and throws on the first
 * missing id. The root LinearLayout doubles as item_layout, so getRoot and itemLayout return the
 * same object.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemDataSourceBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * This is a nested binding rather than a raw View; its root is the view found under id
     * divider, and it is reached through divider.getRoot().
     */
    @NonNull public final ItemDividerOverLightBinding divider;
    @NonNull public final LinearLayout itemLayout;
    @NonNull public final ImageView ivCheck;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvDropDown;

    private ItemDataSourceBinding(
            @NonNull LinearLayout rootView,
            @NonNull ItemDividerOverLightBinding divider,
            @NonNull LinearLayout itemLayout,
            @NonNull ImageView ivCheck,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvDropDown
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.tvDropDown = tvDropDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataSourceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_data_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataSourceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The found view becomes the nested binding's root; ItemDividerOverLightBinding.bind
            // only rejects null, and null was already ruled out above.
            ItemDividerOverLightBinding dividerBind = ItemDividerOverLightBinding.bind(divider);

            // The root view itself is the item_layout.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_drop_down;
            TextView tvDropDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDropDown == null) {
                break missingId;
            }

            // itemLayout is passed for both rootView and itemLayout, so changes made through
            // either field affect the same view.
            return new ItemDataSourceBinding(itemLayout, dividerBind, itemLayout, ivCheck, ivIcon, tvDropDown);
        }
        // Because the divider is checked first, a layout missing both divider and iv_icon reports
        // divider.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
