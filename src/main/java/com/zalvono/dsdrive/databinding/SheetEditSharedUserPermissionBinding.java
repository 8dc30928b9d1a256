/*
 * Binds the sheet_edit_shared_user_permission layout under a LinearLayout root. It exposes a sheet
 * title, a stop-sharing text, a divider container, and two parallel permission rows, editor and
 * viewer, each with a container, check image, title and description. inflate builds the view and
 * passes it to bind. bind resolves all eleven ids in a fixed order and either returns a complete
 * binding or throws, naming the first missing id. The fields are final, so each binding keeps the
 * views it was built with.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class SheetEditSharedUserPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionDividerContainer;

  @NonNull
  public final ImageView editorCheck;

  @NonNull
  public final TextView editorDesc;

  @NonNull
  public final TextView editorTitle;

  @NonNull
  public final ConstraintLayout permissionEditorContainer;

  @NonNull
  public final ConstraintLayout permissionViewerContainer;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView stopSharing;

  @NonNull
  public final ImageView viewerCheck;

  @NonNull
  public final TextView viewerDesc;

  @NonNull
  public final TextView viewerTitle;

  private SheetEditSharedUserPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionDividerContainer, @NonNull ImageView editorCheck,
      @NonNull TextView editorDesc, @NonNull TextView editorTitle,
      @NonNull ConstraintLayout permissionEditorContainer,
      @NonNull ConstraintLayout permissionViewerContainer, @NonNull TextView sheetTitle,
      @NonNull TextView stopSharing, @NonNull ImageView viewerCheck, @NonNull TextView viewerDesc,
      @NonNull TextView viewerTitle) {
    this.rootView = rootView;
    this.actionDividerContainer = actionDividerContainer;
    this.editorCheck = editorCheck;
    this.editorDesc = editorDesc;
    this.editorTitle = editorTitle;
    this.permissionEditorContainer = permissionEditorContainer;
    this.permissionViewerContainer = permissionViewerContainer;
    this.sheetTitle = sheetTitle;
    this.stopSharing = stopSharing;
    this.viewerCheck = viewerCheck;
    this.viewerDesc = viewerDesc;
    this.viewerTitle = viewerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetEditSharedUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetEditSharedUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the attach is done explicitly below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_edit_shared_user_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetEditSharedUserPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in alphabetical order of id, and each stores its id first, so when several views
    // are missing only the earliest is reported. For example, if editor_desc and viewer_title are
    // both absent, action_divider_container and editor_check are found, the break happens with id
    // at R.id.editor_desc, and viewer_title is never checked.
    missingId: {
      id = R.id.action_divider_container;
      FrameLayout actionDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionDividerContainer == null) {
        break missingId;
      }

      id = R.id.editor_check;
      ImageView editorCheck = ViewBindings.findChildViewById(rootView, id);
      if (editorCheck == null) {
        break missingId;
      }

      id = R.id.editor_desc;
      TextView editorDesc = ViewBindings.findChildViewById(rootView, id);
      if (editorDesc == null) {
        break missingId;
      }

      id = R.id.editor_title;
      TextView editorTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorTitle == null) {
        break missingId;
      }

      id = R.id.permission_editor_container;
      ConstraintLayout permissionEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionEditorContainer == null) {
        break missingId;
      }

      id = R.id.permission_viewer_container;
      ConstraintLayout permissionViewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionViewerContainer == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.stop_sharing;
      TextView stopSharing = ViewBindings.findChildViewById(rootView, id);
      if (stopSharing == null) {
        break missingId;
      }

      id = R.id.viewer_check;
      ImageView viewerCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewerCheck == null) {
        break missingId;
      }

      id = R.id.viewer_desc;
      TextView viewerDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewerDesc == null) {
        break missingId;
      }

      id = R.id.viewer_title;
      TextView viewerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewerTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SheetEditSharedUserPermissionBinding((LinearLayout) rootView,
          actionDividerContainer, editorCheck, editorDesc, editorTitle, permissionEditorContainer,
          permissionViewerContainer, sheetTitle, stopSharing, viewerCheck, viewerDesc, viewerTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
