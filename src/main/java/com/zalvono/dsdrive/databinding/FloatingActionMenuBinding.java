/*
 * Wraps the floating_action_menu layout, whose root view is itself the FloatingActionButton, so
 * bind looks up no children. The inflate overloads inflate the layout and pass the root to bind,
 * which casts it and stores it in both fields.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvono.dsdrive.R;

public final class FloatingActionMenuBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton fabCreate;

  private FloatingActionMenuBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton fabCreate) {
    this.rootView = rootView;
    this.fabCreate = fabCreate;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.floating_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingActionMenuBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not block null at runtime. Casting null succeeds, so without
    // this check a null root would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fabCreate and rootView are the same object. The cast throws ClassCastException if the root
    // is not a FloatingActionButton.
    FloatingActionButton fabCreate = (FloatingActionButton) rootView;

    return new FloatingActionMenuBinding((FloatingActionButton) rootView, fabCreate);
  }
}
