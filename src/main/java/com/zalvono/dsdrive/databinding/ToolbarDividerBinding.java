/*
 * Wraps the toolbar_divider layout, which has no id-bound children, so the binding holds only the
 * root as a plain View. inflate inflates the layout and passes the view to bind, which just checks
 * it for null.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class ToolbarDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ToolbarDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.toolbar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDividerBinding bind(@NonNull View rootView) {
    // Because no cast follows, any non-null View is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarDividerBinding(rootView);
  }
}
