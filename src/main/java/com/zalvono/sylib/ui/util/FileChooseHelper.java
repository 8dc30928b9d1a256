/*
 * Builds and launches the intents for taking a photo, recording a video or picking files of a
 * chosen kind, then turns the result back into a list of content URIs. Each start method first
 * stores the intent in mIntent and then launches it with a request code made of the base code plus
 * a fixed offset, so one helper owns a small block of codes. For photos, the nested holder creates
 * the camera's output URI before launch. After the result, extractResultUris hands that URI out
 * once and marks it used, while onActivityResult deletes it when the result is not OK.
 */
package com.zalvono.sylib.ui.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zalvono.dsdrive.model.data.UploadFileTypes;
import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.util.DateUtilities;
import com.zalvono.dsdrive.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileChooseHelper {
    /**
     * Base for every request code this helper issues; each action adds its own offset, so the
     * block from base up to base plus the upper bound belongs to this helper.
     */
    private static final int DEFAULT_BASE_REQUEST_CODE = 0x47c0;
    /**
     * Authority given to FileProvider.getUriForFile; it has to match a provider declared for the
     * app, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.zalvono.bee.drive.cn.fileprovider";
    private static final String PHOTO_FOLDER = "BeeFiles";
    private static final String CACHE_PHOTO_FOLDER = "Camera";

    /**
     * Each array is passed whole as Intent.EXTRA_MIME_TYPES, so a picker may offer any of the
     * listed types.
     */
    private static final String[] MIME_TYPE_ALL = { "*/*" };
    private static final String[] MIME_TYPE_PHOTO = { "image/*" };
    private static final String[] MIME_TYPE_VIDEO = { "video/*" };
    private static final String[] MIME_TYPE_AUDIO = { "audio/*" };
    private static final String[] MIME_TYPE_DOC = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/x-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf",
            "text/*",
            "application/x-synology-odoc",
            "application/x-synology-osheet",
            "application/x-synology-oslides",
        };

    /**
     * Offsets added to the base code; the upper bound is exclusive in canHandleRequestCode, so any
     * new offset must stay below 10.
     */
    private static final int REQUEST_CODE_EXT__CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_EXT__CAPTURE_VIDEO = 2;
    private static final int REQUEST_CODE_EXT__PICK_TYPE_FILES = 3;
    private static final int REQUEST_CODE_EXT__UPPER_BOUND = 10;

    private int mBaseRequestCode;
    private Intent mIntent;
    /**
     * One holder is reused for every photo request, so preparing a new photo discards the previous
     * pending file.
     */
    private final TakePhotoAndUploadInfo mTakePhotoAndUploadInfo = new TakePhotoAndUploadInfo();

    /**
     * Holds at most one camera output URI and whether its result has been consumed; isValid is
     * true only while a URI exists and has not been marked used.
     */
    private static class TakePhotoAndUploadInfo {
        private Uri uploadUri = null;
        private boolean isUsed = false;

        public synchronized boolean isValid() {
            return !isUsed && uploadUri != null;
        }

        public Uri getUploadUri() {
            return uploadUri;
        }

        public void markAsUsed() {
            isUsed = true;
        }

        /**
         * Deletes any earlier output through the content resolver before making a new URI, so a
         * photo left by an abandoned request is not kept.
         */
        public synchronized void prepare(Context context, boolean inDownloadFolder) {
            isUsed = false;

            if (uploadUri != null) {
                clear(context);
            }

            uploadUri = generateUploadUri(context, inDownloadFolder);
        }

        public synchronized void clear(Context context) {
            isUsed = false;

            if (uploadUri != null) {
                // The field is cleared before the delete call, so the stale URI is not kept even
                // if the delete throws.
                final Uri uri = uploadUri;
                uploadUri = null;

                context.getContentResolver().delete(uri, null, null);
            }
        }

        private Uri generateUploadUri(Context context, boolean inDownloadFolder) {
            String filename = DateUtilities.getNowTimestampString() + ".jpg";

            // The download-folder case delegates to Utils under PHOTO_FOLDER. Otherwise a file
            // under the cache's Camera folder is wrapped in a content URI so the camera app can
            // write to it.
            if (inDownloadFolder) {
                return Utils.createDownloadFile(context, filename, PHOTO_FOLDER);
            } else {
                File tempFile = createTempFileOnCache(context, filename);
                return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, tempFile);
            }
        }
    }

    public FileChooseHelper() {
        this(DEFAULT_BASE_REQUEST_CODE);
    }

    public FileChooseHelper(int baseRequestCode) {
        mBaseRequestCode = baseRequestCode;
    }


    private void setToTakePhoto(Context context, boolean saveInDownloadFolder) {
        // Prepare must run first so that EXTRA_OUTPUT carries the freshly generated URI rather
        // than the previous one.
        mTakePhotoAndUploadInfo.prepare(context, saveInDownloadFolder);

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePhotoAndUploadInfo.getUploadUri());
        mIntent = intent;
    }

    /**
     * For a photo the intent data is ignored, because the camera writes into the EXTRA_OUTPUT URI;
     * the list then holds at most one URI. The URI is marked used, so a second call returns an
     * empty list.
     */
    public List<Uri> extractResultUris(boolean isRequestTakePhoto, Intent data) {
        if (isRequestTakePhoto) {
            List<Uri> ret = new ArrayList<>();

            Uri uri = getTakePhotoUri();

            if (uri != null) {
                ret.add(uri);

                markTakePhotoFileUsed();
            }

            return ret;
        }

        return extractItemUri(data);
    }

    /*
     *  Returns the output uri prepared for the camera, or null when it has
     *  not been prepared or has already been used.
     */
    private Uri getTakePhotoUri() {
        if (!mTakePhotoAndUploadInfo.isValid()) {
            return null;
        }

        return mTakePhotoAndUploadInfo.getUploadUri();
    }

    /**
     * Only failed or cancelled results act here; on RESULT_OK the photo file stays until
     * extractResultUris reads it.
     */
    public void onActivityResult(int resultCode, boolean isRequestTakePhoto, Context context) {
        if (resultCode != Activity.RESULT_OK) {
            if (isRequestTakePhoto) {
                clearTakePhotoFile(context);
            }
        }
    }

    /**
     * Without a context the file cannot be deleted through a resolver, so it is only marked used,
     * which stops getTakePhotoUri from returning it.
     */
    public void clearTakePhotoFile(Context context) {
        if (context != null) {
            removeTakePhotoFile(context);
        } else {
            markTakePhotoFileUsed();
        }
    }

    private void removeTakePhotoFile(Context context) {
        mTakePhotoAndUploadInfo.clear(context);
    }

    private void markTakePhotoFileUsed() {
        mTakePhotoAndUploadInfo.markAsUsed();
    }

    /*
     *  A single chosen item comes in data.getData(); multiple items come in the clip data.
     */
    private List<Uri> extractItemUri(Intent data) {
        // Clip data wins when both are present. A single pick with only getData yields one URI, a
        // multi-select with three clip items yields three, and a null intent yields an empty list.
        List<Uri> ret = new ArrayList<>();

        if (data != null) {
            final Uri dataUri = data.getData();
            final ClipData clipData = data.getClipData();

            if (dataUri != null && clipData == null) {
                ret.add(dataUri);
            } else if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); ++i) {
                    final Uri uri = clipData.getItemAt(i).getUri();
                    ret.add(uri);
                }
            }
        }

        return ret;
    }

    /**
     * Grants read access on each URI to this app's own package name; an empty list does nothing.
     */
    public void grantReadPermissions(Context context, List<Uri> uriList) {
        final String pkg = context.getPackageName();

        for (Uri uri : uriList) {
            final int permissionFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
            context.grantUriPermission(pkg, uri, permissionFlags);
        }
    }


    /**
     * No EXTRA_OUTPUT is set, so the recorded video comes back through the result intent and
     * extractItemUri.
     */
    private void setToTakeVideo() {
        mIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    private void setToChooseTypeFiles(UploadFileTypes types) {
        // Starts from all types, so a null types value or any value not listed below picks any
        // file.
        String[] mimeType = MIME_TYPE_ALL;
        if(types == UploadFileTypes.Photos) {
            mimeType = MIME_TYPE_PHOTO;
        } else if(types == UploadFileTypes.Docs) {
            mimeType = MIME_TYPE_DOC;
        } else if(types == UploadFileTypes.Audios) {
            mimeType = MIME_TYPE_AUDIO;
        } else if(types == UploadFileTypes.Videos) {
            mimeType = MIME_TYPE_VIDEO;
        }
        mIntent = getIntentForGetContent(mimeType);
    }

    private static Intent getIntentForGetContent(String[] mimeTypes) {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The broad type combined with EXTRA_MIME_TYPES lets the picker filter on the array, and
        // EXTRA_ALLOW_MULTIPLE is why results may arrive as clip data.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    public boolean startActivityToTakePhoto(Fragment fragment, boolean inDownloadFolder) {
        setToTakePhoto(fragment.getContext(), inDownloadFolder);
        // The photo request uses base plus 1, the value isRequestTakePhoto checks for later.
        return triggerToStartActivityForResult(fragment, mBaseRequestCode + REQUEST_CODE_EXT__CAPTURE_PHOTO);
    }

    public boolean startActivityToTakeVideo(Fragment fragment) {
        setToTakeVideo();
        return triggerToStartActivityForResult(fragment, mBaseRequestCode + REQUEST_CODE_EXT__CAPTURE_VIDEO);
    }

    public boolean startActivityToChooseTypeFiles(Fragment fragment, UploadFileTypes types) {
        setToChooseTypeFiles(types);
        return triggerToStartActivityForResult(fragment, mBaseRequestCode + REQUEST_CODE_EXT__PICK_TYPE_FILES);
    }

    public boolean canHandleRequestCode(int requestCode) {
        // Half-open range: base itself is accepted, base plus 10 is not.
        return (mBaseRequestCode <= requestCode) && (requestCode < mBaseRequestCode + REQUEST_CODE_EXT__UPPER_BOUND);
    }

    public boolean isRequestTakePhoto(int requestCode) {
        return requestCode == mBaseRequestCode + REQUEST_CODE_EXT__CAPTURE_PHOTO;
    }

    /**
     * Reads the shared mIntent, so a set method must run just before. If no app resolves the
     * intent it returns false and nothing is launched; note that a photo URI prepared beforehand
     * is still kept.
     */
    private boolean triggerToStartActivityForResult(Fragment fragment, int requestCode) {
        Context context = fragment.getActivity();
        if (mIntent.resolveActivity(context.getPackageManager()) != null) {
            fragment.startActivityForResult(mIntent, requestCode);
            return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    private static File createTempFileOnExternalStorage(String filename) {
        final File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        final File photoDirectory = new File(directory, PHOTO_FOLDER);

        if (!photoDirectory.exists()) {
            photoDirectory.mkdirs();
        }

        return new File(photoDirectory, filename);
    }

    private static File createTempFileOnCache(Context context, String filename) {
        // Cache folder is created on demand; the File returned is only a path, the camera app
        // creates its contents.
        File directory = new File(new AppInfoHelper(context).getCacheDir(), CACHE_PHOTO_FOLDER);

        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, filename);
    }
}
