/*
 * Binds the sharing layout, rooted in a LinearLayout, to a content layout, a progress bar, a
 * HackyViewPager, a TabPageIndicator and a nested DialogToolbarBinding. inflate builds the tree
 * and hands it to bind. bind looks up the five ids in order and either returns a fully populated
 * instance or throws, naming the first missing id. The fields are final and set only in the
 * private constructor, so an instance never changes which views it refers to.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.TabPageIndicator;
import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.HackyViewPager;

public final class FragmentSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final DialogToolbarBinding toolbarContainer;

  private FragmentSharingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull ProgressBar loadingProgress,
      @NonNull HackyViewPager pager, @NonNull TabPageIndicator tabIndicator,
      @NonNull DialogToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.loadingProgress = loadingProgress;
    this.pager = pager;
    this.tabIndicator = tabIndicator;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps root as
    // the layout's own top view. The optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, skipping the return and leaving id set to the failing id.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabPageIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Unlike the other fields, the toolbar container is wrapped in its own binding, built from
      // the found view. Failures inside DialogToolbarBinding.bind are not caught here.
      DialogToolbarBinding binding_toolbarContainer = DialogToolbarBinding.bind(toolbarContainer);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSharingBinding((LinearLayout) rootView, layoutContent, loadingProgress,
          pager, tabIndicator, binding_toolbarContainer);
    }
    // If pager is the first null lookup, for example, id is R.id.pager and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
