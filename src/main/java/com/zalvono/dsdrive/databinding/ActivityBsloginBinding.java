/*
 * Binds the activity_bslogin layout, a FrameLayout root holding a required child FrameLayout with
 * id container. inflate creates the view and optionally adds it to a parent, then calls bind. bind
 * searches below the root for that id, so container is a descendant rather than the root itself,
 * and throws naming the id when it is absent.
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

public final class ActivityBsloginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityBsloginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBsloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bslogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBsloginBinding bind(@NonNull View rootView) {
    // Records which id was last searched so the missing-view message can report it.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means the layout has no such child; break goes to the throw below.
      if (container == null) {
        break missingId;
      }

      // The root must actually be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityBsloginBinding((FrameLayout) rootView, container);
    }
    // Converts the numeric id to its resource name, giving a message like Missing required view
    // with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
