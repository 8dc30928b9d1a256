/*
 * Binds page_item_wizard_v3, a ConstraintLayout root with an ImageView and two TextViews for
 * message and title. Both inflate overloads finish in bind, which looks up wizard_image,
 * wizard_message and wizard_title in that order and returns the binding only if all three exist.
 * Otherwise it throws NullPointerException carrying the resource name of the first id whose lookup
 * failed.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class PageItemWizardV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wizardImage;

  @NonNull
  public final TextView wizardMessage;

  @NonNull
  public final TextView wizardTitle;

  private PageItemWizardV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wizardImage, @NonNull TextView wizardMessage,
      @NonNull TextView wizardTitle) {
    this.rootView = rootView;
    this.wizardImage = wizardImage;
    this.wizardMessage = wizardMessage;
    this.wizardTitle = wizardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemWizardV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemWizardV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_item_wizard_v3, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemWizardV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wizard_image;
      // The assignment casts the result to ImageView, so a view of another type with this id
      // throws ClassCastException rather than returning null.
      ImageView wizardImage = ViewBindings.findChildViewById(rootView, id);
      if (wizardImage == null) {
        break missingId;
      }

      id = R.id.wizard_message;
      TextView wizardMessage = ViewBindings.findChildViewById(rootView, id);
      if (wizardMessage == null) {
        break missingId;
      }

      id = R.id.wizard_title;
      TextView wizardTitle = ViewBindings.findChildViewById(rootView, id);
      if (wizardTitle == null) {
        break missingId;
      }

      // The constructor arguments follow its parameter order; swapping the two TextViews would
      // still compile and bind each field to the wrong view.
      return new PageItemWizardV3Binding((ConstraintLayout) rootView, wizardImage, wizardMessage,
          wizardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both wizard_message and wizard_title are absent, only wizard_message is named, since the
    // block was left at that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
