/*
 * Wraps the sheet_list_item layout, whose root is itself the only text view, so sheetListItem and
 * getRoot return the same object. inflate builds the view and can attach it to a parent before
 * calling bind, and bind checks for null and casts.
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

public final class SheetListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sheetListItem;

  private SheetListItemBinding(@NonNull TextView rootView, @NonNull TextView sheetListItem) {
    this.rootView = rootView;
    this.sheetListItem = sheetListItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done below. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.sheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView sheetListItem = (TextView) rootView;

    return new SheetListItemBinding((TextView) rootView, sheetListItem);
  }
}
