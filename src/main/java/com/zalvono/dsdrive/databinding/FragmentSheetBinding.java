/*
 * Binds the sheet layout, rooted in a LinearLayout, to an icon ImageView, a TextView, a
 * RecyclerView, a Toolbar and a SheetView. bind resolves the ids in the order sheet_icon_view,
 * sheet_input_view, sheet_list_view, sheet_toolbar, sheet_view. The first null result stops the
 * lookups and ends in a NullPointerException naming that id; otherwise the views go to the private
 * constructor. Instances come only from bind, either directly or through one of the inflate
 * overloads.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.sylib.sheetview.SheetView;

public final class FragmentSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sheetIconView;

  @NonNull
  public final TextView sheetInputView;

  @NonNull
  public final RecyclerView sheetListView;

  @NonNull
  public final Toolbar sheetToolbar;

  @NonNull
  public final SheetView sheetView;

  private FragmentSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView sheetIconView,
      @NonNull TextView sheetInputView, @NonNull RecyclerView sheetListView,
      @NonNull Toolbar sheetToolbar, @NonNull SheetView sheetView) {
    this.rootView = rootView;
    this.sheetIconView = sheetIconView;
    this.sheetInputView = sheetInputView;
    this.sheetListView = sheetListView;
    this.sheetToolbar = sheetToolbar;
    this.sheetView = sheetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with false, so root stays the layout's own top
    // view. Attaching to parent is left to the following check.
    View root = inflater.inflate(R.layout.fragment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block past the return, with id left on the failing id.
    missingId: {
      id = R.id.sheet_icon_view;
      ImageView sheetIconView = ViewBindings.findChildViewById(rootView, id);
      if (sheetIconView == null) {
        break missingId;
      }

      id = R.id.sheet_input_view;
      TextView sheetInputView = ViewBindings.findChildViewById(rootView, id);
      if (sheetInputView == null) {
        break missingId;
      }

      id = R.id.sheet_list_view;
      RecyclerView sheetListView = ViewBindings.findChildViewById(rootView, id);
      if (sheetListView == null) {
        break missingId;
      }

      id = R.id.sheet_toolbar;
      Toolbar sheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sheetToolbar == null) {
        break missingId;
      }

      id = R.id.sheet_view;
      SheetView sheetView = ViewBindings.findChildViewById(rootView, id);
      if (sheetView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSheetBinding((LinearLayout) rootView, sheetIconView, sheetInputView,
          sheetListView, sheetToolbar, sheetView);
    }
    // If sheet_toolbar is missing, for example, the first three lookups pass, id is
    // R.id.sheet_toolbar, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
