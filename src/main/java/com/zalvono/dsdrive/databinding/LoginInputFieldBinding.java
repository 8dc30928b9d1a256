/*
 * Holds typed references to the login_input_field layout: a LinearLayout root with account,
 * address and password text fields, an HTTPS checkbox inside its own LinearLayout container, and
 * an image view for switching accounts. Both inflate overloads end in bind. bind resolves all six
 * children in a fixed order and throws on the first one that is absent. Callers therefore never
 * get a partly filled binding.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class LoginInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginFieldAccount;

  @NonNull
  public final EditText loginFieldAddress;

  /**
   * The checkbox and its container are separate fields, so code can act on the container
   * independently of the checkbox's checked state.
   */
  @NonNull
  public final CheckBox loginFieldHttpsCheckbox;

  @NonNull
  public final LinearLayout loginFieldHttpsContainer;

  @NonNull
  public final EditText loginFieldPassword;

  @NonNull
  public final ImageView loginFieldSwitchAccount;

  private LoginInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText loginFieldAccount, @NonNull EditText loginFieldAddress,
      @NonNull CheckBox loginFieldHttpsCheckbox, @NonNull LinearLayout loginFieldHttpsContainer,
      @NonNull EditText loginFieldPassword, @NonNull ImageView loginFieldSwitchAccount) {
    this.rootView = rootView;
    this.loginFieldAccount = loginFieldAccount;
    this.loginFieldAddress = loginFieldAddress;
    this.loginFieldHttpsCheckbox = loginFieldHttpsCheckbox;
    this.loginFieldHttpsContainer = loginFieldHttpsContainer;
    this.loginFieldPassword = loginFieldPassword;
    this.loginFieldSwitchAccount = loginFieldSwitchAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.login_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginInputFieldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Order is account, address, https checkbox, https container, password, switch account; the
    // checkbox is looked up before its container, so if both are absent the message names
    // login_field_https_checkbox.
    missingId: {
      id = R.id.login_field_account;
      EditText loginFieldAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldAccount == null) {
        break missingId;
      }

      id = R.id.login_field_address;
      EditText loginFieldAddress = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldAddress == null) {
        break missingId;
      }

      id = R.id.login_field_https_checkbox;
      // The type comes from the generic lookup; if the view under this id is not a CheckBox, the
      // assignment throws ClassCastException instead of breaking out.
      CheckBox loginFieldHttpsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldHttpsCheckbox == null) {
        break missingId;
      }

      id = R.id.login_field_https_container;
      LinearLayout loginFieldHttpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldHttpsContainer == null) {
        break missingId;
      }

      id = R.id.login_field_password;
      EditText loginFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldPassword == null) {
        break missingId;
      }

      id = R.id.login_field_switch_account;
      ImageView loginFieldSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldSwitchAccount == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new LoginInputFieldBinding((LinearLayout) rootView, loginFieldAccount,
          loginFieldAddress, loginFieldHttpsCheckbox, loginFieldHttpsContainer, loginFieldPassword,
          loginFieldSwitchAccount);
    }
    // Only reached through a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
