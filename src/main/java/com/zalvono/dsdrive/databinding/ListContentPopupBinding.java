/*
 * Binds the list_content_popup layout, which is resolved with the same child ids and types as
 * list_content: a CoordinatorLayout root, a swipe container, a frame holding a RecyclerView, and
 * an empty-state view wrapped in a NodataBinding. Both inflate overloads end in bind. bind looks
 * up each child in turn and throws naming the first one that is missing.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ListContentPopupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Exposed as a nested binding, so the empty state's children are reached through this field, not
   * by fresh lookups.
   */
  @NonNull
  public final NodataBinding emptyView;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ListContentPopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NodataBinding emptyView, @NonNull RecyclerView fileList,
      @NonNull FrameLayout listContainer, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fileList = fileList;
    this.listContainer = listContainer;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from list_content; attaching still happens by hand and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.list_content_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContentPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Order is empty_view, file_list, list_container, swipe_container; if file_list alone is
    // absent, id is R.id.file_list when the block exits.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Created immediately after empty_view is found, before the other lookups.
      NodataBinding binding_emptyView = NodataBinding.bind(emptyView);

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other type throws ClassCastException.
      return new ListContentPopupBinding((CoordinatorLayout) rootView, binding_emptyView, fileList,
          listContainer, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
