/*
 * Holds the root of the toolbar_divider_light layout as a plain View; the layout exposes no child
 * views, so there is nothing to look up. Inflating goes through bind, whose only job is to reject
 * a null root.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class ToolbarDividerLightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ToolbarDividerLightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDividerLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDividerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. The root is added to it below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_divider_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDividerLightBinding bind(@NonNull View rootView) {
    // Without this check a null root would produce a binding whose getRoot returns null, as there
    // is no cast or lookup to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarDividerLightBinding(rootView);
  }
}
