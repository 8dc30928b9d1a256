/*
 * Binds the link-protection settings layout, rooted in a ScrollView, to its guidelines, expiration
 * and password rows, switches, texts, a separator and a nested DialogToolbarBinding. bind looks up
 * twelve descendants by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException that names it. Otherwise it passes all of them to the private constructor.
 * The root is held twice: once as the private rootView returned by getRoot and once as the public
 * rootScrollView field, and both refer to the same ScrollView object.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class FragmentProtectionLinkSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout layoutExpiration;

  @NonNull
  public final LinearLayout layoutExpirationProtect;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutPasswordProtect;

  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final View separatorLinkPrivacy;

  @NonNull
  public final SwitchCompat switchEnableExpiration;

  @NonNull
  public final SwitchCompat switchEnablePassword;

  @NonNull
  public final TextView textExpiration;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final DialogToolbarBinding toolbarContainer;

  private FragmentProtectionLinkSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayout layoutExpiration, @NonNull LinearLayout layoutExpirationProtect,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutPasswordProtect,
      @NonNull ScrollView rootScrollView, @NonNull View separatorLinkPrivacy,
      @NonNull SwitchCompat switchEnableExpiration, @NonNull SwitchCompat switchEnablePassword,
      @NonNull TextView textExpiration, @NonNull TextView textPassword,
      @NonNull DialogToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutExpiration = layoutExpiration;
    this.layoutExpirationProtect = layoutExpirationProtect;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordProtect = layoutPasswordProtect;
    this.rootScrollView = rootScrollView;
    this.separatorLinkPrivacy = separatorLinkPrivacy;
    this.switchEnableExpiration = switchEnableExpiration;
    this.switchEnablePassword = switchEnablePassword;
    this.textExpiration = textExpiration;
    this.textPassword = textPassword;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtectionLinkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectionLinkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, and passing false makes root the
    // layout's top view instead of parent. Attaching is done only afterwards, when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_protection_link_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtectionLinkSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve checks below breaks out of this block on null, skipping the return. id is
    // left holding the id whose lookup failed.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.layout_expiration;
      LinearLayout layoutExpiration = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiration == null) {
        break missingId;
      }

      id = R.id.layout_expiration_protect;
      LinearLayout layoutExpirationProtect = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpirationProtect == null) {
        break missingId;
      }

      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_password_protect;
      LinearLayout layoutPasswordProtect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordProtect == null) {
        break missingId;
      }

      // This cast sits midway through the lookups. A root that is not a ScrollView throws
      // ClassCastException here, after the six guideline and layout lookups have passed and before
      // the remaining six run.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.separator_link_privacy;
      View separatorLinkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (separatorLinkPrivacy == null) {
        break missingId;
      }

      id = R.id.switch_enable_expiration;
      SwitchCompat switchEnableExpiration = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableExpiration == null) {
        break missingId;
      }

      id = R.id.switch_enable_password;
      SwitchCompat switchEnablePassword = ViewBindings.findChildViewById(rootView, id);
      if (switchEnablePassword == null) {
        break missingId;
      }

      id = R.id.text_expiration;
      TextView textExpiration = ViewBindings.findChildViewById(rootView, id);
      if (textExpiration == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Called only once the container view was found. Anything thrown inside it is not caught
      // here.
      DialogToolbarBinding binding_toolbarContainer = DialogToolbarBinding.bind(toolbarContainer);

      // rootView and rootScrollView receive the same object, once through this cast and once
      // through the earlier one.
      return new FragmentProtectionLinkSettingsBinding((ScrollView) rootView, guidelineEnd,
          guidelineStart, layoutExpiration, layoutExpirationProtect, layoutPassword,
          layoutPasswordProtect, rootScrollView, separatorLinkPrivacy, switchEnableExpiration,
          switchEnablePassword, textExpiration, textPassword, binding_toolbarContainer);
    }
    // id holds the last id assigned before the break. If the first ten lookups succeed and
    // text_password returns null, for example, the message names text_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
