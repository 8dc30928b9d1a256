/*
 * Binds the item_warning layout, a lone TextView root, so no children are looked up and binding
 * only checks for null and casts.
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

public final class ItemWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemWarningBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only informs layout params here; adding to it happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningBinding bind(@NonNull View rootView) {
    // A null root is reported as a NullPointerException naming the parameter, before the TextView
    // cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWarningBinding((TextView) rootView);
  }
}
