/*
 * Binds the fragment_collection layout: a CoordinatorLayout root whose one required child,
 * toolbar_container, is exposed as a ToolbarCollectionBinding. inflate builds the tree and bind
 * locates that child, then delegates its contents to the nested binding's bind.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarCollectionBinding toolbarContainer;

  private FragmentCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarCollectionBinding toolbarContainer) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. If attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.toolbar_container;
      // Kept as a plain View because it goes straight into the nested bind rather than into a
      // field.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // This method does not catch exceptions from ToolbarCollectionBinding.bind, so a failure
      // inside the included toolbar passes through to the caller.
      ToolbarCollectionBinding binding_toolbarContainer = ToolbarCollectionBinding.bind(toolbarContainer);

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentCollectionBinding((CoordinatorLayout) rootView, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
