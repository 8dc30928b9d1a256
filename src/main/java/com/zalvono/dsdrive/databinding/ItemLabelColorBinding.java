/*
 * Binds the item_label_color layout, whose root is itself a LabelColorView, so no child lookups
 * take place. inflate creates the layout and calls bind. bind casts the root and stores that one
 * view both as the root and as lcvLabelColor.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.LabelColorView;

public final class ItemLabelColorBinding implements ViewBinding {
  @NonNull
  private final LabelColorView rootView;

  @NonNull
  public final LabelColorView lcvLabelColor;

  private ItemLabelColorBinding(@NonNull LabelColorView rootView,
      @NonNull LabelColorView lcvLabelColor) {
    this.rootView = rootView;
    this.lcvLabelColor = lcvLabelColor;
  }

  @Override
  @NonNull
  public LabelColorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching it is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelColorBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear "rootView" message instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view comes from a layout whose root is not a
    // LabelColorView.
    LabelColorView lcvLabelColor = (LabelColorView) rootView;

    return new ItemLabelColorBinding((LabelColorView) rootView, lcvLabelColor);
  }
}
