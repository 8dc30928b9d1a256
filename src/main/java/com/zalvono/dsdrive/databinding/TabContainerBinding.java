/*
 * Inflates or wraps the tab_container layout and holds direct references to its four required
 * children: two LinearLayout holders, the tab holder, and the HorizontalScrollView around it. Both
 * inflate overloads end in bind, which looks up every child by id and either returns a fully
 * populated binding or throws, so a caller never gets an instance with a null field. The root must
 * be a FrameLayout, because bind casts it to one.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class TabContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionTabHolder;

  @NonNull
  public final LinearLayout tabFillHolder;

  @NonNull
  public final LinearLayout tabHolder;

  @NonNull
  public final HorizontalScrollView tabHolderContainer;

  private TabContainerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionTabHolder,
      @NonNull LinearLayout tabFillHolder, @NonNull LinearLayout tabHolder,
      @NonNull HorizontalScrollView tabHolderContainer) {
    this.rootView = rootView;
    this.actionTabHolder = actionTabHolder;
    this.tabFillHolder = tabFillHolder;
    this.tabHolder = tabHolder;
    this.tabHolderContainer = tabHolderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so true and false for attachToParent take the same path, and a true
    // flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabContainerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id before searching, so a missing view breaks out with id naming exactly
    // that view. For example, if tab_fill_holder is absent, the message names tab_fill_holder and
    // tab_holder is never searched.
    missingId: {
      id = R.id.action_tab_holder;
      LinearLayout actionTabHolder = ViewBindings.findChildViewById(rootView, id);
      if (actionTabHolder == null) {
        break missingId;
      }

      id = R.id.tab_fill_holder;
      LinearLayout tabFillHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabFillHolder == null) {
        break missingId;
      }

      id = R.id.tab_holder;
      LinearLayout tabHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabHolder == null) {
        break missingId;
      }

      id = R.id.tab_holder_container;
      HorizontalScrollView tabHolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabHolderContainer == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a wrong root type surfaces
      // as a ClassCastException rather than a missing-id error.
      return new TabContainerBinding((FrameLayout) rootView, actionTabHolder, tabFillHolder,
          tabHolder, tabHolderContainer);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
