/*
 * Inflates or wraps the toolbar_home layout, an AppCompat Toolbar root with a home_search EditText
 * and a custom LinearLayout container. bind finds both children by id and exposes the root again
 * as toolbar. The first missing child stops the lookup and is named in a NullPointerException, so
 * no partial binding is returned.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final EditText homeSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarCustomView;

  private ToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull EditText homeSearch,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarCustomView) {
    this.rootView = rootView;
    this.homeSearch = homeSearch;
    this.toolbar = toolbar;
    this.toolbarCustomView = toolbarCustomView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching the root; attaching happens below only when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is reassigned before each search, so the code after the block reports the view that broke
    // out; with home_search missing, toolbar_custom_view is never searched.
    missingId: {
      id = R.id.home_search;
      EditText homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      // The Toolbar cast on the root comes after home_search is found, so a wrong root type shows
      // as ClassCastException only if that child exists.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_custom_view;
      LinearLayout toolbarCustomView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomView == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((Toolbar) rootView, homeSearch, toolbar, toolbarCustomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
