/*
 * Binds the activity_show_sync_task layout: a LinearLayout root with a required FrameLayout child,
 * main_content. inflate creates the view tree, optionally adds it to a parent, then delegates to
 * bind. bind finds main_content below the root and returns the binding, or throws with that id's
 * resource name when the child is absent.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ActivityShowSyncTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  private ActivityShowSyncTaskBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSyncTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSyncTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps root as the layout's top view; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_show_sync_task, parent, false);
    if (attachToParent) {
      // Adding here is why the parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSyncTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so a failure can report it.
      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        // A null result means the layout lacks this id below the root.
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new ActivityShowSyncTaskBinding((LinearLayout) rootView, mainContent);
    }
    // getResourceName gives the package:type/name form of main_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
