/*
 * Wraps the inflated nodata_with_swipe_refresh_home layout, a lone SwipeRefreshLayout that serves
 * as both the root and swipeContainerEmpty. inflate creates the view, adds it to the parent only
 * when asked, and hands it to bind, which rejects null, casts the root and builds the binding.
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

public final class NodataWithSwipeRefreshHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainerEmpty;

  private NodataWithSwipeRefreshHomeBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static NodataWithSwipeRefreshHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodataWithSwipeRefreshHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the layout's parameters are resolved against
    // it while the call still returns the inflated root; with true the inflater would return the
    // parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.nodata_with_swipe_refresh_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodataWithSwipeRefreshHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwipeRefreshLayout fails here with ClassCastException.
    SwipeRefreshLayout swipeContainerEmpty = (SwipeRefreshLayout) rootView;

    return new NodataWithSwipeRefreshHomeBinding((SwipeRefreshLayout) rootView, swipeContainerEmpty);
  }
}
