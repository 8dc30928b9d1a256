/*
 * Binds the folder_browser_content layout: a CoordinatorLayout root holding a
 * StickyFastRecyclerView (file_list) and a SwipeRefreshLayout (swipe_container). inflate builds
 * the view tree and hands the root to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.timeline.recyclerview.StickyFastRecyclerView;

public final class FolderBrowserContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyFastRecyclerView fileList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FolderBrowserContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyFastRecyclerView fileList, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderBrowserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderBrowserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the addView call below controls attachment. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.folder_browser_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderBrowserContentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // file_list is checked before swipe_container, so a root that lacks both reports file_list.
    missingId: {
      id = R.id.file_list;
      // findChildViewById is generic, so its result is assigned here without a written cast. A
      // view with this id but another class fails with ClassCastException at this assignment.
      StickyFastRecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CoordinatorLayout.
      return new FolderBrowserContentBinding((CoordinatorLayout) rootView, fileList, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
