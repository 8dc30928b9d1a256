/*
 * Binds the playerpanel layout, a LinearLayout root with five children: a duration TextView, a
 * play ImageView, a song TextView, a notification ImageView and a title TextView. inflate inflates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up the five
 * ids in a fixed order and either builds the binding or throws NullPointerException naming the
 * first absent id. The root is cast only after all lookups succeed.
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

public final class PlayerpanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the underscore from the PlayerPanel_DurationTextView id, while the local
   * variable in bind keeps it; both refer to the same view.
   */
  @NonNull
  public final TextView PlayerPanelDurationTextView;

  @NonNull
  public final ImageView PlayerPanelPlayButton;

  @NonNull
  public final TextView PlayerPanelSongTextView;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final TextView tvTitle;

  private PlayerpanelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PlayerPanelDurationTextView, @NonNull ImageView PlayerPanelPlayButton,
      @NonNull TextView PlayerPanelSongTextView, @NonNull ImageView iconNotification,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.PlayerPanelDurationTextView = PlayerPanelDurationTextView;
    this.PlayerPanelPlayButton = PlayerPanelPlayButton;
    this.PlayerPanelSongTextView = PlayerPanelSongTextView;
    this.iconNotification = iconNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerpanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerpanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playerpanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerpanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if the duration view and tv_title are both
      // absent, only PlayerPanel_DurationTextView is named.
      id = R.id.PlayerPanel_DurationTextView;
      TextView PlayerPanel_DurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (PlayerPanel_DurationTextView == null) {
        break missingId;
      }

      id = R.id.PlayerPanel_PlayButton;
      // The assignment casts to ImageView, so a view of another type under this id throws
      // ClassCastException here.
      ImageView PlayerPanel_PlayButton = ViewBindings.findChildViewById(rootView, id);
      if (PlayerPanel_PlayButton == null) {
        break missingId;
      }

      id = R.id.PlayerPanel_SongTextView;
      TextView PlayerPanel_SongTextView = ViewBindings.findChildViewById(rootView, id);
      if (PlayerPanel_SongTextView == null) {
        break missingId;
      }

      id = R.id.icon_notification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so a change in order would compile yet bind
      // fields to the wrong views; the order must follow the constructor's parameters.
      return new PlayerpanelBinding((LinearLayout) rootView, PlayerPanel_DurationTextView,
          PlayerPanel_PlayButton, PlayerPanel_SongTextView, iconNotification, tvTitle);
    }
    // For example, with four views found and icon_notification absent, id holds icon_notification
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
