/*
 * Binds the item_no_notification_divider_view layout, a single TextView used as its own root. No
 * children are looked up, and the binding exposes only getRoot. inflate creates the view and bind
 * checks it for null and casts it.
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

public final class ItemNoNotificationDividerViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Stores only the root; callers set text on the TextView returned by getRoot.
   */
  private ItemNoNotificationDividerViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoNotificationDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoNotificationDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, so inflate returns the TextView root itself.
    View root = inflater.inflate(R.layout.item_no_notification_divider_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoNotificationDividerViewBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null argument before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the passed view is not a TextView.
    return new ItemNoNotificationDividerViewBinding((TextView) rootView);
  }
}
