/*
 * Binds the fragment_choose_label layout: a LinearLayout root with a FrameLayout label_container,
 * a Toolbar and an included bottom bar. The bottom bar is wrapped as a
 * FolderBrowserBottomBarBinding, which exposes btn_cancel and btn_done. bind checks
 * label_container, then the bar, then the toolbar. It fails at the first problem it meets.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class FragmentChooseLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final FolderBrowserBottomBarBinding layoutButtons;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChooseLabelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout labelContainer, @NonNull FolderBrowserBottomBarBinding layoutButtons,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.layoutButtons = layoutButtons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLabelBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookup order is label_container, layout_buttons, then toolbar. A root lacking layout_buttons
    // and toolbar reports layout_buttons.
    missingId: {
      id = R.id.label_container;
      FrameLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      // FolderBrowserBottomBarBinding.bind requires btn_cancel and btn_done inside this subtree
      // and throws its own NullPointerException if either is absent. That happens before toolbar
      // is checked, so a layout missing both btn_done and toolbar reports btn_done.
      FolderBrowserBottomBarBinding binding_layoutButtons = FolderBrowserBottomBarBinding.bind(layoutButtons);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentChooseLabelBinding((LinearLayout) rootView, labelContainer,
          binding_layoutButtons, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
