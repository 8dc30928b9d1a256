/*
 * Binds the selectable_file_icon layout, whose root is a SelectableIconView containing a
 * SimpleDraweeView, two image views under iv_select and sync_status_icon, and a RelativeLayout
 * under video_cover. bind looks up those four children in order and also exposes the root itself
 * as ivSelectableIcon, so two fields share one object. Either inflate overload returns through
 * bind. Any missing child stops construction with a NullPointerException naming its id.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.SelectableIconView;

public final class SelectableFileIconBinding implements ViewBinding {
  @NonNull
  private final SelectableIconView rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView; it is public, while rootView is private and reached through getRoot.
   */
  @NonNull
  public final SelectableIconView ivSelectableIcon;

  @NonNull
  public final ImageView syncStatusIcon;

  @NonNull
  public final RelativeLayout videoCover;

  private SelectableFileIconBinding(@NonNull SelectableIconView rootView,
      @NonNull SimpleDraweeView ivIcon, @NonNull ImageView ivSelect,
      @NonNull SelectableIconView ivSelectableIcon, @NonNull ImageView syncStatusIcon,
      @NonNull RelativeLayout videoCover) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivSelectableIcon = ivSelectableIcon;
    this.syncStatusIcon = syncStatusIcon;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public SelectableIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableFileIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableFileIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. Attaching goes through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selectable_file_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableFileIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is this view, so id is not reassigned. A
      // failed cast throws ClassCastException rather than the missing-view error.
      SelectableIconView ivSelectableIcon = (SelectableIconView) rootView;

      id = R.id.sync_status_icon;
      ImageView syncStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusIcon == null) {
        break missingId;
      }

      id = R.id.video_cover;
      // The generic lookup casts to RelativeLayout; a view with this id of another type throws
      // ClassCastException.
      RelativeLayout videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      return new SelectableFileIconBinding((SelectableIconView) rootView, ivIcon, ivSelect,
          ivSelectableIcon, syncStatusIcon, videoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
