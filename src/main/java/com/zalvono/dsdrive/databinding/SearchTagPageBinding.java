/*
 * Binds the search_tag_page layout, a FrameLayout root with a single RecyclerView. Both inflate
 * overloads end in bind, which looks up that one child by id and throws NullPointerException
 * naming the id if it is absent.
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

public final class SearchTagPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView searchSelect;

  private SearchTagPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView searchSelect) {
    this.rootView = rootView;
    this.searchSelect = searchSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the layout root. Adding to the parent
    // happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_tag_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // With a single lookup, a missing-view error from this method always names search_select.
      id = R.id.search_select;
      RecyclerView searchSelect = ViewBindings.findChildViewById(rootView, id);
      if (searchSelect == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new SearchTagPageBinding((FrameLayout) rootView, searchSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
