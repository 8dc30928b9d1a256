/*
 * Binds the fragment_audio_collection_list layout: a CoordinatorLayout root with a
 * NestedScrollView, a TabContainer, an AppBarLayout and a Space named toolbar_height_holder. The
 * inflate overloads inflate and then bind. bind requires all four children and reports the first
 * absent one. The ids mix camelCase (scrollView, toolbarContainer) and snake_case (tab_container,
 * toolbar_height_holder). The field names follow either form, so renaming an id in the layout
 * changes the R.id constant used here.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.TabContainer;

public final class FragmentAudioCollectionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabContainer tabContainer;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final Space toolbarHeightHolder;

  private FragmentAudioCollectionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TabContainer tabContainer,
      @NonNull AppBarLayout toolbarContainer, @NonNull Space toolbarHeightHolder) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarHeightHolder = toolbarHeightHolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_audio_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioCollectionListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The search order is scrollView, tab_container, toolbarContainer, then toolbar_height_holder.
    // If only the last two are missing, the message names toolbarContainer.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_container;
      TabContainer tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // AppBarLayout throws ClassCastException.
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_height_holder;
      Space toolbarHeightHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeightHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentAudioCollectionListBinding((CoordinatorLayout) rootView, scrollView,
          tabContainer, toolbarContainer, toolbarHeightHolder);
    }
    // Converts the id left by the break into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
