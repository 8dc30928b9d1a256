/*
 * Binds the popup-list layout, rooted in a CoordinatorLayout, to a toolbar and to a nested
 * ListContentPopupBinding for the popup container view. bind finds the container first, passes it
 * to ListContentPopupBinding.bind, then looks up the toolbar. A missing id on either lookup ends
 * in a NullPointerException that names it.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class FragmentPopupListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListContentPopupBinding popupContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPopupListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListContentPopupBinding popupContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so root is the layout's
    // own top view; attaching happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_container;
      View popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so the nested binding is built even if the toolbar then
      // turns out to be missing. Nothing it throws is caught here.
      ListContentPopupBinding binding_popupContainer = ListContentPopupBinding.bind(popupContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPopupListBinding((CoordinatorLayout) rootView, binding_popupContainer,
          toolbar);
    }
    // Reached only through break missingId, with id naming whichever of popup_container or toolbar
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
