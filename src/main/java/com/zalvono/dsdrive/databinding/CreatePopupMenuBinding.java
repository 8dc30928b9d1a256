package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

/**
 * A view binding class for the resource layout file {@code create_popup_menu.xml}.
 */
public final class CreatePopupMenuBinding implements ViewBinding {
  /**
   * The root view of the layout file associated with this view binding class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A direct reference to the root view of the layout file associated with this view binding class.
   */
  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * open camera view
   */
  @NonNull
  public final TextView actionCaptureByCamera;

  /**
   * upload files
   */
  @NonNull
  public final TextView actionUploadFiles;

  /**
   * This is required like the other fields, so bind fails if the layout has no popup_content.
   */
  @NonNull
  public final LinearLayout popupContent;

  /**
   * Every argument comes from bind, so all fields are non-null; the root type must match the
   * layout's RelativeLayout.
   */
  private CreatePopupMenuBinding(@NonNull RelativeLayout view,
      @NonNull TextView actionCaptureByCamera, @NonNull TextView actionUploadFiles,
      @NonNull LinearLayout popupContent) {
    this.rootView = view;
    this.actionCaptureByCamera = actionCaptureByCamera;
    this.actionUploadFiles = actionUploadFiles;
    this.popupContent = popupContent;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static CreatePopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the given parent, which provides the layout params.
   * @param inflater the inflater used to create the view.
   * @param parent the parent view, may be null.
   * @param attachToParent whether the root view should be attached to the parent view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static CreatePopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root and not the parent. Parent is used only to
    // build layout params.
    final View view = inflater.inflate(R.layout.create_popup_menu, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Creates a new instance of this view binding class based on a root view.
   * @param view the root view on which to base this view binding class.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static CreatePopupMenuBinding bind(@NonNull View view) {
    // id tracks the current lookup, so the failure message names whichever view was missing first,
    // in this order: camera, upload, content.
    int id;
    missingId: {
      id = R.id.action_capture_by_camera;
      TextView actionCaptureByCamera = ViewBindings.findChildViewById(view, id);
      if (actionCaptureByCamera == null) {
        break missingId;
      }

      id = R.id.action_upload_files;
      TextView actionUploadFiles = ViewBindings.findChildViewById(view, id);
      if (actionUploadFiles == null) {
        break missingId;
      }

      id = R.id.popup_content;
      // A view with this id that is not a LinearLayout gives ClassCastException rather than a
      // missing-view error.
      LinearLayout popupContent = ViewBindings.findChildViewById(view, id);
      if (popupContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new CreatePopupMenuBinding((RelativeLayout) view, actionCaptureByCamera,
          actionUploadFiles, popupContent);
    }
    String missingId = view.getResources().getResourceName(id);
    // Callers see a NullPointerException naming the missing id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
