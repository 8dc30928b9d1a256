/*
 * Holds typed references to the views of the item_internal_share_shared_user layout: avatar
 * pieces, name, email, permission text and two image buttons. The inflate overloads create the
 * layout and hand it to bind, which looks up each child once and fills the final fields.
 * albumOwnerInfoContainer is not a separate child but the root itself, so the binding exposes the
 * same ConstraintLayout under two names. A layout lacking a required child stops bind with a
 * NullPointerException whose message names the id that was not found.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvono.dsdrive.R;

public final class ItemInternalShareSharedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout albumOwnerInfoContainer;

  @NonNull
  public final TextView avatarAlternativeLetter;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final SimpleDraweeView avatarIcon;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView unlinkedInfoButton;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPermission;

  private ItemInternalShareSharedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout albumOwnerInfoContainer,
      @NonNull TextView avatarAlternativeLetter, @NonNull FrameLayout avatarContainer,
      @NonNull SimpleDraweeView avatarIcon, @NonNull ImageView moreButton,
      @NonNull ImageView unlinkedInfoButton, @NonNull TextView userEmail,
      @NonNull TextView userName, @NonNull TextView userPermission) {
    this.rootView = rootView;
    this.albumOwnerInfoContainer = albumOwnerInfoContainer;
    this.avatarAlternativeLetter = avatarAlternativeLetter;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.moreButton = moreButton;
    this.unlinkedInfoButton = unlinkedInfoButton;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPermission = userPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalShareSharedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from the XML, so the caller must provide
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalShareSharedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_internal_share_shared_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalShareSharedUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so it can never be the cause of the
      // missing-id error; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout albumOwnerInfoContainer = (ConstraintLayout) rootView;

      id = R.id.avatar_alternative_letter;
      // findChildViewById searches below the root, and a child found with the right id but a
      // different class fails at this assignment with ClassCastException.
      TextView avatarAlternativeLetter = ViewBindings.findChildViewById(rootView, id);
      if (avatarAlternativeLetter == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      SimpleDraweeView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.unlinked_info_button;
      ImageView unlinkedInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (unlinkedInfoButton == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_permission;
      TextView userPermission = ViewBindings.findChildViewById(rootView, id);
      if (userPermission == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every field of the new binding is
      // non-null.
      return new ItemInternalShareSharedUserBinding((ConstraintLayout) rootView,
          albumOwnerInfoContainer, avatarAlternativeLetter, avatarContainer, avatarIcon, moreButton,
          unlinkedInfoButton, userEmail, userName, userPermission);
    }
    // id still holds the last id assigned before the break, so for example a missing more button
    // is reported as more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
