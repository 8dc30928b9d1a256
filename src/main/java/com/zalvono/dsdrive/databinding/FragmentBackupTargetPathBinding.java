/*
 * Binds the fragment_backup_target_path layout: a LinearLayout root with a RadioGroup
 * (option_target_type), a FrameLayout (preference_options) and an included toolbar. The toolbar is
 * exposed as its own ToolbarBackupTargetPathBinding rather than as a view. bind checks the
 * children in order, then delegates the toolbar subtree to that class.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class FragmentBackupTargetPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup optionTargetType;

  @NonNull
  public final FrameLayout preferenceOptions;

  @NonNull
  public final ToolbarBackupTargetPathBinding toolbarContainer;

  private FragmentBackupTargetPathBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup optionTargetType, @NonNull FrameLayout preferenceOptions,
      @NonNull ToolbarBackupTargetPathBinding toolbarContainer) {
    this.rootView = rootView;
    this.optionTargetType = optionTargetType;
    this.preferenceOptions = preferenceOptions;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupTargetPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupTargetPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, because it is attached through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_backup_target_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupTargetPathBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The order is option_target_type, preference_options, then toolbar_container. A root missing
    // the first two reports option_target_type.
    missingId: {
      id = R.id.option_target_type;
      RadioGroup optionTargetType = ViewBindings.findChildViewById(rootView, id);
      if (optionTargetType == null) {
        break missingId;
      }

      id = R.id.preference_options;
      FrameLayout preferenceOptions = ViewBindings.findChildViewById(rootView, id);
      if (preferenceOptions == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Looked up as a plain View because it is passed on to the nested binding's bind rather than
      // stored directly.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Binding of the toolbar's contents is left to ToolbarBackupTargetPathBinding.bind. This
      // method does not catch any exception thrown there, so that call's failure reaches the
      // caller instead of the message below.
      ToolbarBackupTargetPathBinding binding_toolbarContainer = ToolbarBackupTargetPathBinding.bind(toolbarContainer);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBackupTargetPathBinding((LinearLayout) rootView, optionTargetType,
          preferenceOptions, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
