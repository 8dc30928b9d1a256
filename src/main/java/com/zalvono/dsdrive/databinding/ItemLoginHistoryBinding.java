/*
 * Gives typed access to the views of the item_login_history layout: two text views, a more button
 * and an inner profile LinearLayout. The inflate overloads create the layout and pass it to bind,
 * which resolves the four children in a fixed order and builds the binding only if all are
 * present. The first child that cannot be found ends bind with a NullPointerException naming that
 * id. No later lookups happen, so the stored references stay fixed once the binding exists.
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

public final class ItemLoginHistoryBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyAddress;

  @NonNull
  public final TextView historyInfo;

  @NonNull
  public final ImageView historyMoreButton;

  /**
   * A descendant found by id, unlike rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout profileLayout;

  private ItemLoginHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyAddress, @NonNull TextView historyInfo,
      @NonNull ImageView historyMoreButton, @NonNull LinearLayout profileLayout) {
    this.rootView = rootView;
    this.historyAddress = historyAddress;
    this.historyInfo = historyInfo;
    this.historyMoreButton = historyMoreButton;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item's own root; a true value would return
    // the parent and make the lookups search the wrong tree.
    View root = inflater.inflate(R.layout.item_login_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps to the error path with id set to the failed lookup, so a missing history_info
    // reports that id rather than history_address.
    missingId: {
      id = R.id.history_address;
      TextView historyAddress = ViewBindings.findChildViewById(rootView, id);
      if (historyAddress == null) {
        break missingId;
      }

      id = R.id.history_info;
      TextView historyInfo = ViewBindings.findChildViewById(rootView, id);
      if (historyInfo == null) {
        break missingId;
      }

      id = R.id.history_more_button;
      ImageView historyMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (historyMoreButton == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment.
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all four
      // children were found.
      return new ItemLoginHistoryBinding((LinearLayout) rootView, historyAddress, historyInfo,
          historyMoreButton, profileLayout);
    }
    // Converts the id into its full resource name so the message shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
