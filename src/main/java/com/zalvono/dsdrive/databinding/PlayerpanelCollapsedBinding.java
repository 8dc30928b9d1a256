/*
 * Holds typed references to the views of the playerpanel_collapsed layout: a LinearLayout root
 * with two image views and three text views, each found by id. Callers either inflate the layout
 * through one of the inflate overloads, which always finish in bind, or pass an already inflated
 * view straight to bind. bind looks up each child in a fixed order and builds an instance only
 * when every one is found, so each public field is non-null once an instance exists. All fields
 * are final and set once in the private constructor.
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

public final class PlayerpanelCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Called only from bind, after every child lookup has succeeded.
   */
  private PlayerpanelCollapsedBinding(@NonNull LinearLayout rootView,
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

  /**
   * Delegates with a null parent and no attaching, so the caller gets a detached view with no
   * layout params from a container.
   */
  @NonNull
  public static PlayerpanelCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerpanelCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; with true it would return the parent instead. A given parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.playerpanel_collapsed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerpanelCollapsedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.PlayerPanel_DurationTextView;
      TextView PlayerPanelDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (PlayerPanelDurationTextView == null) {
        break missingId;
      }

      id = R.id.PlayerPanel_PlayButton;
      ImageView PlayerPanelPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (PlayerPanelPlayButton == null) {
        break missingId;
      }

      id = R.id.PlayerPanel_SongTextView;
      TextView PlayerPanelSongTextView = ViewBindings.findChildViewById(rootView, id);
      if (PlayerPanelSongTextView == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PlayerpanelCollapsedBinding((LinearLayout) rootView, PlayerPanelDurationTextView,
          PlayerPanelPlayButton, PlayerPanelSongTextView, iconNotification, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
