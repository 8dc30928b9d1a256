/*
 * Wraps the item_group layout and exposes its icon, panel and title views beneath a LinearLayout
 * root. Both inflate paths end in bind, which resolves the three ids once so later access needs no
 * lookup. It throws for the first id not found.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed ImageView like icon, so the layout's panel view must be an ImageView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView panel;

  @NonNull
  public final TextView title;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView panel, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.panel = panel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    // Checks run icon, then panel, then title. A layout missing both panel and title reports only
    // panel, because the first break ends the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.panel;
      ImageView panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemGroupBinding((LinearLayout) rootView, icon, panel, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
