/*
 * Prepares a loading ProgressDialog when the fragment is attached, and gives the dialog a no-title
 * popup style. It can also animate the dialog window and resizes it on large screens. Subclasses
 * pick an animation by overriding getAnimationType. Error alerts are skipped while the fragment is
 * not added or not visible. The Dagger component is built lazily and reused. Dismissing this
 * dialog also closes any loading dialog still showing.
 */
package com.zalvono.dsdrive.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.devspark.progressfragment.ProgressDialogFragment;
import com.zalvono.dsdrive.model.injection.component.DaggerFragmentComponent;
import com.zalvono.dsdrive.model.injection.component.FragmentComponent;
import com.zalvono.string.R;

/**
 * The BaseProgressDialogFragment is super class for general DialogFragment.
 * This class helps to manage progress dialog showing, error dialogs and toolbar title.
 */
public class BaseProgressDialogFragment extends ProgressDialogFragment {

    private Activity mActivity;
    private ProgressDialog mProgressDialog;
    private FragmentComponent fragmentComponent;
    protected static final int ANIMATION_NONE = 0;
    protected static final int ANIMATION_SLIDE_FROM_RIGHT = 1;
    protected static final int ANIMATION_SLIDE_FROM_MIDDLE = 2;
    private Toolbar mToolbar;

    private boolean mIsLargeScreen;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();

        // The progress dialog is made here because it needs the attached Context and its
        // resources; touching outside does not close it, but the back key can cancel it.
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(getResources().getString(R.string.loading));
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.zalvono.dsdrive.R.style.AppTheme_Popup);

        // Read on each onCreate so that onStart can decide whether to resize the window; the flag
        // comes from a resource, so it follows the current configuration.
        mIsLargeScreen = getResources().getBoolean(com.zalvono.sylib.ui3.R.bool.large_screen);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A value other than the three constants matches no case and leaves the window's default
        // animation unchanged.
        switch (getAnimationType()) {
            case ANIMATION_NONE:
                break;
            case ANIMATION_SLIDE_FROM_RIGHT:
                getDialog().getWindow().getAttributes().windowAnimations = com.zalvono.dsdrive.R.style.dialogFragmentAnimationSlideFromRight;
                break;
            case ANIMATION_SLIDE_FROM_MIDDLE:
                getDialog().getWindow().getAttributes().windowAnimations = com.zalvono.dsdrive.R.style.dialogFragmentAnimationSlideFromMiddle;
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null && mIsLargeScreen) {
            // getDimension returns pixels as a float and the cast truncates, so a resolved 600.75
            // becomes 600.
            final int width = (int) getResources().getDimension(com.zalvono.sylib.ui3.R.dimen.lib__large_dialog_width);
            final int height = (int) getResources().getDimension(com.zalvono.sylib.ui3.R.dimen.lib__large_dialog_height);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            try {
                // Keep a retained dialog from sending its dismiss message once the view is gone
                getDialog().setDismissMessage(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }

    protected int getAnimationType() {
        return ANIMATION_NONE;
    }

    public FragmentComponent getFragmentComponent() {
        // Built on the first call and cached, so every later call returns the same component for
        // this fragment instance.
        if (fragmentComponent == null) {
            fragmentComponent = DaggerFragmentComponent.builder()
                    .fragment(this)
                    .build();
        }
        return fragmentComponent;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setToolbarTitle(int res) {
        // Does nothing while mToolbar is null.
        if (mToolbar != null) {
            mToolbar.setTitle(res);
        }
    }

    public void setToolbarTitle(String title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    public void refresh(boolean showProgress) {
    }

    public void showProgressDialog() {
        if (isAdded()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // isShowing is checked first, so a call while no loading dialog is visible does nothing.
        if (mProgressDialog.isShowing() && isAdded()) {
            mProgressDialog.dismiss();
        }
    }

    public void showErrorDialog(final int error) {
        showErrorDialog(error, null);
    }

    public void showErrorDialog(final int error, final DialogInterface.OnClickListener l) {
        // getString needs an attached fragment, so the resource is resolved only after these
        // checks pass, and the String overload then repeats them.
        if (isAdded() && getUserVisibleHint()) {
            showErrorDialog(getString(error), l);
        }
    }

    public void showErrorDialog(final String error) {
        showErrorDialog(error, null);
    }

    public void showErrorDialog(final String error, final DialogInterface.OnClickListener l) {
        if (isAdded() && getUserVisibleHint()) {
            // setCancelable(false) means only the OK button closes the alert; with a null listener
            // that button just dismisses it.
            new AlertDialog.Builder(mActivity).setMessage(error).setPositiveButton(android.R.string.ok, l).setCancelable(false).show();
        }
    }

    public ProgressDialog getProgressDialog() {
        return mProgressDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closes the loading dialog before the base class handles the dismissal, so the spinner
        // does not stay on screen after this dialog is gone.
        dismissProgressDialog();
        super.onDismiss(dialog);
    }
}
