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
 * A view binding class for the resource layout file {@code dialog_edit_history.xml}.
 */
public final class DialogEditHistoryBinding implements ViewBinding {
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
   * Both text fields are required; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final EditText account;

  @NonNull
  public final EditText password;

  private DialogEditHistoryBinding(@NonNull LinearLayout view, @NonNull EditText account,
      @NonNull EditText password) {
    this.rootView = view;
    this.account = account;
    this.password = password;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static DialogEditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogEditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not the parent. Parent only gives
    // layout params.
    final View view = inflater.inflate(R.layout.dialog_edit_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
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
  public static DialogEditHistoryBinding bind(@NonNull View view) {
    // id holds the last attempted lookup. Account is checked before password, so a layout missing
    // both reports account.
    int id;
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(view, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.password;
      // A view with this id that is not an EditText causes ClassCastException, not the
      // missing-view error.
      EditText password = ViewBindings.findChildViewById(view, id);
      if (password == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogEditHistoryBinding((LinearLayout) view, account, password);
    }
    String missingId = view.getResources().getResourceName(id);
    // A missing field surfaces as NullPointerException with the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
