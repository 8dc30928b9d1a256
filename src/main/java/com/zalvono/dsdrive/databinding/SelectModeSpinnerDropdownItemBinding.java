/*
 * Binds select_mode_spinner_dropdown_item, a layout whose root is a single TextView exposed as
 * text1. bind performs no child lookup. It checks the root for null and casts it, so rootView and
 * text1 are the same object.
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

public final class SelectModeSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SelectModeSpinnerDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectModeSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectModeSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_mode_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectModeSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView before the cast, so a null root never reaches the
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new SelectModeSpinnerDropdownItemBinding((TextView) rootView, text1);
  }
}
