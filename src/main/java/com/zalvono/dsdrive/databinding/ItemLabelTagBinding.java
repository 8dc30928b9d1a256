/*
 * Binds the item_label_tag layout, which is a single TextView. bind does no child lookup: after a
 * null check it casts the root and exposes it both through getRoot and as tvLabel. The inflate
 * overloads only create the view and forward it to bind.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class ItemLabelTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView; setting text through either one affects the same view.
   */
  @NonNull
  public final TextView tvLabel;

  private ItemLabelTagBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps inflate returning the TextView itself,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_label_tag, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvLabel = (TextView) rootView;

    return new ItemLabelTagBinding((TextView) rootView, tvLabel);
  }
}
