/*
 * Gives typed access to the eight views of the sharing_link layout under a ConstraintLayout root:
 * copy and send buttons, the QR image with its download and send buttons, and the link text,
 * container and title. inflate builds the layout, optionally under a parent, and passes it to
 * bind. bind looks up each view by id in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. Fields are set once in the constructor
 * and do not change afterwards.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;

public final class SharingLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fileActionCopy;

  @NonNull
  public final Button fileActionSend;

  @NonNull
  public final ImageView fileQrCode;

  @NonNull
  public final Button fileQrCodeActionDownload;

  @NonNull
  public final Button fileQrCodeActionSend;

  @NonNull
  public final TextView fileSharingLink;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final TextView linkTitle;

  private SharingLinkBinding(@NonNull ConstraintLayout rootView, @NonNull Button fileActionCopy,
      @NonNull Button fileActionSend, @NonNull ImageView fileQrCode,
      @NonNull Button fileQrCodeActionDownload, @NonNull Button fileQrCodeActionSend,
      @NonNull TextView fileSharingLink, @NonNull LinearLayout linkContainer,
      @NonNull TextView linkTitle) {
    this.rootView = rootView;
    this.fileActionCopy = fileActionCopy;
    this.fileActionSend = fileActionSend;
    this.fileQrCode = fileQrCode;
    this.fileQrCodeActionDownload = fileQrCodeActionDownload;
    this.fileQrCodeActionSend = fileQrCodeActionSend;
    this.fileSharingLink = fileSharingLink;
    this.linkContainer = linkContainer;
    this.linkTitle = linkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while the add below stays under the caller's control. If attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.sharing_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the missing
    // view. For example, if file_qr_code is absent, the two buttons before it are found, id stays
    // at R.id.file_qr_code, and the later lookups are skipped.
    missingId: {
      id = R.id.file_action_copy;
      Button fileActionCopy = ViewBindings.findChildViewById(rootView, id);
      if (fileActionCopy == null) {
        break missingId;
      }

      id = R.id.file_action_send;
      Button fileActionSend = ViewBindings.findChildViewById(rootView, id);
      if (fileActionSend == null) {
        break missingId;
      }

      id = R.id.file_qr_code;
      ImageView fileQrCode = ViewBindings.findChildViewById(rootView, id);
      if (fileQrCode == null) {
        break missingId;
      }

      id = R.id.file_qr_code_action_download;
      Button fileQrCodeActionDownload = ViewBindings.findChildViewById(rootView, id);
      if (fileQrCodeActionDownload == null) {
        break missingId;
      }

      id = R.id.file_qr_code_action_send;
      Button fileQrCodeActionSend = ViewBindings.findChildViewById(rootView, id);
      if (fileQrCodeActionSend == null) {
        break missingId;
      }

      id = R.id.file_sharing_link;
      TextView fileSharingLink = ViewBindings.findChildViewById(rootView, id);
      if (fileSharingLink == null) {
        break missingId;
      }

      id = R.id.link_container;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new SharingLinkBinding((ConstraintLayout) rootView, fileActionCopy, fileActionSend,
          fileQrCode, fileQrCodeActionDownload, fileQrCodeActionSend, fileSharingLink,
          linkContainer, linkTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
