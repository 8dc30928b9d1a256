/*
 * Wraps the inflated nodata_with_swipe_refresh layout, whose root is a SwipeRefreshLayout that is
 * exposed both as the root and as swipeContainerEmpty. Both creation paths end in bind: inflate
 * builds the view tree and may attach it to a parent, and bind checks for null, casts the root
 * once and stores it in both fields.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class NodataWithSwipeRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainerEmpty;

  private NodataWithSwipeRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainerEmpty) {
    this.rootView = rootView;
    this.swipeContainerEmpty = swipeContainerEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodataWithSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodataWithSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodata_with_swipe_refresh, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodataWithSwipeRefreshBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected here with the message rootView, before any cast is tried.
      throw new NullPointerException("rootView");
    }

    SwipeRefreshLayout swipeContainerEmpty = (SwipeRefreshLayout) rootView;

    return new NodataWithSwipeRefreshBinding((SwipeRefreshLayout) rootView, swipeContainerEmpty);
  }
}
