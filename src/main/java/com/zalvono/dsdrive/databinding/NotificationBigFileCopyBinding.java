/*
 * Binds the notification_big_file_copy layout, a LinearLayout root with two TextViews for text and
 * title. inflate builds the tree and may attach it to a parent; bind then looks up
 * notification_text and notification_title in that order, returning the binding when both exist
 * and otherwise throwing NullPointerException with the name of the first absent id.
 */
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

public final class NotificationBigFileCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  private NotificationBigFileCopyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigFileCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigFileCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching, when
    // requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_big_file_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigFileCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id gets reported: if both views are missing, the message
      // names notification_text, since the block is left at the first failure.
      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // type fails here with ClassCastException rather than with the missing-id message.
      return new NotificationBigFileCopyBinding((LinearLayout) rootView, notificationText,
          notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
