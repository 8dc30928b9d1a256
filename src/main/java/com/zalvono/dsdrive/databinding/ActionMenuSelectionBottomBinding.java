/*
 * Holds the views of the action_menu_selection_bottom layout, whose root is itself an
 * ActionMenuView. Callers either inflate the layout, optionally adding it to a parent, or bind a
 * view inflated elsewhere. Both paths end in bind, which checks for null, casts the root and
 * exposes it twice, as getRoot and as actionLayout.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;

public final class ActionMenuSelectionBottomBinding implements ViewBinding {
  @NonNull
  private final ActionMenuView rootView;

  @NonNull
  public final ActionMenuView actionLayout;

  private ActionMenuSelectionBottomBinding(@NonNull ActionMenuView rootView,
      @NonNull ActionMenuView actionLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public ActionMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionMenuSelectionBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionMenuSelectionBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view itself, while parent still
    // supplies layout params; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.action_menu_selection_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionMenuSelectionBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // actionLayout and rootView are the same object, not a separate child looked up by id.
    ActionMenuView actionLayout = (ActionMenuView) rootView;

    return new ActionMenuSelectionBottomBinding((ActionMenuView) rootView, actionLayout);
  }
}
