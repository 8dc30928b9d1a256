/*
 * Holds typed references to the progress bar and its text view in the item_drive_file_progressbar
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child once and keeps it in a final field, or throws naming the
 * first id it cannot find.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemDriveFileProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar offlineProgressbar;

  @NonNull
  public final TextView offlineProgressbarText;

  private ItemDriveFileProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar offlineProgressbar, @NonNull TextView offlineProgressbarText) {
    this.rootView = rootView;
    this.offlineProgressbar = offlineProgressbar;
    this.offlineProgressbarText = offlineProgressbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveFileProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveFileProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing inflate the parent with false gives the root that parent's layout params but still
    // returns the layout root itself, which bind needs. Attaching then happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drive_file_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveFileProgressbarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    // A break leaves id set to the view that was not found. For example, with offline_progressbar
    // present but offline_progressbar_text absent, the second check breaks with id equal to
    // R.id.offline_progressbar_text.
    missingId: {
      id = R.id.offline_progressbar;
      ProgressBar offlineProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (offlineProgressbar == null) {
        break missingId;
      }

      id = R.id.offline_progressbar_text;
      TextView offlineProgressbarText = ViewBindings.findChildViewById(rootView, id);
      if (offlineProgressbarText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDriveFileProgressbarBinding((LinearLayout) rootView, offlineProgressbar,
          offlineProgressbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
