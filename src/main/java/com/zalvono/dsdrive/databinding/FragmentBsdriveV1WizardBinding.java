/*
 * Wraps the wizard screen's inflated layout so its button row, next and done buttons, page
 * indicator and pager are held as typed fields. Both inflate methods end in bind, which looks up
 * each required view and either builds the binding through the private constructor or throws
 * naming the first id it could not find.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.zalvono.dsdrive.R;

/**
 * Binds R.layout.fragment_bsdrive_v1_wizard. All six views are required, and indicatorLayout is a
 * second ConstraintLayout inside the root.
 */
public final class FragmentBsdriveV1WizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final ViewPager pager;

  /**
   * Private, so an instance exists only after bind has found every view; each field is then set
   * once and never reassigned.
   */
  private FragmentBsdriveV1WizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull LinearLayout buttonLayout,
      @NonNull ImageButton buttonNext, @NonNull PageIndicatorView indicator,
      @NonNull ConstraintLayout indicatorLayout, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonLayout = buttonLayout;
    this.buttonNext = buttonNext;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.pager = pager;
  }

  /**
   * Returns the view bind received, which is the layout's outermost view when reached through
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentBsdriveV1WizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsdriveV1WizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent only supplies layout params here.
    // Attaching in this call would return parent instead of the layout's root, and bind would then
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_bsdrive_v1_wizard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsdriveV1WizardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The six lookups run in field order, and the first miss ends the block. For example, with
    // pager and indicator both absent, indicator is reported because it is looked up earlier.
    missingId: {
      id = R.id.button_done;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new FragmentBsdriveV1WizardBinding((ConstraintLayout) rootView, buttonDone,
          buttonLayout, buttonNext, indicator, indicatorLayout, pager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
