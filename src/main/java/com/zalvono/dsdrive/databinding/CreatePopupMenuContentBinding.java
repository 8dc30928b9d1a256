package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

/**
 * A view binding class for the resource layout file {@code create_popup_menu_content.xml}.
 */
public final class CreatePopupMenuContentBinding implements ViewBinding {
  /**
   * The root view of the layout file associated with this view binding class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A direct reference to the root view of the layout file associated with this view binding class.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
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
   * It uses the same two action ids as CreatePopupMenuBinding, but the root here is a LinearLayout
   * and there is no popupContent.
   */
  private CreatePopupMenuContentBinding(@NonNull LinearLayout view,
      @NonNull TextView actionCaptureByCamera, @NonNull TextView actionUploadFiles) {
    this.rootView = view;
    this.actionCaptureByCamera = actionCaptureByCamera;
    this.actionUploadFiles = actionUploadFiles;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static CreatePopupMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CreatePopupMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false yields the layout root itself. Parent only provides
    // layout params.
    final View view = inflater.inflate(R.layout.create_popup_menu_content, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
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
  public static CreatePopupMenuContentBinding bind(@NonNull View view) {
    // After a break, id holds the id of the first view not found. The camera action is checked
    // before the upload action.
    int id;
    missingId: {
      id = R.id.action_capture_by_camera;
      // A view with this id of a type other than TextView causes ClassCastException.
      TextView actionCaptureByCamera = ViewBindings.findChildViewById(view, id);
      if (actionCaptureByCamera == null) {
        break missingId;
      }

      id = R.id.action_upload_files;
      TextView actionUploadFiles = ViewBindings.findChildViewById(view, id);
      if (actionUploadFiles == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CreatePopupMenuContentBinding((LinearLayout) view, actionCaptureByCamera,
          actionUploadFiles);
    }
    String missingId = view.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
