/*
 * Binds the navigation_login_info layout, a RelativeLayout root with account address and name, an
 * avatar SimpleDraweeView inside a frame, notification icons, and two management buttons in a
 * FlexboxLayout. The inflate overloads delegate to bind, which resolves nine children by id and
 * throws naming the first one that is absent. The infoLayout field is not looked up at all. It is
 * the root view itself, so infoLayout and getRoot return the same object.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.zalvono.dsdrive.R;

public final class NavigationLoginInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountAddress;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final SimpleDraweeView avatarIcon;

  @NonNull
  public final FrameLayout iconLayout;

  /**
   * Same instance as rootView, so changes made through it act on the whole layout.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final ImageView pushNotificationIcon;

  @NonNull
  public final Button settingSystemManagement;

  @NonNull
  public final Button settingUserManagement;

  @NonNull
  public final FlexboxLayout systemSettingLayout;

  private NavigationLoginInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountAddress, @NonNull TextView accountName,
      @NonNull SimpleDraweeView avatarIcon, @NonNull FrameLayout iconLayout,
      @NonNull RelativeLayout infoLayout, @NonNull ImageView notifyIcon,
      @NonNull ImageView pushNotificationIcon, @NonNull Button settingSystemManagement,
      @NonNull Button settingUserManagement, @NonNull FlexboxLayout systemSettingLayout) {
    this.rootView = rootView;
    this.accountAddress = accountAddress;
    this.accountName = accountName;
    this.avatarIcon = avatarIcon;
    this.iconLayout = iconLayout;
    this.infoLayout = infoLayout;
    this.notifyIcon = notifyIcon;
    this.pushNotificationIcon = pushNotificationIcon;
    this.settingSystemManagement = settingSystemManagement;
    this.settingUserManagement = settingUserManagement;
    this.systemSettingLayout = systemSettingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.navigation_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLoginInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Children are resolved in field order and id tracks the last one tried; if avatar_icon is
    // missing after both text views are found, id is R.id.avatar_icon when the block exits.
    missingId: {
      id = R.id.account_address;
      TextView accountAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountAddress == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      // Generic lookup: a view of another type under avatar_icon causes ClassCastException here,
      // not the missing-view message.
      SimpleDraweeView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // No lookup and no id update: the root plays this role, so it is never reported missing, and
      // if notify_icon fails next, id moves straight from icon_layout to notify_icon.
      RelativeLayout infoLayout = (RelativeLayout) rootView;

      id = R.id.notify_icon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_icon;
      ImageView pushNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationIcon == null) {
        break missingId;
      }

      id = R.id.setting_system_management;
      Button settingSystemManagement = ViewBindings.findChildViewById(rootView, id);
      if (settingSystemManagement == null) {
        break missingId;
      }

      id = R.id.setting_user_management;
      Button settingUserManagement = ViewBindings.findChildViewById(rootView, id);
      if (settingUserManagement == null) {
        break missingId;
      }

      id = R.id.system_setting_layout;
      // Last lookup; reaching the constructor means all nine children were found.
      FlexboxLayout systemSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again here, matching the earlier cast for infoLayout;
      // both need the same root type.
      return new NavigationLoginInfoBinding((RelativeLayout) rootView, accountAddress, accountName,
          avatarIcon, iconLayout, infoLayout, notifyIcon, pushNotificationIcon,
          settingSystemManagement, settingUserManagement, systemSettingLayout);
    }
    // The message carries the full resource name of the one id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
