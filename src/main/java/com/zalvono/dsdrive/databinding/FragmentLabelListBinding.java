/*
 * Binds fragment_label_list: a CoordinatorLayout root with a StickyFastRecyclerView, a
 * SwipeRefreshLayout and an included empty-state layout exposed through
 * NodataWithSwipeRefreshBinding. Callers either inflate the layout or bind an existing root. bind
 * resolves the three ids in order, wraps the include in its own binding, and throws
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentLabelListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyFastRecyclerView rvLabels;

  /**
   * Separate from the view behind swipeContainerEmpty; the list and the empty state are found
   * under different ids.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Wraps the included empty-state layout, so its inner views are reached through that binding's
   * fields instead of by id lookups on the root.
   */
  @NonNull
  public final NodataWithSwipeRefreshBinding swipeContainerEmpty;

  private FragmentLabelListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyFastRecyclerView rvLabels, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull NodataWithSwipeRefreshBinding swipeContainerEmpty) {
    this.rootView = rootView;
    this.rvLabels = rvLabels;
    this.swipeContainer = swipeContainer;
    this.swipeContainerEmpty = swipeContainerEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_labels;
      // The generic result is assigned to StickyFastRecyclerView, so a view of another class under
      // rv_labels fails here with ClassCastException rather than coming back as null.
      StickyFastRecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container_empty;
      // Looked up as a plain View because the type of the include's root is set by the included
      // layout.
      View swipeContainerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerEmpty == null) {
        break missingId;
      }
      NodataWithSwipeRefreshBinding binding_swipeContainerEmpty = NodataWithSwipeRefreshBinding.bind(swipeContainerEmpty);

      // Reached only after all three lookups and the nested bind succeed; the cast to
      // CoordinatorLayout is the last check.
      return new FragmentLabelListBinding((CoordinatorLayout) rootView, rvLabels, swipeContainer,
          binding_swipeContainerEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
