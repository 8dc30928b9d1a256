/*
 * Binds the fileviewer_image layout: a FrameLayout root holding an ImageView, a title TextView, a
 * CoordinatorLayout, a Toolbar and a HackyViewPager. Callers inflate the layout or pass an
 * existing root to bind. bind resolves the five children by id in a fixed order and throws
 * NullPointerException naming the first absent one. Each found view is cast to its variable's type
 * on assignment, so an id sitting on a view of another class surfaces as ClassCastException.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.HackyViewPager;

public final class FileviewerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgToolbar;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final CoordinatorLayout layoutAction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HackyViewPager viewPager;

  private FileviewerImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgToolbar,
      @NonNull TextView imageTitle, @NonNull CoordinatorLayout layoutAction,
      @NonNull Toolbar toolbar, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bgToolbar = bgToolbar;
    this.imageTitle = imageTitle;
    this.layoutAction = layoutAction;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileviewerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileviewerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the layout root for bind; when attaching,
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fileviewer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileviewerImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bg_toolbar, image_title, layout_action, toolbar, view_pager. For example, if
    // only toolbar and view_pager are missing, id stops at R.id.toolbar and the message names it.
    missingId: {
      id = R.id.bg_toolbar;
      ImageView bgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bgToolbar == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_action;
      CoordinatorLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FileviewerImageBinding((FrameLayout) rootView, bgToolbar, imageTitle, layoutAction,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
