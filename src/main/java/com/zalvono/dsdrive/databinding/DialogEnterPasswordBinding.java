package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.sylib.widget.SyEditText;

/**
 * A view binding class for the resource layout file {@code dialog_enter_password.xml}.
 */
public final class DialogEnterPasswordBinding implements ViewBinding {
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
  public final CheckBox cbShowPassword;

  /**
   * This must be a SyEditText; a plain EditText under edit_password causes ClassCastException in
   * bind.
   */
  @NonNull
  public final SyEditText editPassword;

  private DialogEnterPasswordBinding(@NonNull LinearLayout view, @NonNull CheckBox cbShowPassword,
      @NonNull SyEditText editPassword) {
    this.rootView = view;
    this.cbShowPassword = cbShowPassword;
    this.editPassword = editPassword;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. Parent is used only for layout params.
    final View view = inflater.inflate(R.layout.dialog_enter_password, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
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
  public static DialogEnterPasswordBinding bind(@NonNull View view) {
    // id always holds the last id tried. The checkbox is looked up before the password field, so
    // it is reported first when both are missing.
    int id;
    missingId: {
      id = R.id.cb_show_password;
      CheckBox cbShowPassword = ViewBindings.findChildViewById(view, id);
      if (cbShowPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      SyEditText editPassword = ViewBindings.findChildViewById(view, id);
      if (editPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogEnterPasswordBinding((LinearLayout) view, cbShowPassword, editPassword);
    }
    String missingId = view.getResources().getResourceName(id);
    // Missing views surface as NullPointerException naming the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
