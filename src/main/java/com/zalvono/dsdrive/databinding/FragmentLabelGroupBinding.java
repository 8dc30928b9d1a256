/*
 * Binds fragment_label_group, a CoordinatorLayout root that holds a FrameLayout container and an
 * included navigation toolbar exposed through ToolbarNavigationBinding. The inflate overloads and
 * bind share one path: inflate the layout, optionally add it to a parent, then resolve each
 * required view in order. The first id that is absent is named in a NullPointerException.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class FragmentLabelGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain FrameLayout slot; this binding puts nothing in it, so any content is added by callers.
   */
  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final ToolbarNavigationBinding toolbarContainer;

  private FragmentLabelGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout labelContainer, @NonNull ToolbarNavigationBinding toolbarContainer) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_label_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label_container;
      FrameLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // Reached only when label_container was found, so a layout missing both views reports
      // label_container.
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarNavigationBinding binding_toolbarContainer = ToolbarNavigationBinding.bind(toolbarContainer);

      // The cast to CoordinatorLayout throws ClassCastException if bind was given a root of
      // another type, but only after both lookups have passed.
      return new FragmentLabelGroupBinding((CoordinatorLayout) rootView, labelContainer,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
