/*
 * Builds a popup whose views are filled from one FileInfo. Dagger constructs it with the activity
 * and then assigns the @Inject fields; a caller stores the file with setFileInfo, which returns
 * this so it can be chained. The layout is inflated once and shared by the overridden
 * DriveBasePopupWindow hooks: onWindowCreated wires the toolbar and the Done button, onBeforeShow
 * copies mFileInfo into the views, and the show animation targets the inner popup_content panel
 * rather than the whole layout.
 */
package com.zalvono.dsdrive.widget;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvono.dsdrive.R;
import com.zalvono.dsdrive.model.FileActionHelper;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter;
import com.zalvono.dsdrive.model.helper.FileIconHelper;
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter;
import com.zalvono.dsdrive.model.helper.LocalFileHelper;
import com.zalvono.dsdrive.model.manager.AppStatusManager;
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager;
import com.zalvono.dsdrive.model.manager.OfficeManager;
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager;
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.dsdrive.model.usecase.UseCase;
import com.zalvono.dsdrive.util.DateUtilities;

import javax.inject.Inject;

/**
 * The file's info in a popup over the screen (a viewer's or the browser's): its icon and name,
 * where it is, its size (a file's), when it was modified and when last opened, and whether a copy
 * is kept on the device. setFileInfo(...) then show().
 */
public class FileInfoPopupWindow extends DriveBasePopupWindow {
    @Inject
    DriveFileEntryInterpreter mDriveFileEntryInterpreter;

    @Inject
    FileTypeInterpreter mFileTypeInterpreter;

    @Inject
    LocalFileHelper mLocalFileHelper;

    @Inject
    FileRepositoryLocal mFileRepositoryLocal;

    @Inject
    FileRepositoryNet mFileRepositoryNet;

    @Inject
    FileActionHelper mFileActionHelper;

    @Inject
    FileIconHelper mFileIconHelper;

    @Inject
    AppStatusManager mAppStatusManager;

    @Inject
    OfficeManager mOfficeManager;

    @Inject
    ExternalDeviceManager mExternalDeviceManager;

    @Inject
    BSDisplayManager mBSDisplayManager;

    @Inject
    UseCase mUseCase;

    /**
     * Inflated on the first getContentView() call and then reused, so every hook works on the same
     * view tree.
     */
    private View mContentView;
    /**
     * When null, onBeforeShow still adjusts the margins but leaves the detail views as they were.
     */
    private FileInfo mFileInfo;

    /**
     * Dagger calls this with only the activity, and the fields above are still null at this point,
     * so construction must not reach code that uses them.
     */
    @Inject
    public FileInfoPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * The views are filled from this value in onBeforeShow, so the last call before show() is the
     * one displayed.
     */
    public FileInfoPopupWindow setFileInfo(FileInfo fileInfo) {
        mFileInfo = fileInfo;
        return this;
    }

    public FileInfo getFileInfo() {
        return mFileInfo;
    }

    @Override
    public View getContentView() {
        if (mContentView == null) {
            // The null parent means the layout root's own layout params are not resolved against a
            // container at this point.
            mContentView = mLayoutInflater.inflate(R.layout.popup_file_info, null);
        }
        return mContentView;
    }

    @Override
    protected void onWindowCreated(View contentView) {
        Toolbar toolbar = contentView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.info_title);
        contentView.findViewById(R.id.btn_done).setOnClickListener(v -> dismiss());
    }

    /** The views show the file set last, each time the popup shows. */
    @Override
    protected void onBeforeShow() {
        View view = getContentView();
        // Runs before the null check, so the panel is positioned even when no file has been set.
        adjustMarginForCenterWindow(view.findViewById(R.id.popup_content));
        if (mFileInfo == null) return;
        Activity activity = getActivity();
        // The cast requires file_icon in popup_content.xml to be a Fresco SimpleDraweeView, or
        // this throws ClassCastException.
        mFileIconHelper.setFileIcon(mFileInfo, (SimpleDraweeView) view.findViewById(R.id.file_icon));
        ((TextView) view.findViewById(R.id.file_name)).setText(mDriveFileEntryInterpreter.getName(mFileInfo));
        ((TextView) view.findViewById(R.id.file_location)).setText(
                activity.getString(R.string.file_info_location, mFileInfo.getDisplayPath()));
        TextView size = view.findViewById(R.id.file_size);
        // A folder hides the size row, but the text is still set below from whatever getSize()
        // returns for it.
        size.setVisibility(mFileInfo.isFolder() ? View.GONE : View.VISIBLE);
        size.setText(activity.getString(R.string.file_info_size, Formatter.formatFileSize(activity, mFileInfo.getSize())));
        ((TextView) view.findViewById(R.id.file_modified)).setText(activity.getString(R.string.file_info_modified,
                DateUtilities.getDetailedDateTimeString(activity, mFileInfo.getModifiedDate())));
        // The check calls getAccessDate().getTime(), so a null date throws here; a value of zero
        // or below hides the row.
        TextView accessed = view.findViewById(R.id.file_accessed);
        // A file never opened has no access time (the epoch).
        accessed.setVisibility(mFileInfo.getAccessDate().getTime() > 0 ? View.VISIBLE : View.GONE);
        accessed.setText(activity.getString(R.string.file_info_accessed,
                DateUtilities.getDetailedDateTimeString(activity, mFileInfo.getAccessDate())));
        // The && short-circuits, so for a folder isFileAvailable is never called and the row stays
        // hidden.
        view.findViewById(R.id.file_kept_offline).setVisibility(
                !mFileInfo.isFolder() && mLocalFileHelper.isFileAvailable(mFileInfo, false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_middle);
    }

    @Override
    protected View onCreateAnimateView() {
        // This is the same popup_content view whose margins onBeforeShow adjusts, so only that
        // panel slides and the rest of the layout stays still.
        return getContentView().findViewById(R.id.popup_content);
    }
}
