/*
 * Wraps the item_drive_image layout, whose ConstraintLayout root contains one included sub-layout.
 * bind finds the view with id image_layout and binds it through SelectableImageBinding, so callers
 * reach the nested views through imageLayout's fields. A missing id raises a NullPointerException
 * naming it.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemDriveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view, built from the view found under image_layout.
   */
  @NonNull
  public final SelectableImageBinding imageLayout;

  private ItemDriveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableImageBinding imageLayout) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it after
   * inflating.
   */
  @NonNull
  public static ItemDriveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drive_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.image_layout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The found view becomes the root handed to SelectableImageBinding.bind, so the included
      // layout's root must carry the id image_layout.
      SelectableImageBinding binding_imageLayout = SelectableImageBinding.bind(imageLayout);

      return new ItemDriveImageBinding((ConstraintLayout) rootView, binding_imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
