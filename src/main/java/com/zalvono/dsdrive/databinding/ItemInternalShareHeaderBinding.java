/*
 * Exposes the ten id-bearing views of the item_internal_share_header layout beneath its
 * ConstraintLayout root: an owner info container, avatar views, a divider, two guidelines, and
 * owner and content text views. Inflating delegates to bind, which looks up each id once in a
 * fixed order. It stops at the first missing id and throws a NullPointerException with its
 * resource name, and otherwise hands all ten views to the private constructor. The fields are
 * public and final, so callers read them directly and the references cannot change after binding.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvono.dsdrive.R;

public final class ItemInternalShareHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout albumOwnerInfoContainer;

  @NonNull
  public final TextView avatarAlternativeLetter;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final FrameLayout divider;

  /**
   * Both Guideline fields are ConstraintLayout guides; the layout must declare both, with ids
   * guideline_end and guideline_start, for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A Fresco SimpleDraweeView, so item_owner_avatar in the layout must be of that class, or bind's
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView itemOwnerAvatar;

  @NonNull
  public final TextView itemOwnerDesc;

  @NonNull
  public final TextView itemOwnerName;

  @NonNull
  public final TextView userContentTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field is set to a found view.
   */
  private ItemInternalShareHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout albumOwnerInfoContainer, @NonNull TextView avatarAlternativeLetter,
      @NonNull FrameLayout avatarContainer, @NonNull FrameLayout divider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull SimpleDraweeView itemOwnerAvatar, @NonNull TextView itemOwnerDesc,
      @NonNull TextView itemOwnerName, @NonNull TextView userContentTitle) {
    this.rootView = rootView;
    this.albumOwnerInfoContainer = albumOwnerInfoContainer;
    this.avatarAlternativeLetter = avatarAlternativeLetter;
    this.avatarContainer = avatarContainer;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.itemOwnerAvatar = itemOwnerAvatar;
    this.itemOwnerDesc = itemOwnerDesc;
    this.itemOwnerName = itemOwnerName;
    this.userContentTitle = userContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The inflater gets
   * false so that it returns the layout root for bind.
   */
  @NonNull
  public static ItemInternalShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_internal_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalShareHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    // Ten lookups run in field order. A layout missing both divider and guideline_end reports
    // divider, because id is reassigned before each lookup and the first failure breaks out.
    missingId: {
      id = R.id.album_owner_info_container;
      ConstraintLayout albumOwnerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumOwnerInfoContainer == null) {
        break missingId;
      }

      id = R.id.avatar_alternative_letter;
      TextView avatarAlternativeLetter = ViewBindings.findChildViewById(rootView, id);
      if (avatarAlternativeLetter == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.item_owner_avatar;
      SimpleDraweeView itemOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.item_owner_desc;
      TextView itemOwnerDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerDesc == null) {
        break missingId;
      }

      id = R.id.item_owner_name;
      TextView itemOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (itemOwnerName == null) {
        break missingId;
      }

      id = R.id.user_content_title;
      TextView userContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (userContentTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the ten views follow the
      // constructor's parameter order.
      return new ItemInternalShareHeaderBinding((ConstraintLayout) rootView,
          albumOwnerInfoContainer, avatarAlternativeLetter, avatarContainer, divider, guidelineEnd,
          guidelineStart, itemOwnerAvatar, itemOwnerDesc, itemOwnerName, userContentTitle);
    }
    // Reached only by a break, with id naming the lookup that failed, for example
    // R.id.user_content_title when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
