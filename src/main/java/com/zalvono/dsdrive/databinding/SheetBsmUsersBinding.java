/*
 * Binds the sheet_bsm_users layout: an apply button, a header, a RecyclerView for the user list
 * and a MySpinner, all under a LinearLayout root. inflate builds the view and passes it to bind.
 * bind resolves the four ids in order and throws on the first one it cannot find, so a returned
 * binding always holds every view.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.MySpinner;

public final class SheetBsmUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final MySpinner spinner;

  private SheetBsmUsersBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull LinearLayout header, @NonNull RecyclerView rvUserList, @NonNull MySpinner spinner) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.header = header;
    this.rvUserList = rvUserList;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBsmUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBsmUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sheet_bsm_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBsmUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break carries the missing view's id out of the block. If
    // only spinner is absent, the first three lookups succeed and id ends as R.id.spinner.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.spinner;
      MySpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new SheetBsmUsersBinding((LinearLayout) rootView, btnApply, header, rvUserList,
          spinner);
    }
    // The message uses the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
