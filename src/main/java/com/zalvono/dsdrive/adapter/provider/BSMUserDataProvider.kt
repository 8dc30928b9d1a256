/*
 * Defines a user-picking contract: a working selection edited per user or in bulk, loaded by
 * initSelection, committed by applySelection, with a live count.
 */
package com.zalvono.dsdrive.adapter.provider

import androidx.lifecycle.LiveData
import com.zalvono.dsdrive.objbox.entities.BSUser

interface BSMUserDataProvider {
    val invitableUserList: List<BSUser>
    val selectingUserCountLiveData: LiveData<Int>

    fun getUserSelected(user: BSUser): Boolean
    fun setUserSelected(user: BSUser, selected: Boolean)
    fun selectAllUsers()
    fun deselectAllUsers()

    fun initSelection()
    fun applySelection()
}
