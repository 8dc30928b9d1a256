/*
 * Wraps the item_internal_share_footer layout, a FrameLayout root with one footer text view. With
 * a single child, bind checks it directly instead of through a labeled block. It throws a
 * NullPointerException naming footer_text when that view is absent.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemInternalShareFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView footerText;

  private ItemInternalShareFooterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalShareFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalShareFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_internal_share_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalShareFooterBinding bind(@NonNull View rootView) {
    TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
    if (footerText == null) {
      // The resource name comes from the root's Resources, so the message shows footer_text's full
      // name rather than the bare integer.
      String missingId = rootView.getResources().getResourceName(R.id.footer_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast to succeed.
    return new ItemInternalShareFooterBinding((FrameLayout) rootView, footerText);
  }
}
