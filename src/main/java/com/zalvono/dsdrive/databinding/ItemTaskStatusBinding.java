/*
 * Holds typed references to the views of the item_task_status layout: a LinearLayout root with a
 * "more" image button, a progress bar with its text label, and text views for task status and
 * title. Callers either inflate the layout through one of the inflate overloads or wrap an
 * existing root with bind. Both routes end in bind, which looks up every child and stops at the
 * first one that is absent. As a result, a returned instance always has all five child references
 * set.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class ItemTaskStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ProgressBar taskProgressbar;

  @NonNull
  public final TextView taskProgressbarText;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemTaskStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreButton,
      @NonNull ProgressBar taskProgressbar, @NonNull TextView taskProgressbarText,
      @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.taskProgressbar = taskProgressbar;
    this.taskProgressbarText = taskProgressbarText;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to resolve against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Children are looked up in a fixed order and id keeps the last one tried, so the first absent
    // view is the one named; for example, if more_button is found but task_progressbar is not, the
    // block exits with id equal to R.id.task_progressbar.
    missingId: {
      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.task_progressbar;
      ProgressBar taskProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressbar == null) {
        break missingId;
      }

      id = R.id.task_progressbar_text;
      TextView taskProgressbarText = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressbarText == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new ItemTaskStatusBinding((LinearLayout) rootView, moreButton, taskProgressbar,
          taskProgressbarText, tvTaskStatus, tvTaskTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
