/*
 * Wraps page_item_bsdrive_wizard_v1, a ConstraintLayout root holding an image, a message and a
 * title view. inflate creates the view tree, attaches it to the parent only on request, and passes
 * it to bind. bind resolves the three children in a fixed order, image, message, then title, and
 * either builds the binding or throws NullPointerException naming the first absent id; the root is
 * cast only after all three are found.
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

public final class PageItemBsdriveWizardV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wizardImage;

  @NonNull
  public final TextView wizardMessage;

  @NonNull
  public final TextView wizardTitle;

  private PageItemBsdriveWizardV1Binding(@NonNull ConstraintLayout rootView,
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
  public static PageItemBsdriveWizardV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemBsdriveWizardV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_item_bsdrive_wizard_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemBsdriveWizardV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, if the block is left early, it still holds the id
      // whose lookup returned null.
      id = R.id.wizard_image;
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when all
      // three children were found.
      return new PageItemBsdriveWizardV1Binding((ConstraintLayout) rootView, wizardImage,
          wizardMessage, wizardTitle);
    }
    // For example, with wizard_image and wizard_message present but no wizard_title, id holds
    // wizard_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
