/*
 * Wraps the syedittext_doc_name layout, whose root is a single SyEditText, so etName and getRoot
 * return the same object. inflate builds the view and can attach it to a parent before passing it
 * to bind, and bind checks for null and casts.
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

public final class SyedittextDocNameBinding implements ViewBinding {
  @NonNull
  private final SyEditText rootView;

  @NonNull
  public final SyEditText etName;

  private SyedittextDocNameBinding(@NonNull SyEditText rootView, @NonNull SyEditText etName) {
    this.rootView = rootView;
    this.etName = etName;
  }

  @Override
  @NonNull
  public SyEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static SyedittextDocNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyedittextDocNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, and attaching is done separately
    // below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.syedittext_doc_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyedittextDocNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SyEditText throws ClassCastException here.
    SyEditText etName = (SyEditText) rootView;

    return new SyedittextDocNameBinding((SyEditText) rootView, etName);
  }
}
