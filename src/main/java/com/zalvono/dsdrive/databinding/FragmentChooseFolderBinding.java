/*
 * Binds fragment_choose_folder. inflate builds the layout, and bind looks up six required child
 * views in field order, from create_filed to tv_target, then wraps them with the LinearLayout
 * root. The first view not found stops the lookups, and its resource name goes into a
 * NullPointerException; the ids after it are never checked.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.dsdrive.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for fragment_choose_folder: the target-folder picker (recent folders, the name field, other folder).
 */
public final class FragmentChooseFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout createFiled;

  @NonNull
  public final ViewStub etStub;

  @NonNull
  public final RecyclerView rvTargetPath;

  @NonNull
  public final TextView selectOtherFolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTarget;

  private FragmentChooseFolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout createFiled, @NonNull ViewStub etStub, @NonNull RecyclerView rvTargetPath, @NonNull TextView selectOtherFolder, @NonNull Toolbar toolbar, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.createFiled = createFiled;
    this.etStub = etStub;
    this.rvTargetPath = rvTargetPath;
    this.selectOtherFolder = selectOtherFolder;
    this.toolbar = toolbar;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params, so its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because inflating with attachment returns the parent, not this root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFolderBinding bind(@NonNull View rootView) {
    // The first missing id is named in the exception.
    int id;
    // Example: with rv_target_path and toolbar both missing, rv_target_path is reported because it
    // is searched earlier.
    missingId: {
      id = R.id.create_filed;
      // The search covers rootView's descendants but not rootView itself.
      LinearLayout createFiled = ViewBindings.findChildViewById(rootView, id);
      if (createFiled == null) {
        break missingId;
      }

      id = R.id.et_stub;
      // Only found while the stub is still in the tree, because an inflated ViewStub removes
      // itself from its parent.
      ViewStub etStub = ViewBindings.findChildViewById(rootView, id);
      if (etStub == null) {
        break missingId;
      }

      id = R.id.rv_target_path;
      RecyclerView rvTargetPath = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetPath == null) {
        break missingId;
      }

      id = R.id.select_other_folder;
      TextView selectOtherFolder = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherFolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six views were
      // found.
      return new FragmentChooseFolderBinding((LinearLayout) rootView, createFiled, etStub, rvTargetPath, selectOtherFolder, toolbar, tvTarget);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
