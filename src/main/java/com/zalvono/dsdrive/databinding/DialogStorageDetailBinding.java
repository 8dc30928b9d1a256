/*
 * Holds typed references to the views of the dialog_storage_detail layout: a LinearLayout root,
 * two LinearLayout columns and six TextViews. Callers either inflate the layout, optionally adding
 * it to a parent, or pass an existing root to bind. bind looks up each child by id and fails fast,
 * naming the first one that is absent. All fields are final, so one instance stays tied to the
 * same inflated views for its whole life.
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

public final class DialogStorageDetailBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to LinearLayout; handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colBeecam;

  @NonNull
  public final LinearLayout colPlex;

  @NonNull
  public final TextView storageAvailable;

  @NonNull
  public final TextView totalStorage;

  @NonNull
  public final TextView totalUsed;

  @NonNull
  public final TextView usedByBeeCamera;

  @NonNull
  public final TextView usedByMe;

  @NonNull
  public final TextView usedByPlex;

  private DialogStorageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colBeecam, @NonNull LinearLayout colPlex,
      @NonNull TextView storageAvailable, @NonNull TextView totalStorage,
      @NonNull TextView totalUsed, @NonNull TextView usedByBeeCamera, @NonNull TextView usedByMe,
      @NonNull TextView usedByPlex) {
    this.rootView = rootView;
    this.colBeecam = colBeecam;
    this.colPlex = colPlex;
    this.storageAvailable = storageAvailable;
    this.totalStorage = totalStorage;
    this.totalUsed = totalUsed;
    this.usedByBeeCamera = usedByBeeCamera;
    this.usedByMe = usedByMe;
    this.usedByPlex = usedByPlex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the layout
    // root rather than the parent, while the parent still supplies layout params. The manual
    // addView then attaches it; in that case parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_storage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorageDetailBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw; only the success path returns from inside.
    missingId: {
      id = R.id.col_beecam;
      LinearLayout colBeecam = ViewBindings.findChildViewById(rootView, id);
      if (colBeecam == null) {
        break missingId;
      }

      id = R.id.col_plex;
      LinearLayout colPlex = ViewBindings.findChildViewById(rootView, id);
      if (colPlex == null) {
        break missingId;
      }

      id = R.id.storage_available;
      TextView storageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (storageAvailable == null) {
        break missingId;
      }

      id = R.id.total_storage;
      TextView totalStorage = ViewBindings.findChildViewById(rootView, id);
      if (totalStorage == null) {
        break missingId;
      }

      id = R.id.total_used;
      TextView totalUsed = ViewBindings.findChildViewById(rootView, id);
      if (totalUsed == null) {
        break missingId;
      }

      id = R.id.used_by_bee_camera;
      TextView usedByBeeCamera = ViewBindings.findChildViewById(rootView, id);
      if (usedByBeeCamera == null) {
        break missingId;
      }

      id = R.id.used_by_me;
      TextView usedByMe = ViewBindings.findChildViewById(rootView, id);
      if (usedByMe == null) {
        break missingId;
      }

      id = R.id.used_by_plex;
      TextView usedByPlex = ViewBindings.findChildViewById(rootView, id);
      if (usedByPlex == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new DialogStorageDetailBinding((LinearLayout) rootView, colBeecam, colPlex,
          storageAvailable, totalStorage, totalUsed, usedByBeeCamera, usedByMe, usedByPlex);
    }
    // Example: col_beecam and col_plex are found but storage_available is not, so id is
    // R.id.storage_available and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
