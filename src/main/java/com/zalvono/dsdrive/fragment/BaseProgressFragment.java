package com.zalvono.dsdrive.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zalvono.dsdrive.model.manager.NotLoginDialogHelper;
import com.zalvono.string.R;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException;

import javax.inject.Inject;

/**
 * The BaseProgressFragment is super class for the file screens: a progress indicator until the
 * content is shown, a progress dialog while an action runs, error dialogs, and the login-error
 * dialogs (certificate, re-login, logout) for a lost session.
 */
public class BaseProgressFragment extends DriveProgressFragment {

    @Inject
    NotLoginDialogHelper mNotLoginDialogHelper;

    private ProgressDialog mProgressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(getResources().getString(R.string.loading));
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
    }

    /**
     * Does nothing here. Subclasses override it to load their content again.
     */
    public void refresh(boolean showProgress) {
    }

    public void showProgressDialog() {
        if (isAdded()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing() && isAdded()) {
            mProgressDialog.dismiss();
        }
    }

    public void showErrorDialog(final String error, final DialogInterface.OnClickListener l) {
        // Dropped while the fragment is not added; nothing is queued for later.
        if (isAdded()) {
            new AlertDialog.Builder(requireActivity()).setMessage(error).setPositiveButton(android.R.string.ok, l).setCancelable(false).show();
        }
    }

    public void showErrorDialog(final String error) {
        showErrorDialog(error, null);
    }

    /**
     * The session is lost: the dialog that fits the error (trust the certificate, log in again,
     * or log out).
     */
    public void showLoginErrorDialog(NotLoginException loginException) {
        dismissProgressDialog();
        mNotLoginDialogHelper.showLoginErrorDialogForNotLoginExceptionHelper(loginException);
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        super.onDestroyView();
    }
}
