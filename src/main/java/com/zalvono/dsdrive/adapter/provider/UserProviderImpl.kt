/*
 * Keeps a working set of chosen users for an invite list, apart from the caller's stored
 * selection. It reads and writes that stored selection only through the injected getSelectedUsers
 * and setSelectedUsers lambdas. initSelection copies the stored set in, and the select methods
 * edit it and push its size to selectingUserCountLiveData. applySelection then hands the set back.
 * invitableUserList is rebuilt from bsUserBox on every read, so its contents and order follow the
 * current selection.
 */
package com.zalvono.dsdrive.adapter.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.dsdrive.model.manager.LoginUserManager
import com.zalvono.dsdrive.objbox.boxes.BSUserBox
import com.zalvono.dsdrive.objbox.entities.BSUser

class UserProviderImpl(
    private val bsUserBox: BSUserBox,
    private val loginUserManager: LoginUserManager,
    private val isAlreadyInternalSharedUser: (BSUser) -> Boolean,
    private val getSelectedUsers: () -> MutableSet<BSUser>,
    private val setSelectedUsers: (MutableSet<BSUser>) -> Unit,
) : BSMUserDataProvider {

    /**
     * applySelection passes this set object itself, not a copy of it.
     */
    private val selectingUsers = mutableSetOf<BSUser>()

    private val _selectingUserCountLiveData = MutableLiveData<Int>()
    override val selectingUserCountLiveData: LiveData<Int>
        get() = _selectingUserCountLiveData

    override val invitableUserList: List<BSUser>
        get() {
            return bsUserBox.getAllUsers()
                .filter { user -> user.systemUserId != loginUserManager.serverInfoManager.uid } // not self
                .filter { user -> user.state.isNormal() } // only users in normal state
                .filterNot { user -> isAlreadyInternalSharedUser(user) } // not already internal shared user
                .sortedWith(Comparator<BSUser> { user1, user2 ->
                    // selected users put in front
                    val selected1 = selectingUsers.contains(user1)
                    val selected2 = selectingUsers.contains(user2)
                    // Reversing the operands puts true before false: a selected user1 against an
                    // unselected user2 yields -1, so the selected one sorts first.
                    selected2.compareTo(selected1)
                }
                // and order by server index
                .thenBy { it.serverIndex })
        }

    override fun getUserSelected(user: BSUser): Boolean {
        return selectingUsers.contains(user)
    }

    override fun setUserSelected(user: BSUser, selected: Boolean) {
        if (selected) {
            selectingUsers.add(user)
        } else {
            selectingUsers.remove(user)
        }
        // Assigning value directly must happen on the main thread; observers receive the new size.
        _selectingUserCountLiveData.value = selectingUsers.size
    }

    override fun selectAllUsers() {
        selectingUsers.clear()
        // The set is replaced with whoever is invitable right now, so earlier picks that are no
        // longer invitable are dropped.
        selectingUsers.addAll(invitableUserList)
        _selectingUserCountLiveData.value = selectingUsers.size
    }

    override fun deselectAllUsers() {
        selectingUsers.clear()
        _selectingUserCountLiveData.value = 0
    }

    override fun initSelection() {
        selectingUsers.clear()
        // Only the contents are copied, so the stored set stays untouched until applySelection.
        selectingUsers.addAll(getSelectedUsers())
        _selectingUserCountLiveData.value = selectingUsers.size
    }

    override fun applySelection() {
        setSelectedUsers(selectingUsers)
    }
}
