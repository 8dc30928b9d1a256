/*
 * Binds the player-queue layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_player_queue, and bind looks up five required descendants by id and hands them
 * with the root to the private constructor. Callers reach the views through the public final
 * fields and the root through getRoot. bind either returns an instance with every field set or
 * throws, so no field is ever left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class FragmentPlayerQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnShuffle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSongs;

  @NonNull
  public final TextView txtTitle;

  private FragmentPlayerQueueBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRepeat,
      @NonNull ImageView btnShuffle, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtSongs, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRepeat = btnRepeat;
    this.btnShuffle = btnShuffle;
    this.recyclerView = recyclerView;
    this.txtSongs = txtSongs;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps it
    // detached, so root is the layout's own top view rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_player_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerQueueBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the id
    // that was not found.
    missingId: {
      id = R.id.btn_repeat;
      ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_shuffle;
      ImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_songs;
      TextView txtSongs = ViewBindings.findChildViewById(rootView, id);
      if (txtSongs == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPlayerQueueBinding((LinearLayout) rootView, btnRepeat, btnShuffle,
          recyclerView, txtSongs, txtTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name. If the first lookup
    // returns null, for example, the message names btn_repeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
