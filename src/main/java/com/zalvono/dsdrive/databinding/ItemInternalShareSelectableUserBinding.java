/*
 * Wraps the item_internal_share_selectable_user layout and keeps direct references to its avatar
 * letter, avatar frame, avatar image, toggle, email and name views, so callers avoid repeated
 * lookups. Both inflate overloads end in bind, and bind can also take a view that was inflated
 * elsewhere. bind resolves every child once and stores it in a final field, so the references
 * never change afterwards. A layout lacking any of the six children fails inside bind with a
 * NullPointerException that names the missing id, instead of failing later when the view is first
 * used.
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

public final class ItemInternalShareSelectableUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarAlternativeLetter;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final SimpleDraweeView avatarIcon;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  private ItemInternalShareSelectableUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarAlternativeLetter, @NonNull FrameLayout avatarContainer,
      @NonNull SimpleDraweeView avatarIcon, @NonNull ImageView toggle,
      @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarAlternativeLetter = avatarAlternativeLetter;
    this.avatarContainer = avatarContainer;
    this.avatarIcon = avatarIcon;
    this.toggle = toggle;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalShareSelectableUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's own root layout attributes are not turned into layout
    // params, so whoever later adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalShareSelectableUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies layout params;
    // attaching it here would make inflate return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_internal_share_selectable_user, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalShareSelectableUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below while id
    // still holds the id that was not found; success returns from inside the block.
    missingId: {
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

      id = R.id.avatar_icon;
      SimpleDraweeView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemInternalShareSelectableUserBinding((ConstraintLayout) rootView,
          avatarAlternativeLetter, avatarContainer, avatarIcon, toggle, userEmail, userName);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing avatar
    // icon gives a name ending in id/avatar_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
