/*
 * Binds item_data_source_title. bind finds the included divider and wraps it in
 * ItemDividerOverLightBinding, then finds the tv_drop_down text and returns both with the
 * LinearLayout root. A missing view stops bind with a NullPointerException naming the first one
 * not found.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for item_data_source_title: a section title of the data-source list, with its divider.
 */
public final class ItemDataSourceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDividerOverLightBinding divider;

  @NonNull
  public final TextView tvDropDown;

  private ItemDataSourceTitleBinding(@NonNull LinearLayout rootView, @NonNull ItemDividerOverLightBinding divider, @NonNull TextView tvDropDown) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDropDown = tvDropDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataSourceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataSourceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, since attaching would make inflate return the parent; the manual addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_source_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataSourceTitleBinding bind(@NonNull View rootView) {
    // The first missing id is named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // Searched among rootView's descendants only; the divider include is checked first, so if
      // both views are missing the divider is reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wraps the include root so that callers reach its views through the divider field.
      ItemDividerOverLightBinding binding_divider = ItemDividerOverLightBinding.bind(divider);

      id = R.id.tv_drop_down;
      TextView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ItemDataSourceTitleBinding((LinearLayout) rootView, binding_divider, tvDropDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
