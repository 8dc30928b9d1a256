package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvono.dsdrive.R;
import com.zalvono.sylib.widget.SyEditText;

/**
 * A view binding class for the resource layout file {@code dialog_enter_otp.xml}.
 */
public final class DialogEnterOtpBinding implements ViewBinding {
  /**
   * The root view of the layout file associated with this view binding class.
   */
  @NonNull
  private final TextInputLayout rootView;

  /**
   * A direct reference to the root view of the layout file associated with this view binding class.
   */
  @Override
  @NonNull
  public final TextInputLayout getRoot() {
    return this.rootView;
  }

  /**
   * This is a SyEditText, not a plain EditText; the view under id otp must be that type, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SyEditText otp;

  @NonNull
  public final CheckBox trustDevice;

  /**
   * The root is a TextInputLayout, and both children are found beneath it.
   */
  private DialogEnterOtpBinding(@NonNull TextInputLayout view, @NonNull SyEditText otp,
      @NonNull CheckBox trustDevice) {
    this.rootView = view;
    this.otp = otp;
    this.trustDevice = trustDevice;
  }

  /**
   * Inflates the layout without a parent.
   * @param inflater the inflater used to create the view.
   * @return the newly created view binding instance.
   */
  @NonNull
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the TextInputLayout root. Parent only provides layout params.
    final View view = inflater.inflate(R.layout.dialog_enter_otp, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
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
  public static DialogEnterOtpBinding bind(@NonNull View view) {
    // After a break, id names the first missing view. Otp is checked before trust_device.
    int id;
    missingId: {
      id = R.id.otp;
      SyEditText otp = ViewBindings.findChildViewById(view, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.trust_device;
      CheckBox trustDevice = ViewBindings.findChildViewById(view, id);
      if (trustDevice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a TextInputLayout.
      return new DialogEnterOtpBinding((TextInputLayout) view, otp, trustDevice);
    }
    String missingId = view.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
