/*
 * Inflates or wraps the toolbar_group layout and exposes its AppCompat Toolbar root together with
 * four required children: a SearchView filter, a MySpinner, a custom LinearLayout and a title
 * TextView. Both inflate overloads end in bind, which searches for the children in a fixed order
 * and throws on the first one not found, so a returned binding has every field set. toolbar and
 * the private rootView are the same object.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.MySpinner;

public final class ToolbarGroupBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final SearchView filter;

  @NonNull
  public final MySpinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarCustomView;

  @NonNull
  public final TextView tvTitle;

  private ToolbarGroupBinding(@NonNull Toolbar rootView, @NonNull SearchView filter,
      @NonNull MySpinner spinner, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarCustomView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filter = filter;
    this.spinner = spinner;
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
  public static ToolbarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added at most once, by addView when attachToParent is
    // true; parent is still passed for layout params.
    View root = inflater.inflate(R.layout.toolbar_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGroupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The search order decides the message: filter, spinner, toolbar_custom_view, tv_title. If
    // both spinner and tv_title are missing, id holds R.id.spinner at the break, so only spinner
    // is reported.
    missingId: {
      id = R.id.filter;
      SearchView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.spinner;
      // findChildViewById is generic, so the MySpinner type comes from the assignment, and a view
      // with this id of another type fails with ClassCastException.
      MySpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast reuses the root and sits between lookups, so a non-Toolbar root fails before
      // toolbar_custom_view is searched.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_custom_view;
      LinearLayout toolbarCustomView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarGroupBinding((Toolbar) rootView, filter, spinner, toolbar, toolbarCustomView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
