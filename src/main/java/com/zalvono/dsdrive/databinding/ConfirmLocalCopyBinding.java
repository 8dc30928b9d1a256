package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

/**
 * A view binding class for the resource layout file {@code confirm_local_copy.xml}.
 */
public final class ConfirmLocalCopyBinding implements ViewBinding {
  /**
   * The root view of the layout file associated with this view binding class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A direct reference to the root view of the layout file associated with this view binding class.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * check box for the local copy option
   */
  @NonNull
  public final CheckBox checkLocalCopy;

  /**
   * message in local copy dialog
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, and bind passes only views it has found, so every field of a
   * ConfirmLocalCopyBinding is non-null.
   */
  private ConfirmLocalCopyBinding(@NonNull LinearLayout view, @NonNull CheckBox checkLocalCopy,
      @NonNull TextView tvMessage) {
    this.rootView = view;
    this.checkLocalCopy = checkLocalCopy;
    this.tvMessage = tvMessage;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static ConfirmLocalCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the given parent, which provides the layout params.
   * @param inflater the inflater used to create the view.
   * @param parent the parent view, may be null.
   * @param attachToParent whether the root view should be attached to the parent view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static ConfirmLocalCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent.
    // The parent still supplies the layout params, and attaching is done by hand just below.
    final View view = inflater.inflate(R.layout.confirm_local_copy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Creates a new instance of this view binding class based on a root view.
   * @param view the root view on which to base this view binding class.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static ConfirmLocalCopyBinding bind(@NonNull View view) {
    // id always holds the last id looked up, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.check_local_copy;
      // The lookup searches under the root; a view of another type with this id causes a
      // ClassCastException, not a null.
      CheckBox checkLocalCopy = ViewBindings.findChildViewById(view, id);
      if (checkLocalCopy == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(view, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ConfirmLocalCopyBinding((LinearLayout) view, checkLocalCopy, tvMessage);
    }
    String missingId = view.getResources().getResourceName(id);
    // A missing view fails as NullPointerException, with the id's full resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
