/*
 * Holds typed references to a label row's views so callers need no findViewById calls. inflate
 * builds the row from item_label and hands its root to bind, which checks that the check box, drag
 * icon, label icon and title are all present before constructing the binding.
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

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.LabelIconView;

/**
 * Binds R.layout.item_label: a label row with its drag handle, coloured icon, name and check box.
 */
public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndeterminateCheckBox cbSelected;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final LabelIconView lvIcon;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Only bind calls this, and only after all four lookups succeed.
   */
  private ItemLabelBinding(@NonNull LinearLayout rootView, @NonNull IndeterminateCheckBox cbSelected,
      @NonNull ImageView dragIcon, @NonNull LabelIconView lvIcon, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.dragIcon = dragIcon;
    this.lvIcon = lvIcon;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives this row's own root and not
    // parent.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cb_selected, drag_icon, lv_icon, tv_item_title; with both
    // drag_icon and tv_item_title absent, the exception names drag_icon.
    missingId: {
      id = R.id.cb_selected;
      IndeterminateCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.drag_icon;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.lv_icon;
      LabelIconView lvIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type fails here.
      return new ItemLabelBinding((LinearLayout) rootView, cbSelected, dragIcon, lvIcon, tvItemTitle);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
