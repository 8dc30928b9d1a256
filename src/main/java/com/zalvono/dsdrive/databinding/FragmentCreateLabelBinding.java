/*
 * Binds fragment_create_label. inflate builds the layout, and bind looks up six required views in
 * order. It wraps the two included layouts, bottom_divider and bottom_bar_container, in their own
 * binding classes before it finds the edit text, colour list, scroll view and toolbar. The first
 * view not found ends the block and is named in a NullPointerException.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.sylib.widget.SyEditText;

/**
 * Binds R.layout.fragment_create_label: the label editor's toolbar, name field, colour grid inside
 * the scroll view, the divider above the bottom bar and the bar's cancel and done buttons.
 */
public final class FragmentCreateLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDividerOverLightBinding bottomDivider;

  @NonNull
  public final FolderBrowserBottomBarBinding bottomBarContainer;

  @NonNull
  public final SyEditText etLabelName;

  @NonNull
  public final RecyclerView rvLabelColors;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCreateLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDividerOverLightBinding bottomDivider,
      @NonNull FolderBrowserBottomBarBinding bottomBarContainer, @NonNull SyEditText etLabelName,
      @NonNull RecyclerView rvLabelColors, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomBarContainer = bottomBarContainer;
    this.etLabelName = etLabelName;
    this.rvLabelColors = rvLabelColors;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that inflate returns this root rather than the parent; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_create_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLabelBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      // Typed as View because only the include's root is needed; its children are reached through
      // the wrapping binding.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Wrapped right after it is found; if bottom_bar_container is then missing, this binding is
      // discarded along with the exception.
      ItemDividerOverLightBinding binding_bottomDivider = ItemDividerOverLightBinding.bind(bottomDivider);

      id = R.id.bottom_bar_container;
      View bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }
      FolderBrowserBottomBarBinding binding_bottomBarContainer = FolderBrowserBottomBarBinding.bind(bottomBarContainer);

      id = R.id.et_label_name;
      // A view with this id but of another class throws ClassCastException at this assignment.
      SyEditText etLabelName = ViewBindings.findChildViewById(rootView, id);
      if (etLabelName == null) {
        break missingId;
      }

      id = R.id.rv_label_colors;
      RecyclerView rvLabelColors = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelColors == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // This view and rv_label_colors are both searched from the root, so their nesting in the
      // layout does not change the result.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException.
      return new FragmentCreateLabelBinding((LinearLayout) rootView, binding_bottomDivider,
          binding_bottomBarContainer, etLabelName, rvLabelColors, scrollView, toolbar);
    }
    // Reached only through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
