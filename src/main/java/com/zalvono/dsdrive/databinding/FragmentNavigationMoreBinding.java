/*
 * Binds fragment_navigation_more, a CoordinatorLayout root with a FrameLayout and two includes:
 * the login info include is wrapped as NavigationLoginInfoBinding and the toolbar as
 * ToolbarNavigationBinding. bind resolves info_container, preference_container and
 * toolbar_container in that order and binds each include as soon as it is found. It throws
 * NullPointerException naming the first id that is absent.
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

public final class FragmentNavigationMoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding for the login info include, not the included view, so that layout's
   * children are reached through the nested binding.
   */
  @NonNull
  public final NavigationLoginInfoBinding infoContainer;

  @NonNull
  public final FrameLayout preferenceContainer;

  @NonNull
  public final ToolbarNavigationBinding toolbarContainer;

  private FragmentNavigationMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NavigationLoginInfoBinding infoContainer,
      @NonNull FrameLayout preferenceContainer, @NonNull ToolbarNavigationBinding toolbarContainer) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.preferenceContainer = preferenceContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigation_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info_container;
      View infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }
      // Runs before preference_container is looked up, so any failure from this nested bind stops
      // the method before the later ids are checked.
      NavigationLoginInfoBinding binding_infoContainer = NavigationLoginInfoBinding.bind(infoContainer);

      id = R.id.preference_container;
      FrameLayout preferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferenceContainer == null) {
        break missingId;
      }

      // Uses the same id name as the other bindings that include a toolbar; the search is confined
      // to this root, so it finds this layout's own include.
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarNavigationBinding binding_toolbarContainer = ToolbarNavigationBinding.bind(toolbarContainer);

      // Arguments follow the order of the fields; infoContainer and toolbarContainer receive the
      // nested bindings, not the raw included views.
      return new FragmentNavigationMoreBinding((CoordinatorLayout) rootView,
          binding_infoContainer, preferenceContainer, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
