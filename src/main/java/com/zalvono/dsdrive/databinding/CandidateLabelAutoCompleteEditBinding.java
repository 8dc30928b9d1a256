/*
 * Wraps the candidate_label_auto_complete_edit layout, whose only view is a
 * ZanyAutoCompleteTextView root. inflate creates the view and optionally adds it to a parent
 * before calling bind. bind rejects null, then casts the view so getRoot returns it with its own
 * type.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.widget.candidate.ZanyAutoCompleteTextView;

public final class CandidateLabelAutoCompleteEditBinding implements ViewBinding {
  @NonNull
  private final ZanyAutoCompleteTextView rootView;

  private CandidateLabelAutoCompleteEditBinding(@NonNull ZanyAutoCompleteTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZanyAutoCompleteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateLabelAutoCompleteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateLabelAutoCompleteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the text view itself rather than the parent.
    View root = inflater.inflate(R.layout.candidate_label_auto_complete_edit, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateLabelAutoCompleteEditBinding bind(@NonNull View rootView) {
    // Fails early by name; otherwise the cast below would accept null and build a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a ZanyAutoCompleteTextView fails here with ClassCastException.
    return new CandidateLabelAutoCompleteEditBinding((ZanyAutoCompleteTextView) rootView);
  }
}
