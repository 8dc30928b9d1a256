/*
 * Binds the activity_navigation layout: a LinearLayout root with a BottomNavigationView and a
 * FrameLayout main content area below it. inflate creates and optionally attaches the view before
 * handing it to bind. bind resolves bottom_navigation first, then main_content, and stops at the
 * first id it cannot find. Callers therefore either get a binding with both views set or an
 * exception naming the first missing view.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvono.dsdrive.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout mainContent;

  private ActivityNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        // Exits the labeled block early, skipping the main_content search.
        break missingId;
      }

      // Reached only when bottom_navigation exists. If main_content is then missing, id already
      // holds main_content's id when the break runs, so the message names main_content.
      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The LinearLayout cast applies only to the root; the two children were typed by the lookups
      // above.
      return new ActivityNavigationBinding((LinearLayout) rootView, bottomNavigation, mainContent);
    }
    // Resolves the stored id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
