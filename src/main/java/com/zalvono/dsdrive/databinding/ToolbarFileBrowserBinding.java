/*
 * Inflates or wraps the toolbar_file_browser layout, an AppCompat Toolbar root that contains a
 * spinner container, a custom LinearLayout and a title TextView. bind finds each child by id and
 * throws on the first missing one. The spinner container is not exposed as a raw view but handed
 * to ToolbarSpinnerBinding.bind, so this binding holds a nested binding for it. The toolbar field
 * is the root itself.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ToolbarFileBrowserBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Nested binding for the spinner_container child, built by ToolbarSpinnerBinding.bind rather
   * than stored as a view.
   */
  @NonNull
  public final ToolbarSpinnerBinding spinnerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarCustomView;

  @NonNull
  public final TextView tvTitle;

  private ToolbarFileBrowserBinding(@NonNull Toolbar rootView,
      @NonNull ToolbarSpinnerBinding spinnerContainer, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarCustomView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spinnerContainer = spinnerContainer;
    this.toolbar = toolbar;
    this.toolbarCustomView = toolbarCustomView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_file_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFileBrowserBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.spinner_container;
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // The nested bind runs before toolbar_custom_view and tv_title are searched, so any
      // exception it throws surfaces before those views are checked.
      ToolbarSpinnerBinding binding_spinnerContainer = ToolbarSpinnerBinding.bind(spinnerContainer);

      // toolbar is the root itself, not a looked-up child, and id is not updated here, so a root
      // that is not a Toolbar throws ClassCastException, not the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_custom_view;
      LinearLayout toolbarCustomView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomView == null) {
        break missingId;
      }

      // If only tv_title is missing, id ends as R.id.tv_title and the message names it, after the
      // nested binding was already built.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarFileBrowserBinding((Toolbar) rootView, binding_spinnerContainer, toolbar,
          toolbarCustomView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
