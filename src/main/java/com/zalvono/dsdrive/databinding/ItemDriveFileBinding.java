/*
 * Binds item_drive_file, a file row. bind takes the LinearLayout root as item_container, wraps the
 * included icon_layout in SelectableFileIconBinding, then looks up the title, time, label, badge
 * texts, offline view, snippet and more button in that order. Every view is required: the first
 * one not found stops the lookups and is named in a NullPointerException. The root appears twice
 * in the result, as the root and as itemContainer.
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
import com.zalvono.dsdrive.widget.MiddleMultilineTextView;

/**
 * Binds item_drive_file: a file row (icon, title, time, badges, more button) under its
 * LinearLayout root.
 */
public final class ItemDriveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind does not search for it.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final SelectableFileIconBinding iconLayout;

  @NonNull
  public final MiddleMultilineTextView title;

  @NonNull
  public final TextView time;

  /**
   * Held as a plain View; bind checks only that it exists, not its class.
   */
  @NonNull
  public final View ltvLabel;

  @NonNull
  public final TextView tvStarred;

  @NonNull
  public final View offlineView;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvEncrypted;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvQuickSync;

  @NonNull
  public final TextView snippetContent;

  @NonNull
  public final LinearLayout moreButton;

  private ItemDriveFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer, @NonNull SelectableFileIconBinding iconLayout, @NonNull MiddleMultilineTextView title, @NonNull TextView time, @NonNull View ltvLabel, @NonNull TextView tvStarred, @NonNull View offlineView, @NonNull TextView tvShared, @NonNull TextView tvEncrypted, @NonNull TextView tvOffline, @NonNull TextView tvQuickSync, @NonNull TextView snippetContent, @NonNull LinearLayout moreButton) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.iconLayout = iconLayout;
    this.title = title;
    this.time = time;
    this.ltvLabel = ltvLabel;
    this.tvStarred = tvStarred;
    this.offlineView = offlineView;
    this.tvShared = tvShared;
    this.tvEncrypted = tvEncrypted;
    this.tvOffline = tvOffline;
    this.tvQuickSync = tvQuickSync;
    this.snippetContent = snippetContent;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached because attaching in inflate returns the parent, which bind would then treat
    // as the row; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drive_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveFileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view.
    int id;
    // The root is cast directly because findChildViewById only searches below it; a root that is
    // not a LinearLayout throws ClassCastException before any lookup.
    missingId: {
      // The root itself carries item_container.
      LinearLayout itemContainer = (LinearLayout) rootView;
      id = R.id.icon_layout;
      View iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }
      // Wraps the include right after finding it, before the title is searched.
      SelectableFileIconBinding binding_iconLayout = SelectableFileIconBinding.bind(iconLayout);
      id = R.id.title;
      // A view with this id but of another class throws ClassCastException at the assignment.
      MiddleMultilineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      id = R.id.ltv_label;
      View ltvLabel = ViewBindings.findChildViewById(rootView, id);
      if (ltvLabel == null) {
        break missingId;
      }
      // Example of the order: with tv_starred and more_button both missing, bind reports
      // tv_starred, the earlier lookup, and never searches the rest.
      id = R.id.tv_starred;
      TextView tvStarred = ViewBindings.findChildViewById(rootView, id);
      if (tvStarred == null) {
        break missingId;
      }
      id = R.id.offline_view;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      id = R.id.tv_shared;
      TextView tvShared = ViewBindings.findChildViewById(rootView, id);
      if (tvShared == null) {
        break missingId;
      }
      id = R.id.tv_encrypted;
      TextView tvEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (tvEncrypted == null) {
        break missingId;
      }
      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }
      id = R.id.tv_quick_sync;
      TextView tvQuickSync = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSync == null) {
        break missingId;
      }
      id = R.id.snippet_content;
      TextView snippetContent = ViewBindings.findChildViewById(rootView, id);
      if (snippetContent == null) {
        break missingId;
      }
      id = R.id.more_button;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      return new ItemDriveFileBinding((LinearLayout) rootView, itemContainer, binding_iconLayout, title, time, ltvLabel, tvStarred, offlineView, tvShared, tvEncrypted, tvOffline, tvQuickSync, snippetContent, moreButton);
    }
    // id holds the id of the failed lookup; getResourceName turns it into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
