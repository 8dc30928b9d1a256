/*
 * Binds the file_password_list_content layout: a FrameLayout root around one RecyclerView,
 * fileList. The inflate overloads create the layout and hand its root to bind. bind looks the list
 * up by id and throws NullPointerException naming it when it is absent. The binding only holds
 * references, so any adapter or layout manager for fileList is set by the caller.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class FilePasswordListContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fileList;

  private FilePasswordListContentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fileList) {
    this.rootView = rootView;
    this.fileList = fileList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePasswordListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePasswordListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root; when attaching, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.file_password_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePasswordListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FilePasswordListContentBinding((FrameLayout) rootView, fileList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
