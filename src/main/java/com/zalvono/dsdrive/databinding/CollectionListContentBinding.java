/*
 * Binds the collection_list_content layout: a CoordinatorLayout root with a StickyFastRecyclerView
 * list and a SwipeRefreshLayout. inflate creates the view tree, optionally adds it to a parent,
 * then calls bind. bind looks up file_list and then swipe_container below the root, stopping at
 * the first missing one. A returned binding therefore has both views set, while a failure names
 * the first absent id.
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

public final class CollectionListContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyFastRecyclerView fileList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private CollectionListContentBinding(@NonNull CoordinatorLayout rootView,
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
  public static CollectionListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below so root is the coordinator
    // itself.
    View root = inflater.inflate(R.layout.collection_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListContentBinding bind(@NonNull View rootView) {
    // Tracks the id currently looked up so the throw after the block names the view that failed.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the message names file_list.
      id = R.id.file_list;
      StickyFastRecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      // Reached only after file_list was found. If swipe_container is then missing, id holds
      // swipe_container's id at the break, and that is the name reported.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws if the given view has another type; the two
      // children are already typed by the lookups.
      return new CollectionListContentBinding((CoordinatorLayout) rootView, fileList,
          swipeContainer);
    }
    // Converts the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
