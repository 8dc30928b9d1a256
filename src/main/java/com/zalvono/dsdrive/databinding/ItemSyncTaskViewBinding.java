/*
 * Binds the sync task row layout to typed fields: the local folder, remote path, task type and
 * sync-way texts, the status icon and the more button. inflate inflates item_sync_task_view and
 * passes its root to bind. bind looks up the six child views in order and either returns a binding
 * or throws naming the first absent id.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

/**
 * Binds item_sync_task_view: one sync task's row, its root (item_layout) a ConstraintLayout.
 */
public final class ItemSyncTaskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView localFolder;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final TextView remotePath;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView taskType;

  @NonNull
  public final TextView tvSyncWay;

  /**
   * Private; bind is the only caller, and it passes rootView twice, as root and as itemLayout.
   */
  private ItemSyncTaskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView localFolder,
      @NonNull FrameLayout moreButton, @NonNull TextView remotePath, @NonNull ImageView statusIcon,
      @NonNull TextView taskType, @NonNull TextView tvSyncWay) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.localFolder = localFolder;
    this.moreButton = moreButton;
    this.remotePath = remotePath;
    this.statusIcon = statusIcon;
    this.taskType = taskType;
    this.tvSyncWay = tvSyncWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the row root even when a
    // parent is given; attaching follows separately.
    View root = inflater.inflate(R.layout.item_sync_task_view, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncTaskViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself carries item_layout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Six lookups follow in this order; if remote_path and task_type are both missing,
      // remote_path is named, since it is reached first.
      id = R.id.local_folder;
      TextView localFolder = ViewBindings.findChildViewById(rootView, id);
      if (localFolder == null) {
        break missingId;
      }

      id = R.id.more_button;
      FrameLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.remote_path;
      TextView remotePath = ViewBindings.findChildViewById(rootView, id);
      if (remotePath == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.task_type;
      TextView taskType = ViewBindings.findChildViewById(rootView, id);
      if (taskType == null) {
        break missingId;
      }

      id = R.id.tv_sync_way;
      TextView tvSyncWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWay == null) {
        break missingId;
      }

      // This cast repeats the one made for itemLayout at the start of the block, which has already
      // thrown ClassCastException before any lookup if the root was not a ConstraintLayout.
      return new ItemSyncTaskViewBinding((ConstraintLayout) rootView, itemLayout, localFolder,
          moreButton, remotePath, statusIcon, taskType, tvSyncWay);
    }
    // Reached only by a break, so id is always one of the six looked-up ids and never item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
