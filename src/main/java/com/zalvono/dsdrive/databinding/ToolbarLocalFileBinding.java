/*
 * Inflates or wraps the toolbar_local_file layout, whose root must be an AppCompat Toolbar, and
 * exposes four required children: a MySpinner, a custom LinearLayout, and title and subtitle
 * TextViews. There is no separate toolbar field, so callers reach the Toolbar through getRoot.
 * bind searches the children in order and throws on the first missing one.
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
import com.zalvono.dsdrive.widget.MySpinner;

public final class ToolbarLocalFileBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final MySpinner spinner;

  @NonNull
  public final LinearLayout toolbarCustomView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ToolbarLocalFileBinding(@NonNull Toolbar rootView, @NonNull MySpinner spinner,
      @NonNull LinearLayout toolbarCustomView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.toolbarCustomView = toolbarCustomView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so addView below is the single place the root joins parent;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLocalFileBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The search order is spinner, toolbar_custom_view, tv_subtitle, tv_title. For example, a
    // layout lacking tv_subtitle and tv_title reports tv_subtitle, the one whose id was set when
    // the break happened.
    missingId: {
      id = R.id.spinner;
      MySpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar_custom_view;
      LinearLayout toolbarCustomView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to Toolbar only here, after all four children are found, so a wrong root
      // type raises ClassCastException rather than the missing-view message.
      return new ToolbarLocalFileBinding((Toolbar) rootView, spinner, toolbarCustomView, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
