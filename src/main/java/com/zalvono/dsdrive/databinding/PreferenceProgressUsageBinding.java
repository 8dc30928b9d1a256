/*
 * Wraps the preference_progress_usage layout: a LinearLayout root with an icon, a standard
 * ProgressBar, and title and usage text views. Inflation through either overload ends in bind,
 * which resolves the four children in the order icon, progressbar, title, usage. It builds the
 * binding only if all four are present. Once built, every public field is non-null and final, set
 * once in the private constructor.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class PreferenceProgressUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usage;

  private PreferenceProgressUsageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progressbar, @NonNull TextView title, @NonNull TextView usage) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressbar = progressbar;
    this.title = title;
    this.usage = usage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the result is a detached view.
   */
  @NonNull
  public static PreferenceProgressUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceProgressUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects rather
    // than the parent. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.preference_progress_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceProgressUsageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new PreferenceProgressUsageBinding((LinearLayout) rootView, icon, progressbar, title,
          usage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When two children are missing, only the first in lookup order appears in this message; for
    // example, icon is reported before usage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
