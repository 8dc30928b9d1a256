/*
 * Binds the item_sort_header layout, exposing a TabContainer of options and a MySpinner below a
 * ConstraintLayout root. inflate creates the layout and passes it to bind, which finds the two
 * children by id and builds the binding only when both exist. A missing child makes bind throw a
 * NullPointerException naming its id. Because the children use custom widget classes, a view with
 * the right id but another class fails with ClassCastException.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.MySpinner;
import com.zalvono.dsdrive.widget.TabContainer;

public final class ItemSortHeaderBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabContainer optionContainer;

  @NonNull
  public final MySpinner spinner;

  private ItemSortHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabContainer optionContainer, @NonNull MySpinner spinner) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the ConstraintLayout root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.item_sort_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.option_container;
      // findChildViewById returns its result typed by the assignment, so a view with this id that
      // is not a TabContainer fails here with ClassCastException, not with the missing-id error.
      TabContainer optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Looked up only after optionContainer is found; if both are missing, the error names
      // option_container.
      MySpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when both children
      // were found.
      return new ItemSortHeaderBinding((ConstraintLayout) rootView, optionContainer, spinner);
    }
    // id names whichever of the two lookups failed, resolved into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
