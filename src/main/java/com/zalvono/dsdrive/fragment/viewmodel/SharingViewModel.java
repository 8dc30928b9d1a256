package com.zalvono.dsdrive.fragment.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.zalvono.dsdrive.adapter.BSUsersTagAdapter;
import com.zalvono.dsdrive.adapter.provider.BSMUserDataProvider;
import com.zalvono.dsdrive.adapter.provider.SharingConfigProvider;
import com.zalvono.dsdrive.adapter.provider.UserProviderImpl;
import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.data.FileSharingData;
import com.zalvono.dsdrive.model.data.InternalSharedUser;
import com.zalvono.dsdrive.model.data.ProtectionLinkConfig;
import com.zalvono.dsdrive.model.data.ProtectionLinkData;
import com.zalvono.dsdrive.model.manager.LoginUserManager;
import com.zalvono.dsdrive.objbox.boxes.BSUserBox;
import com.zalvono.dsdrive.objbox.entities.BSUser;
import com.zalvono.sylibx.beestation.theme.value.AvatarColor;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Unit;

/**
 * What the sharing screens of one file share (scoped to their activity): the file, its link
 * settings as the server last gave them (mProtectionLinkConfigNew), the password and expiry date
 * being edited, the appliance users (from BSUserBox) and those picked to invite, and the events that
 * tell the screens to refresh.
 */
public class SharingViewModel extends ViewModel implements SharingConfigProvider {
    private final BSUserBox mBSUserBox;
    private final LoginUserManager mLoginUserManager;

    private FileInfo mFileInfo = new FileInfo();
    private FileSharingData mFileSharingData = new FileSharingData();
    public ProtectionLinkConfig mProtectionLinkConfigNew = new ProtectionLinkConfig();

    private String mEditingPassword;
    private Date mEditingExpirationDate;
    private BSUser mCurrentEditingBSUser;
    private final Set<BSUser> mSelectedUsers = new LinkedHashSet<>();

    private final Subject<Unit> mOnServerShareDataUpdated = PublishSubject.create();
    private final Subject<Unit> mOnShowNewUsersSharedSnackbar = PublishSubject.create();
    private final Subject<Unit> mOnInviteUserDataChangedSubject = PublishSubject.create();

    private final BSMUserDataProvider mUserProvider;
    private final BSUsersTagAdapter.InviteeListProvider mInviteeListProvider = () -> new ArrayList<>(mSelectedUsers);

    @Inject
    public SharingViewModel(BSUserBox bsUserBox, LoginUserManager loginUserManager) {
        mBSUserBox = bsUserBox;
        mLoginUserManager = loginUserManager;
        mUserProvider = new UserProviderImpl(bsUserBox, loginUserManager,
                user -> isInternalSharedUser(user),
                () -> mSelectedUsers,
                users -> {
                    mSelectedUsers.clear();
                    mSelectedUsers.addAll(users);
                    return Unit.INSTANCE;
                });
    }

    /** The file whose sharing is shown. */
    public void setFileInfo(@NonNull FileInfo fileInfo) {
        mFileInfo = fileInfo;
    }

    public FileInfo getFileInfo() {
        return mFileInfo;
    }

    @Override
    @NonNull
    public FileInfo getSharedFileInfo() {
        return mFileInfo;
    }

    /** What the server told of the file's sharing (its link, members and link settings). */
    public void setFileSharingData(@NonNull FileSharingData data) {
        mFileSharingData = data;
        setData(data.getProtectionLinkData());
    }

    public FileSharingData getFileSharingData() {
        return mFileSharingData;
    }

    /** The file's link settings and shared users as the server now has them; the screens refresh. */
    public void setData(ProtectionLinkData data) {
        mProtectionLinkConfigNew = data != null ? new ProtectionLinkConfig(data) : new ProtectionLinkConfig();
        mOnServerShareDataUpdated.onNext(Unit.INSTANCE);
    }

    @Override
    public ProtectionLinkConfig getSharingConfig() {
        return mProtectionLinkConfigNew;
    }

    // ---- the link protection being edited

    /** Starts editing from the link's present password and expiry date. */
    public void initEditingState() {
        mEditingPassword = mProtectionLinkConfigNew.getPassword();
        mEditingExpirationDate = mProtectionLinkConfigNew.getExpirationDate();
    }

    public void clearEditingState() {
        mEditingPassword = null;
        mEditingExpirationDate = null;
    }

    /** Puts the edited password and expiry date into the link settings, to be sent. */
    public void applyEditingChanges() {
        mProtectionLinkConfigNew.setPassword(mEditingPassword);
        mProtectionLinkConfigNew.setExpirationDate(mEditingExpirationDate);
    }

    public String getEditingPassword() {
        return mEditingPassword;
    }

    public void setEditingPassword(String password) {
        mEditingPassword = password;
    }

    public Date getEditingExpirationDate() {
        return mEditingExpirationDate;
    }

    public void setEditingExpirationDate(Date date) {
        mEditingExpirationDate = date;
    }

    // ---- appliance users

    @Override
    public List<BSUser> getAllBSUsers() {
        return mBSUserBox.getAllUsers();
    }

    /** Keeps the appliance's users as the server now lists them. */
    public void replaceBSUsers(List<BSUser> users) {
        mBSUserBox.replaceAll(users);
    }

    public boolean noInternalShareUsers() {
        return mProtectionLinkConfigNew.getInternalSharedUsers().isEmpty();
    }

    private boolean isInternalSharedUser(BSUser user) {
        for (InternalSharedUser shared : mProtectionLinkConfigNew.getInternalSharedUsers()) {
            if (shared.getName().equals(user.getName())) return true;
        }
        return false;
    }

    /** Whether the signed-in user (who shares the file) administers the appliance. */
    public boolean getOwnerIsAdmin() {
        BSUser owner = findSelf();
        return owner != null && owner.getRole() == BSUser.BSRole.ADMIN;
    }

    private BSUser findSelf() {
        long uid = mLoginUserManager.getServerInfoManager().getUid();
        for (BSUser user : getAllBSUsers()) {
            if (user.getSystemUserId() == uid) return user;
        }
        return null;
    }

    @Override
    public int getUserAvatarForegroundColor(@NonNull BSUser user) {
        return avatarColor(user).getForegroundInt();
    }

    @Override
    public int getUserAvatarBackgroundColor(@NonNull BSUser user) {
        return avatarColor(user).getBackgroundInt();
    }

    /** The signed-in user has its own colours; others' follow their names. */
    private AvatarColor avatarColor(BSUser user) {
        if (user.getSystemUserId() == mLoginUserManager.getServerInfoManager().getUid()) {
            return AvatarColor.Companion.getME();
        }
        return AvatarColor.Companion.of(user.getDisplayName());
    }

    public BSUser getCurrentEditingBSUser() {
        return mCurrentEditingBSUser;
    }

    public void setCurrentEditingBSUser(BSUser user) {
        mCurrentEditingBSUser = user;
    }

    /** The users picked to invite (the sheet's selection once applied). */
    public Set<BSUser> getSelectedUsers() {
        return mSelectedUsers;
    }

    public BSMUserDataProvider getUserProvider() {
        return mUserProvider;
    }

    public BSUsersTagAdapter.InviteeListProvider getInviteeListProvider() {
        return mInviteeListProvider;
    }

    // ---- events

    /** The sharing settings changed on the server (or were just sent): screens show them anew. */
    public Subject<Unit> getOnServerShareDataUpdated() {
        return mOnServerShareDataUpdated;
    }

    /** Users were just invited: the settings screen says so. */
    public Subject<Unit> getOnShowNewUsersSharedSnackbar() {
        return mOnShowNewUsersSharedSnackbar;
    }

    /** The picked users changed: the invite screen shows them anew. */
    public Subject<Unit> getOnInviteUserDataChangedSubject() {
        return mOnInviteUserDataChangedSubject;
    }
}
