/*
 * Wraps the inflated root of the fragment_internal_sharing_invite_user layout and exposes each of
 * its required child views as a typed, non-null field. Callers either inflate the layout through
 * one of the two inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * resolves every view by id in a fixed order and only then calls the private constructor. The
 * included toolbar is not exposed as a raw view but as a nested DialogToolbarBinding, so its own
 * children are reached through that class. Once built, the object holds no other state and its
 * references never change.
 */
package com.zalvono.dsdrive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvono.dsdrive.R;
import com.zalvono.sylib.labellist.LabelListView;

/**
 * Instances exist only through bind, since the constructor is private, so a finished instance
 * means every field below was found in the view tree.
 */
public final class FragmentInternalSharingInviteUserBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the given root to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView cbSendEmail;

  @NonNull
  public final LinearLayout checkSendEmailContainer;

  @NonNull
  public final TextView editorDesc;

  @NonNull
  public final RadioButton editorRadioBtn;

  @NonNull
  public final TextView editorTitle;

  @NonNull
  public final TextView fileIsViewOnlyDesc;

  /**
   * Both guidelines are ConstraintLayout helpers, but they are still required: a layout without
   * either one makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView inviteeEmpty;

  /**
   * The lookup in bind returns a generic type that is assigned to LabelListView, so a view of
   * another class under invitee_list fails with a ClassCastException at that assignment instead of
   * returning null.
   */
  @NonNull
  public final LabelListView inviteeList;

  @NonNull
  public final ConstraintLayout permissionEditorContainer;

  @NonNull
  public final TextView permissionSectionTitle;

  @NonNull
  public final ConstraintLayout permissionViewerContainer;

  @NonNull
  public final TextView selectUserTitle;

  @NonNull
  public final FrameLayout selectedUserTagsContainer;

  @NonNull
  public final View separatorPermissionEditor;

  @NonNull
  public final View separatorPermissionEnd;

  @NonNull
  public final View separatorPermissionStart;

  /**
   * Holds a binding for the included toolbar rather than the included view itself, so callers
   * reach the toolbar's children through that object's fields.
   */
  @NonNull
  public final DialogToolbarBinding toolbarContainer;

  @NonNull
  public final TextView viewerDesc;

  @NonNull
  public final RadioButton viewerRadioBtn;

  @NonNull
  public final TextView viewerTitle;

  /**
   * Only stores references and does no lookups or checks, so the non-null guarantee comes entirely
   * from bind, which passes its arguments in the order the fields are declared.
   */
  private FragmentInternalSharingInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShare, @NonNull ImageView cbSendEmail,
      @NonNull LinearLayout checkSendEmailContainer, @NonNull TextView editorDesc,
      @NonNull RadioButton editorRadioBtn, @NonNull TextView editorTitle,
      @NonNull TextView fileIsViewOnlyDesc, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView inviteeEmpty,
      @NonNull LabelListView inviteeList, @NonNull ConstraintLayout permissionEditorContainer,
      @NonNull TextView permissionSectionTitle, @NonNull ConstraintLayout permissionViewerContainer,
      @NonNull TextView selectUserTitle, @NonNull FrameLayout selectedUserTagsContainer,
      @NonNull View separatorPermissionEditor, @NonNull View separatorPermissionEnd,
      @NonNull View separatorPermissionStart, @NonNull DialogToolbarBinding toolbarContainer,
      @NonNull TextView viewerDesc, @NonNull RadioButton viewerRadioBtn,
      @NonNull TextView viewerTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cbSendEmail = cbSendEmail;
    this.checkSendEmailContainer = checkSendEmailContainer;
    this.editorDesc = editorDesc;
    this.editorRadioBtn = editorRadioBtn;
    this.editorTitle = editorTitle;
    this.fileIsViewOnlyDesc = fileIsViewOnlyDesc;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inviteeEmpty = inviteeEmpty;
    this.inviteeList = inviteeList;
    this.permissionEditorContainer = permissionEditorContainer;
    this.permissionSectionTitle = permissionSectionTitle;
    this.permissionViewerContainer = permissionViewerContainer;
    this.selectUserTitle = selectUserTitle;
    this.selectedUserTagsContainer = selectedUserTagsContainer;
    this.separatorPermissionEditor = separatorPermissionEditor;
    this.separatorPermissionEnd = separatorPermissionEnd;
    this.separatorPermissionStart = separatorPermissionStart;
    this.toolbarContainer = toolbarContainer;
    this.viewerDesc = viewerDesc;
    this.viewerRadioBtn = viewerRadioBtn;
    this.viewerTitle = viewerTitle;
  }

  /**
   * Returns the same root view that was handed to bind, already cast to ConstraintLayout; it is
   * never null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentInternalSharingInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentInternalSharingInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // parameters for that parent. Attaching is then done by hand below, so the same root reaches
    // bind either way.
    View root = inflater.inflate(R.layout.fragment_internal_sharing_invite_user, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; for example, with attachToParent true the
      // parent gains one child, and getRoot on the returned binding is that child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView; views found
   * before it are discarded, so no partly filled binding is ever returned.
   */
  @NonNull
  public static FragmentInternalSharingInviteUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // view that was not found; for example, if btn_share exists but cb_send_email does not, the
    // exception names cb_send_email.
    missingId: {
      id = R.id.btn_share;
      // Searches the views below rootView for the id and yields null when none has it, which
      // drives the break.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cb_send_email;
      ImageView cbSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbSendEmail == null) {
        break missingId;
      }

      id = R.id.check_send_email_container;
      LinearLayout checkSendEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkSendEmailContainer == null) {
        break missingId;
      }

      id = R.id.editor_desc;
      TextView editorDesc = ViewBindings.findChildViewById(rootView, id);
      if (editorDesc == null) {
        break missingId;
      }

      id = R.id.editor_radio_btn;
      RadioButton editorRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (editorRadioBtn == null) {
        break missingId;
      }

      id = R.id.editor_title;
      TextView editorTitle = ViewBindings.findChildViewById(rootView, id);
      if (editorTitle == null) {
        break missingId;
      }

      id = R.id.file_is_view_only_desc;
      TextView fileIsViewOnlyDesc = ViewBindings.findChildViewById(rootView, id);
      if (fileIsViewOnlyDesc == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.invitee_empty;
      TextView inviteeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inviteeEmpty == null) {
        break missingId;
      }

      id = R.id.invitee_list;
      LabelListView inviteeList = ViewBindings.findChildViewById(rootView, id);
      if (inviteeList == null) {
        break missingId;
      }

      id = R.id.permission_editor_container;
      ConstraintLayout permissionEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionEditorContainer == null) {
        break missingId;
      }

      id = R.id.permission_section_title;
      TextView permissionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionSectionTitle == null) {
        break missingId;
      }

      id = R.id.permission_viewer_container;
      ConstraintLayout permissionViewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionViewerContainer == null) {
        break missingId;
      }

      id = R.id.select_user_title;
      TextView selectUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectUserTitle == null) {
        break missingId;
      }

      id = R.id.selected_user_tags_container;
      FrameLayout selectedUserTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedUserTagsContainer == null) {
        break missingId;
      }

      id = R.id.separator_permission_editor;
      View separatorPermissionEditor = ViewBindings.findChildViewById(rootView, id);
      if (separatorPermissionEditor == null) {
        break missingId;
      }

      id = R.id.separator_permission_end;
      View separatorPermissionEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorPermissionEnd == null) {
        break missingId;
      }

      id = R.id.separator_permission_start;
      View separatorPermissionStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorPermissionStart == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // The include is looked up as a plain View because its concrete type is set by the included
      // layout, not by this one.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises stops this
      // method before viewer_desc and the later ids are checked.
      DialogToolbarBinding binding_toolbarContainer = DialogToolbarBinding.bind(toolbarContainer);

      id = R.id.viewer_desc;
      TextView viewerDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewerDesc == null) {
        break missingId;
      }

      id = R.id.viewer_radio_btn;
      RadioButton viewerRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewerRadioBtn == null) {
        break missingId;
      }

      id = R.id.viewer_title;
      TextView viewerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewerTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing id is reported before
      // a wrong root type would be.
      return new FragmentInternalSharingInviteUserBinding((ConstraintLayout) rootView, btnShare,
          cbSendEmail, checkSendEmailContainer, editorDesc, editorRadioBtn, editorTitle,
          fileIsViewOnlyDesc, guidelineEnd, guidelineStart, inviteeEmpty, inviteeList,
          permissionEditorContainer, permissionSectionTitle, permissionViewerContainer,
          selectUserTitle, selectedUserTagsContainer, separatorPermissionEditor,
          separatorPermissionEnd, separatorPermissionStart, binding_toolbarContainer, viewerDesc,
          viewerRadioBtn, viewerTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind; callers that want to
    // recover must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
