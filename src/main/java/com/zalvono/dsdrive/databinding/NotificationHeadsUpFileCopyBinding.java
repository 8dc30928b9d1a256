/*
 * Wraps the notification_heads_up_file_copy layout and exposes only its LinearLayout root, with no
 * child views. inflate creates the view, attaches it only on request and passes it to bind, which
 * rejects null and casts the root.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class NotificationHeadsUpFileCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes only the root, since bind looks up no children for this layout.
   */
  private NotificationHeadsUpFileCopyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHeadsUpFileCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHeadsUpFileCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_heads_up_file_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHeadsUpFileCopyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected here with a NullPointerException whose message is rootView.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new NotificationHeadsUpFileCopyBinding((LinearLayout) rootView);
  }
}
