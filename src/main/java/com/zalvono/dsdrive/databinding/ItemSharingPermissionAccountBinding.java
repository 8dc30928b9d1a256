/*
 * Holds typed references to the views of the item_sharing_permission_account layout: an icon, name
 * and permission texts, and an image that leads into account settings. bind looks up four children
 * and treats the root LinearLayout itself as itemLayout. Lookups run in a fixed order and stop at
 * the first absent id, which is reported in a NullPointerException. Both inflate overloads end in
 * bind, so every way of creating the binding goes through the same checks.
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

public final class ItemSharingPermissionAccountBinding implements ViewBinding {
  /**
   * Top view returned by getRoot and also stored as itemLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView enterAccountSetting;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPermission;

  private ItemSharingPermissionAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView enterAccountSetting, @NonNull LinearLayout itemLayout,
      @NonNull ImageView ivIcon, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPermission) {
    this.rootView = rootView;
    this.enterAccountSetting = enterAccountSetting;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvItemName = tvItemName;
    this.tvItemPermission = tvItemPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharingPermissionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharingPermissionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_sharing_permission_account, parent, false);
    if (attachToParent) {
      // Requires a non-null parent if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharingPermissionAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.enter_account_setting;
      ImageView enterAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (enterAccountSetting == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it never triggers the missing-id
      // path; a non-LinearLayout root throws ClassCastException here, after enterAccountSetting
      // was already found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_permission;
      // If this view is missing, id still holds tv_item_permission when the block is left, so the
      // message names that id.
      TextView tvItemPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPermission == null) {
        break missingId;
      }

      return new ItemSharingPermissionAccountBinding((LinearLayout) rootView,
          enterAccountSetting, itemLayout, ivIcon, tvItemName, tvItemPermission);
    }
    // Only reached through a break, and id then names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
