/*
 * Shows one upload's progress and passes the user's actions to an injected presenter. The
 * fragment's arguments carry the item uris and the target folder id. onViewCreated attaches the
 * fragment to the presenter and starts the upload, and the presenter then drives the view through
 * updateProgress, onSuccess, onException and dismiss. The presenter is attached while the view
 * exists and detached when the view is destroyed. dismiss finishes the host activity, but
 * onException only removes this fragment.
 */
package com.zalvono.dsdrive.model.uploadProgress;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.model.exception.UploadFailException;
import com.zalvono.dsdrive.util.Utils;
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The progress of an upload of items another app shared: the items are copied, then sent into the
 * chosen folder one after another. It ends the screen when done (saying so), when nothing could
 * be copied, or after showing which items failed; Cancel stops the upload.
 */
public class UploadProgressFragment extends Fragment implements UploadProgressContract.View {
    private static final String ARG_URIS = "uris";
    private static final String ARG_TARGET_ID = "target_id";

    @Inject
    UploadProgressContract.Presenter mPresenter;

    @Inject
    @Named("drive")
    ExceptionInterpreter mDriveExceptionInterpreter;

    private TextView mFileName;
    private TextView mCount;
    private ProgressBar mProgressBar;

    /**
     * The uris are copied into an ArrayList because the bundle stores parcelable lists only in
     * that form.
     */
    public static UploadProgressFragment newInstance(List<Uri> uris, String targetId) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_URIS, new ArrayList<>(uris));
        args.putString(ARG_TARGET_ID, targetId);
        UploadProgressFragment fragment = new UploadProgressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so mPresenter and the interpreter are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_progress, container, false);
        mFileName = view.findViewById(R.id.upload_progress_file_name);
        mCount = view.findViewById(R.id.upload_progress_count);
        mProgressBar = view.findViewById(R.id.upload_progress_bar);
        Button cancel = view.findViewById(R.id.upload_progress_cancel);
        // Cancel stops the presenter's task and then finishes the activity at once, without
        // waiting for the task to end.
        cancel.setOnClickListener(v -> {
            mPresenter.cancelTask();
            dismiss();
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        // The upload starts only on a fresh creation; after a recreation the saved state is not
        // null, so it is not started again. A missing uri list is passed on as an empty one.
        if (savedInstanceState == null) {
            Bundle args = requireArguments();
            List<Uri> uris = args.getParcelableArrayList(ARG_URIS);
            mPresenter.upload(uris != null ? uris : new ArrayList<>(), args.getString(ARG_TARGET_ID));
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onException(Collection<Exception> exceptions) {
        // Shows the failure details and then removes only this fragment, with state loss allowed
        // so the removal still goes through after the state has been saved.
        UploadFailException.showUploadFailDetailDialog(requireContext(), exceptions, mDriveExceptionInterpreter);
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onSuccess() {
        // The message counts the uris that were given, not the items that were uploaded. With one
        // uri it names the file that updateProgress last showed; with three it reports three.
        int count = requireArguments().getParcelableArrayList(ARG_URIS).size();
        String message = count == 1
                ? getString(R.string.msg_uploaded_single, String.valueOf(mFileName.getText()))
                : getString(R.string.msg_uploaded_multi, count);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void updateProgress(boolean isPreparing, int totalCount, int currentWorkIndex, String fileName,
                               long uploadedSize, int percentageDone) {
        mFileName.setText(fileName);
        mProgressBar.setIndeterminate(isPreparing);
        mProgressBar.setProgress(percentageDone);
        String sent = isPreparing ? getString(R.string.upload_preparing) : Utils.getFileSizeStringByBytes(uploadedSize);
        // The position shown is one-based, so a currentWorkIndex of 0 with a totalCount of 3 reads
        // as 1 of 3. While preparing, the preparing text replaces the amount sent.
        mCount.setText(getString(R.string.upload_progress_count, currentWorkIndex + 1, totalCount, sent));
    }
}
