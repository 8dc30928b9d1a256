/*
 * Exposes the path and reason text views of the item_error_file layout, rooted at a LinearLayout.
 * Inflating delegates to bind, which finds tv_path and then tv_reason and wraps them with the
 * root. If either is missing, it throws a NullPointerException naming whichever id is missing
 * first.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemErrorFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvReason;

  private ItemErrorFileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPath,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvPath = tvPath;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent but attach false, so the returned view is the layout root rather
    // than the parent; bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.item_error_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorFileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    // Breaking out skips the return and falls through to the throw, with id still naming the
    // failed lookup, for example R.id.tv_reason when only that view is absent.
    missingId: {
      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemErrorFileBinding((LinearLayout) rootView, tvPath, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
