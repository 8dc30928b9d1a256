/*
 * Binds the fragment_internal_sharing_settings layout, whose root is a ConstraintLayout, to four
 * required members: a button, an empty-state layout, a RecyclerView and an included toolbar
 * wrapped as DialogToolbarBinding. Both inflate overloads end in bind, which looks the views up in
 * a fixed order and throws on the first one not found, naming its id.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

/**
 * Instances are only built through bind, so every public field refers to a view that was present
 * under the root.
 */
public final class FragmentInternalSharingSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoSystemSettingInviteUser;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rvSharedUsers;

  /**
   * Uses the same DialogToolbarBinding type as the invite-user binding's toolbar, so code written
   * against that type works with either screen.
   */
  @NonNull
  public final DialogToolbarBinding toolbarContainer;

  private FragmentInternalSharingSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoSystemSettingInviteUser, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView rvSharedUsers, @NonNull DialogToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnGoSystemSettingInviteUser = btnGoSystemSettingInviteUser;
    this.emptyLayout = emptyLayout;
    this.rvSharedUsers = rvSharedUsers;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalSharingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalSharingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching still lets the inflater build layout parameters for it;
    // when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_internal_sharing_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalSharingSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is button, empty layout, list, then toolbar; if both the list and the
    // toolbar are missing, only rv_shared_users is reported, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.btn_go_system_setting_invite_user;
      Button btnGoSystemSettingInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSystemSettingInviteUser == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_shared_users;
      RecyclerView rvSharedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvSharedUsers == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind receives the included root and deals with its own children before the
      // outer object is built.
      DialogToolbarBinding binding_toolbarContainer = DialogToolbarBinding.bind(toolbarContainer);

      return new FragmentInternalSharingSettingsBinding((ConstraintLayout) rootView,
          btnGoSystemSettingInviteUser, emptyLayout, rvSharedUsers, binding_toolbarContainer);
    }
    // Resolves the id left by the failed step into its resource name, so the thrown message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
