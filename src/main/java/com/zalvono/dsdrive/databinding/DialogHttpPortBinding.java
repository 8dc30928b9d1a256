package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

/**
 * A view binding class for the resource layout file {@code dialog_http_port.xml}.
 */
public final class DialogHttpPortBinding implements ViewBinding {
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

  @NonNull
  public final EditText httpPort;

  /**
   * This error label is required like the input; a layout lacking http_port_error fails in bind.
   */
  @NonNull
  public final TextView httpPortError;

  private DialogHttpPortBinding(@NonNull LinearLayout view, @NonNull EditText httpPort,
      @NonNull TextView httpPortError) {
    this.rootView = view;
    this.httpPort = httpPort;
    this.httpPortError = httpPortError;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static DialogHttpPortBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogHttpPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root and not the parent. Parent only contributes layout
    // params.
    final View view = inflater.inflate(R.layout.dialog_http_port, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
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
  public static DialogHttpPortBinding bind(@NonNull View view) {
    // id keeps the last lookup, so the message names the first missing view. The port input is
    // checked before its error label.
    int id;
    missingId: {
      id = R.id.http_port;
      // A view with this id that is not an EditText gives ClassCastException instead of a
      // missing-view error.
      EditText httpPort = ViewBindings.findChildViewById(view, id);
      if (httpPort == null) {
        break missingId;
      }

      id = R.id.http_port_error;
      TextView httpPortError = ViewBindings.findChildViewById(view, id);
      if (httpPortError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogHttpPortBinding((LinearLayout) view, httpPort, httpPortError);
    }
    String missingId = view.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
