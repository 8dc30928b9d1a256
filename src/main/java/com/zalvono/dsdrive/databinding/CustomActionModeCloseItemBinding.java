package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

/**
 * A view binding class for the resource layout file {@code custom_action_mode_close_item.xml}.
 */
public final class CustomActionModeCloseItemBinding implements ViewBinding {
  /**
   * The root view of the layout file associated with this view binding class.
   */
  @NonNull
  private final ImageView rootView;

  /**
   * A direct reference to the root view of the layout file associated with this view binding class.
   */
  @Override
  @NonNull
  public final ImageView getRoot() {
    return this.rootView;
  }

  /**
   * This is the same object as the root, since the layout consists of the button alone.
   */
  @NonNull
  public final ImageView actionModeCloseButton;

  /**
   * When built by bind, both arguments are the same ImageView instance.
   */
  private CustomActionModeCloseItemBinding(@NonNull ImageView view,
      @NonNull ImageView actionModeCloseButton) {
    this.rootView = view;
    this.actionModeCloseButton = actionModeCloseButton;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static CustomActionModeCloseItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomActionModeCloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ImageView root itself. Parent only supplies layout params.
    final View view = inflater.inflate(R.layout.custom_action_mode_close_item, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true with a null parent.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Creates a new instance of this view binding class based on a root view.
   * The root view is also the close button.
   * @param view the root view on which to base this view binding class.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static CustomActionModeCloseItemBinding bind(@NonNull View view) {
    // No child lookup happens here, so this explicit check is the only thing that rejects a null
    // root. The message names the root.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup; any ImageView is accepted as the close button. Any other view type
    // throws ClassCastException.
    ImageView viewId = (ImageView) view;
    return new CustomActionModeCloseItemBinding((ImageView) view, viewId);
  }
}
