/*
 * Wraps the syedittext_folder_name layout, whose root is itself the single SyEditText, so etName
 * and getRoot refer to the same object. inflate builds the view and can attach it to a parent
 * before handing it to bind, which checks for null and casts.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;
import com.zalvono.sylib.widget.SyEditText;

public final class SyedittextFolderNameBinding implements ViewBinding {
  @NonNull
  private final SyEditText rootView;

  @NonNull
  public final SyEditText etName;

  private SyedittextFolderNameBinding(@NonNull SyEditText rootView, @NonNull SyEditText etName) {
    this.rootView = rootView;
    this.etName = etName;
  }

  @Override
  @NonNull
  public SyEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SyedittextFolderNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyedittextFolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added to it only in the next step. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.syedittext_folder_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyedittextFolderNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of another type throws ClassCastException here.
    SyEditText etName = (SyEditText) rootView;

    return new SyedittextFolderNameBinding((SyEditText) rootView, etName);
  }
}
