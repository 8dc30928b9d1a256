package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

/**
 * A view binding class for the resource layout file {@code dialog_limit_size.xml}.
 */
public final class DialogLimitSizeBinding implements ViewBinding {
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
  public final EditText etSize;

  /**
   * Only bind constructs this, so etSize is never null.
   */
  private DialogLimitSizeBinding(@NonNull LinearLayout view, @NonNull EditText etSize) {
    this.rootView = view;
    this.etSize = etSize;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static DialogLimitSizeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogLimitSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root. Parent provides only layout params.
    final View view = inflater.inflate(R.layout.dialog_limit_size, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true with a null parent.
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
  public static DialogLimitSizeBinding bind(@NonNull View view) {
    // There is only one lookup, but the labeled block keeps the failure path identical to the
    // other bindings: id names et_size when it is absent.
    int id;
    missingId: {
      id = R.id.et_size;
      // A view with this id that is not an EditText causes ClassCastException.
      EditText etSize = ViewBindings.findChildViewById(view, id);
      if (etSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogLimitSizeBinding((LinearLayout) view, etSize);
    }
    String missingId = view.getResources().getResourceName(id);
    // The absence of et_size surfaces as NullPointerException with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
