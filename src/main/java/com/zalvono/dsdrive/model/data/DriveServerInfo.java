/*
 * A mutable holder for what a server reported about itself at login: the Drive and user info, the
 * settings object, four special-folder entries, the highest file API version and a set of feature
 * flags. Callers fill it one value at a time through the setters and read values back through the
 * getters. Nothing is computed or checked, so each getter returns the last value set, or the
 * field's default if no setter ran. Object fields start null, the version starts at 0, and every
 * flag starts false except home, which starts true.
 */
package com.zalvono.dsdrive.model.data;

/**
 * All that a server told about itself at login: the Drive info, the user, the settings, the special
 * folders and which features it supports. Home is on until the server says otherwise.
 */
public class DriveServerInfo {
    /**
     * Null until setDriveInfo runs, so anything read before the login answers arrive must handle
     * null.
     */
    private DriveInfo mDriveInfo;
    private UserInfo mUserInfo;
    /**
     * The declared type is abstract, so the stored value is one of its subclasses, such as
     * DriveSettingsV1 or DriveSettings, depending on which settings API version supplied it.
     */
    private DriveSettingsInfo mSettings;
    /**
     * The four special-folder entries stay null until set, so each needs its own null check when
     * read.
     */
    private FileInfo mMyDriveFileInfo;
    private FileInfo mPlexFileInfo;
    private FileInfo mBeeCameraFileInfo;
    private FileInfo mMyDriveRecycleBinFileInfo;
    /**
     * Stays 0 until set, so a comparison against any required version of 1 or more treats the
     * server as too old.
     */
    private int mFileApiMaxVersion;
    /**
     * Starts true so that home counts as enabled until the server's answer sets it otherwise.
     */
    private boolean mEnableHome = true;
    private boolean mSupportCategoryView;
    private boolean mSupportAllowDownload;
    private boolean mSupportFileApiV4;
    private boolean mSupportCollection;
    private boolean mSupportPhotoBackup;
    private boolean mSupportSync;
    private boolean mSupportAuthTid;
    private boolean mSupportOfficeNodeCreate;
    private boolean mSupportInternalSharing;
    private boolean mSupportInternalSharingShareUserInfo;
    private boolean mSupportOnlyShowReadWriteExternalDevicePermission;
    private boolean mSupportEasyRecycleBin;

    /**
     * Returns the stored reference as is, so a caller that changes the returned object changes
     * what this holder reports.
     */
    public DriveInfo getDriveInfo() {
        return mDriveInfo;
    }

    public void setDriveInfo(DriveInfo driveInfo) {
        mDriveInfo = driveInfo;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public DriveSettingsInfo getSettings() {
        return mSettings;
    }

    public void setSettings(DriveSettingsInfo settings) {
        mSettings = settings;
    }

    public FileInfo getMyDriveFileInfo() {
        return mMyDriveFileInfo;
    }

    public void setMyDriveFileInfo(FileInfo myDriveFileInfo) {
        mMyDriveFileInfo = myDriveFileInfo;
    }

    public FileInfo getPlexFileInfo() {
        return mPlexFileInfo;
    }

    public void setPlexFileInfo(FileInfo plexFileInfo) {
        mPlexFileInfo = plexFileInfo;
    }

    public FileInfo getBeeCameraFileInfo() {
        return mBeeCameraFileInfo;
    }

    public void setBeeCameraFileInfo(FileInfo beeCameraFileInfo) {
        mBeeCameraFileInfo = beeCameraFileInfo;
    }

    public FileInfo getMyDriveRecycleBinFileInfo() {
        return mMyDriveRecycleBinFileInfo;
    }

    public void setMyDriveRecycleBinFileInfo(FileInfo myDriveRecycleBinFileInfo) {
        mMyDriveRecycleBinFileInfo = myDriveRecycleBinFileInfo;
    }

    public int getFileApiMaxVersion() {
        return mFileApiMaxVersion;
    }

    public void setFileApiMaxVersion(int fileApiMaxVersion) {
        mFileApiMaxVersion = fileApiMaxVersion;
    }

    /**
     * Only this setter can move home off its true default, and it stays at whatever value was last
     * passed.
     */
    public void setEnableHome(boolean enableHome) {
        mEnableHome = enableHome;
    }

    public void setSupportCategoryView(boolean supportCategoryView) {
        mSupportCategoryView = supportCategoryView;
    }

    public void setSupportAllowDownload(boolean supportAllowDownload) {
        mSupportAllowDownload = supportAllowDownload;
    }

    public void setSupportFileApiV4(boolean supportFileApiV4) {
        mSupportFileApiV4 = supportFileApiV4;
    }

    public void setSupportCollection(boolean supportCollection) {
        mSupportCollection = supportCollection;
    }

    public void setSupportPhotoBackup(boolean supportPhotoBackup) {
        mSupportPhotoBackup = supportPhotoBackup;
    }

    public void setSupportSync(boolean supportSync) {
        mSupportSync = supportSync;
    }

    public void setSupportAuthTid(boolean supportAuthTid) {
        mSupportAuthTid = supportAuthTid;
    }

    public void setSupportOfficeNodeCreate(boolean supportOfficeNodeCreate) {
        mSupportOfficeNodeCreate = supportOfficeNodeCreate;
    }

    public void setSupportInternalSharing(boolean supportInternalSharing) {
        mSupportInternalSharing = supportInternalSharing;
    }

    public void setSupportInternalSharingShareUserInfo(boolean supportInternalSharingShareUserInfo) {
        mSupportInternalSharingShareUserInfo = supportInternalSharingShareUserInfo;
    }

    public void setSupportOnlyShowReadWriteExternalDevicePermission(boolean supportOnlyShowReadWriteExternalDevicePermission) {
        mSupportOnlyShowReadWriteExternalDevicePermission = supportOnlyShowReadWriteExternalDevicePermission;
    }

    public void setSupportEasyRecycleBin(boolean supportEasyRecycleBin) {
        mSupportEasyRecycleBin = supportEasyRecycleBin;
    }

    /**
     * Each flag getter returns the stored value unchanged, which is false when its setter never
     * ran, so an unreported feature reads as unsupported.
     */
    public boolean isSupportCollection() {
        return mSupportCollection;
    }

    public boolean isSupportSync() {
        return mSupportSync;
    }

    public boolean isSupportOfficeNodeCreate() {
        return mSupportOfficeNodeCreate;
    }

    public boolean isSupportInternalSharing() {
        return mSupportInternalSharing;
    }

    /**
     * A false here covers both a server without the feature and one whose answer never reached
     * setSupportEasyRecycleBin.
     */
    public boolean isSupportEasyRecycleBin() {
        return mSupportEasyRecycleBin;
    }
}
