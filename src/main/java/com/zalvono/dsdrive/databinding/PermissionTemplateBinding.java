/*
 * Binds the permission_template layout: a LinearLayout root holding two LinearLayouts,
 * layout_can_edit and layout_can_view, and two RadioButtons with matching edit and view ids.
 * inflate creates the view tree and may attach it to a parent before handing it to bind. bind
 * looks up the four children in a fixed order and either builds the binding or throws
 * NullPointerException naming the first id that could not be found. The binding only holds
 * references; it does not link the rows to their radio buttons.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class PermissionTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, separately from permissionTemplateCanEdit, so the two fields can refer to
   * unrelated views.
   */
  @NonNull
  public final LinearLayout layoutCanEdit;

  @NonNull
  public final LinearLayout layoutCanView;

  @NonNull
  public final RadioButton permissionTemplateCanEdit;

  @NonNull
  public final RadioButton permissionTemplateCanView;

  private PermissionTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCanEdit, @NonNull LinearLayout layoutCanView,
      @NonNull RadioButton permissionTemplateCanEdit, @NonNull RadioButton permissionTemplateCanView) {
    this.rootView = rootView;
    this.layoutCanEdit = layoutCanEdit;
    this.layoutCanView = layoutCanView;
    this.permissionTemplateCanEdit = permissionTemplateCanEdit;
    this.permissionTemplateCanView = permissionTemplateCanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_template, parent, false);
    if (attachToParent) {
      // Adding the root is done after inflation, so the root passed to bind stays the inflated
      // layout and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if layout_can_view and
      // permission_template_can_view are both absent, the message names layout_can_view, the
      // earlier one.
      id = R.id.layout_can_edit;
      LinearLayout layoutCanEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanEdit == null) {
        break missingId;
      }

      id = R.id.layout_can_view;
      LinearLayout layoutCanView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanView == null) {
        break missingId;
      }

      id = R.id.permission_template_can_edit;
      // The result is cast to RadioButton on assignment, so a view of another type under this id
      // throws ClassCastException instead of ending the block.
      RadioButton permissionTemplateCanEdit = ViewBindings.findChildViewById(rootView, id);
      if (permissionTemplateCanEdit == null) {
        break missingId;
      }

      id = R.id.permission_template_can_view;
      RadioButton permissionTemplateCanView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTemplateCanView == null) {
        break missingId;
      }

      // The two RadioButton arguments share a type, so swapping them would compile and silently
      // bind edit to view; their order must match the constructor.
      return new PermissionTemplateBinding((LinearLayout) rootView, layoutCanEdit, layoutCanView,
          permissionTemplateCanEdit, permissionTemplateCanView);
    }
    // For example, with every child present except permission_template_can_edit, id holds that id
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
