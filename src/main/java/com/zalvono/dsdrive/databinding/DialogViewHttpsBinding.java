/*
 * Binds the dialog_view_https layout, a LinearLayout root holding a CheckBox and a hint TextView.
 * inflate creates the views and delegates to bind. bind resolves the two children by id in order
 * and throws NullPointerException naming the first one that is absent.
 */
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

public final class DialogViewHttpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkNoShow;

  @NonNull
  public final TextView viewHttpHint;

  private DialogViewHttpsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkNoShow,
      @NonNull TextView viewHttpHint) {
    this.rootView = rootView;
    this.checkNoShow = checkNoShow;
    this.viewHttpHint = viewHttpHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewHttpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewHttpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root instead of the parent, which is
    // what bind needs; attaching is then done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_https, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewHttpsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's id. check_no_show is
    // checked first, so if both views are absent the message names it.
    missingId: {
      id = R.id.check_no_show;
      CheckBox checkNoShow = ViewBindings.findChildViewById(rootView, id);
      if (checkNoShow == null) {
        break missingId;
      }

      id = R.id.view_http_hint;
      TextView viewHttpHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHttpHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogViewHttpsBinding((LinearLayout) rootView, checkNoShow, viewHttpHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
