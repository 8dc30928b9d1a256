/*
 * Binds the fileviewer_image_item layout: a FrameLayout root with an empty_view child, exposed as
 * a nested NoimageBinding, and a PhotoDraweeView. bind finds each child by id and throws
 * NullPointerException naming the first absent one. The inflate overloads create the layout and
 * delegate to bind.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class FileviewerImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding rather than a View: it is built by NoimageBinding.bind from the view found under
   * empty_view, and that view's own children are reached through it.
   */
  @NonNull
  public final NoimageBinding emptyView;

  @NonNull
  public final PhotoDraweeView ivtPhoto;

  private FileviewerImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull NoimageBinding emptyView, @NonNull PhotoDraweeView ivtPhoto) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivtPhoto = ivtPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileviewerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileviewerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fileviewer_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileviewerImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View because it is wrapped in a NoimageBinding below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs after the null check and before ivt_photo is looked up, so any failure inside
      // NoimageBinding.bind surfaces before the photo view is checked.
      NoimageBinding binding_emptyView = NoimageBinding.bind(emptyView);

      id = R.id.ivt_photo;
      PhotoDraweeView ivtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivtPhoto == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FileviewerImageItemBinding((FrameLayout) rootView, binding_emptyView, ivtPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
