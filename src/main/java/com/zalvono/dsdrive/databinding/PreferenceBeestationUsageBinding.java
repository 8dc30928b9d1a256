/*
 * Wraps the preference_beestation_usage layout: a LinearLayout root holding an icon, a
 * MultiProgressBar, and title and usage text views. Both inflate overloads delegate to bind, which
 * resolves the four children by id in order. It builds the binding only if all of them exist, and
 * otherwise throws NullPointerException naming the first missing id. The progress bar is typed as
 * the app's MultiProgressBar, so the layout must place that class under R.id.progressbar.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.progress.MultiProgressBar;

public final class PreferenceBeestationUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MultiProgressBar progressbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usage;

  private PreferenceBeestationUsageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MultiProgressBar progressbar, @NonNull TextView title, @NonNull TextView usage) {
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

  @NonNull
  public static PreferenceBeestationUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceBeestationUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // Attaching, if requested, is done by addView, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.preference_beestation_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceBeestationUsageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // findChildViewById is generic, so this assignment performs a cast. A view with this id that
      // is not a MultiProgressBar throws ClassCastException instead of the missing-view error.
      MultiProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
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

      return new PreferenceBeestationUsageBinding((LinearLayout) rootView, icon, progressbar, title,
          usage);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
