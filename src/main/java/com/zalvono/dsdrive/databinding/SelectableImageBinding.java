/*
 * Binds the selectable_image layout, rooted at a SelectableThumbnailView holding a
 * SimpleDraweeView plus image views under iv_select, select_cover, shadow and video_icon. It uses
 * the same root type as the thumbnail binding but has select_cover where that one has
 * thumb_selection_mask. bind resolves the children in order and exposes the root again as
 * ivSelectableIcon. It constructs the binding only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the missing id.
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

public final class SelectableImageBinding implements ViewBinding {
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
  public final ImageView selectCover;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final ImageView videoIcon;

  private SelectableImageBinding(@NonNull SelectableThumbnailView rootView,
      @NonNull SimpleDraweeView ivIcon, @NonNull ImageView ivSelect,
      @NonNull SelectableThumbnailView ivSelectableIcon, @NonNull ImageView selectCover,
      @NonNull ImageView shadow, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivSelectableIcon = ivSelectableIcon;
    this.selectCover = selectCover;
    this.shadow = shadow;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public SelectableThumbnailView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller receives a detached view to place
   * itself.
   */
  @NonNull
  public static SelectableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than a parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.selectable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableImageBinding bind(@NonNull View rootView) {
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

      // The root itself fills this field without a lookup. A root of another type throws
      // ClassCastException here, not the missing-view error.
      SelectableThumbnailView ivSelectableIcon = (SelectableThumbnailView) rootView;

      id = R.id.select_cover;
      ImageView selectCover = ViewBindings.findChildViewById(rootView, id);
      if (selectCover == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new SelectableImageBinding((SelectableThumbnailView) rootView, ivIcon, ivSelect,
          ivSelectableIcon, selectCover, shadow, videoIcon);
    }
    // id names the first absent child in the order iv_icon, iv_select, select_cover, shadow,
    // video_icon. For example, with iv_select missing, the later three are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
