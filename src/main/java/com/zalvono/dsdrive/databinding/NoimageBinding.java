/*
 * Wraps the noimage layout: a LinearLayout root, also exposed as empty, that holds an ImageView
 * and a TextView. inflate inflates the layout, optionally adds it to a parent, then passes the
 * root to bind, which looks up both children by id and either builds the binding or throws with
 * the resource name of the first id it could not find.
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

public final class NoimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  private NoimageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.noimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoimageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as empty, so no lookup is made for it and it can never be the
      // missing view.
      LinearLayout empty = (LinearLayout) rootView;

      id = R.id.empty_image;
      // findChildViewById returns null when no child of the root carries this id, which ends the
      // block with id still holding empty_image.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new NoimageBinding((LinearLayout) rootView, empty, emptyImage, emptyText);
    }
    // For example, if empty_image is found but empty_text is not, id holds empty_text here and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
