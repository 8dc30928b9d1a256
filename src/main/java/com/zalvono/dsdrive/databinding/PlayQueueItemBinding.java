/*
 * Binds the play_queue_item layout, a LinearLayout root holding an AudioIconView, a reorder
 * ImageView, a ConstraintLayout and a title TextView. inflate builds the tree, attaches it only if
 * asked, and passes it to bind. bind resolves audio_icon, img_reorder, queue_item_layout and title
 * in that order, returning the binding if all are found and otherwise throwing
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.AudioIconView;

public final class PlayQueueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own AudioIconView, so the view carrying audio_icon in the layout must be of
   * that type.
   */
  @NonNull
  public final AudioIconView audioIcon;

  @NonNull
  public final ImageView imgReorder;

  @NonNull
  public final ConstraintLayout queueItemLayout;

  @NonNull
  public final TextView title;

  private PlayQueueItemBinding(@NonNull LinearLayout rootView, @NonNull AudioIconView audioIcon,
      @NonNull ImageView imgReorder, @NonNull ConstraintLayout queueItemLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.imgReorder = imgReorder;
    this.queueItemLayout = queueItemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayQueueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor measured against a container; the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayQueueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_queue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayQueueItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audio_icon;
      // findChildViewById returns its generic type, so the assignment casts to AudioIconView; a
      // plain view with this id throws ClassCastException, not the missing-id error.
      AudioIconView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.img_reorder;
      ImageView imgReorder = ViewBindings.findChildViewById(rootView, id);
      if (imgReorder == null) {
        break missingId;
      }

      id = R.id.queue_item_layout;
      // queue_item_layout is found among the root's children like the others; the binding does not
      // use it as a search root for title.
      ConstraintLayout queueItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (queueItemLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout still
      // fails at this cast.
      return new PlayQueueItemBinding((LinearLayout) rootView, audioIcon, imgReorder,
          queueItemLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With every child present except title, id holds the title id and the message ends in
    // id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
