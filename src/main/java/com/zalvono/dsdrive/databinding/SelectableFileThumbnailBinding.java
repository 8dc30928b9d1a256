/*
 * Binds the selectable_file_thumbnail layout, rooted at a SelectableThumbnailView that holds a
 * SimpleDraweeView and image views under iv_select, shadow, thumb_selection_mask and video_icon.
 * bind finds the five children by id in a fixed order, with a cast of the root in between. It
 * builds the binding only when all of them are found. The root also appears as ivSelectableIcon,
 * so that field and getRoot return the same object. Either inflate overload ends in bind, applied
 * to the layout's own root.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.SelectableThumbnailView;

public final class SelectableFileThumbnailBinding implements ViewBinding {
  @NonNull
  private final SelectableThumbnailView rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final SelectableThumbnailView ivSelectableIcon;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ImageView thumbSelectionMask;

  @NonNull
  public final ImageView videoIcon;

  private SelectableFileThumbnailBinding(@NonNull SelectableThumbnailView rootView,
      @NonNull SimpleDraweeView ivIcon, @NonNull ImageView ivSelect,
      @NonNull SelectableThumbnailView ivSelectableIcon, @NonNull ImageView shadow,
      @NonNull ImageView thumbSelectionMask, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivSelectableIcon = ivSelectableIcon;
    this.shadow = shadow;
    this.thumbSelectionMask = thumbSelectionMask;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public SelectableThumbnailView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableFileThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableFileThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. The optional addView
    // afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.selectable_file_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableFileThumbnailBinding bind(@NonNull View rootView) {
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

      // This cast sits between lookups and does not touch id. If it fails, the error is
      // ClassCastException, not a missing-view message.
      SelectableThumbnailView ivSelectableIcon = (SelectableThumbnailView) rootView;

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.thumb_selection_mask;
      ImageView thumbSelectionMask = ViewBindings.findChildViewById(rootView, id);
      if (thumbSelectionMask == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new SelectableFileThumbnailBinding((SelectableThumbnailView) rootView, ivIcon, ivSelect,
          ivSelectableIcon, shadow, thumbSelectionMask, videoIcon);
    }
    // id holds the first child not found, in the order iv_icon, iv_select, shadow,
    // thumb_selection_mask, video_icon. For instance, with shadow and video_icon both absent, the
    // message names shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
