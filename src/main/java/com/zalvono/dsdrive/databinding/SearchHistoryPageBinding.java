/*
 * Binds the search_history_page layout: a FrameLayout root holding a RecyclerView list and an
 * included block bound by its own NodataBinding. bind resolves the include first and hands that
 * view to NodataBinding.bind, then looks up the list. As a result, the nested binding is created
 * before the list is known to exist. Both inflate overloads reach bind the same way.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class SearchHistoryPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NodataBinding emptySearchHistory;

  @NonNull
  public final RecyclerView searchHistoryList;

  private SearchHistoryPageBinding(@NonNull FrameLayout rootView,
      @NonNull NodataBinding emptySearchHistory, @NonNull RecyclerView searchHistoryList) {
    this.rootView = rootView;
    this.emptySearchHistory = emptySearchHistory;
    this.searchHistoryList = searchHistoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_search_history;
      // The include is fetched as a plain View because NodataBinding, not this class, resolves its
      // inner views.
      View emptySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchHistory == null) {
        break missingId;
      }
      // Runs only once the include has been found. Anything NodataBinding.bind throws propagates
      // directly, not through the missing-id path below.
      NodataBinding binding_emptySearchHistory = NodataBinding.bind(emptySearchHistory);

      id = R.id.search_history_list;
      RecyclerView searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new SearchHistoryPageBinding((FrameLayout) rootView, binding_emptySearchHistory,
          searchHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
