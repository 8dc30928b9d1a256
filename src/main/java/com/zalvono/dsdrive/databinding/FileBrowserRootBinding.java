/*
 * Binds file_browser_root. inflate builds the layout, and bind finds the root_list ListView and
 * the included toolbar_container, which it wraps in DialogToolbarBinding. A missing required view
 * ends bind with a NullPointerException naming it.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvono.dsdrive.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for file_browser_root: the root picker of a collection, its toolbar and list of roots.
 */
public final class FileBrowserRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView rootList;

  @NonNull
  public final DialogToolbarBinding toolbarContainer;

  private FileBrowserRootBinding(@NonNull LinearLayout rootView, @NonNull ListView rootList, @NonNull DialogToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.rootList = rootList;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileBrowserRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params, so the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBrowserRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, since attaching would make inflate return the parent instead of this
    // layout's root; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.file_browser_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBrowserRootBinding bind(@NonNull View rootView) {
    // The first missing id is named in the exception.
    int id;
    missingId: {
      id = R.id.root_list;
      // findChildViewById searches below rootView, never rootView itself.
      ListView rootList = ViewBindings.findChildViewById(rootView, id);
      if (rootList == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The include's root is passed on so that the field exposes its views with their own types.
      DialogToolbarBinding binding_toolbarContainer = DialogToolbarBinding.bind(toolbarContainer);

      // A root that is not a LinearLayout throws ClassCastException.
      return new FileBrowserRootBinding((LinearLayout) rootView, rootList, binding_toolbarContainer);
    }
    // id still holds the view whose lookup failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
