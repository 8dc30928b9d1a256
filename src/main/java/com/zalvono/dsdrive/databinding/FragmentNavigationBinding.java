/*
 * Binds fragment_navigation, a CoordinatorLayout root with a FrameLayout preference container and
 * an included toolbar wrapped as ToolbarNavigationBinding. Both inflate overloads pass through
 * bind, which resolves the two ids in order and throws NullPointerException naming the first one
 * missing.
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

public final class FragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the container itself is checked; bind does not look at any children it may hold.
   */
  @NonNull
  public final FrameLayout preferenceContainer;

  @NonNull
  public final ToolbarNavigationBinding toolbarContainer;

  private FragmentNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout preferenceContainer, @NonNull ToolbarNavigationBinding toolbarContainer) {
    this.rootView = rootView;
    this.preferenceContainer = preferenceContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.preference_container;
      FrameLayout preferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferenceContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs last, after both lookups, and its result is stored in place of the
      // raw toolbar view.
      ToolbarNavigationBinding binding_toolbarContainer = ToolbarNavigationBinding.bind(toolbarContainer);

      return new FragmentNavigationBinding((CoordinatorLayout) rootView, preferenceContainer,
          binding_toolbarContainer);
    }
    // Turns the id left by the failed step into a resource name for the message; for example, a
    // layout without toolbar_container reports that id once preference_container has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
