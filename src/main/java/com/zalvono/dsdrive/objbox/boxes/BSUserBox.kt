/*
 * Keeps a process-wide instance that wraps the user ObjectBox store and an in-memory copy of all
 * users. The copy is loaded at construction and reloaded after each replaceAll, both under the
 * cache write lock. This lets getAllUsers serve reads from memory under the read lock.
 */
package com.zalvono.dsdrive.objbox.boxes

import android.content.Context
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.objbox.BoxStoreHelper
import com.zalvono.dsdrive.objbox.dao.BSUserDao
import com.zalvono.dsdrive.objbox.entities.BSUser
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.jvm.JvmStatic

class BSUserBox private constructor(context: Context, appInfoHelper: AppInfoHelper) {

    private val boxStoreHelper: BoxStoreHelper = BoxStoreHelper.get(context, appInfoHelper.getObjectBoxPath(BOX_NAME))
    private val userDao: BSUserDao = BSUserDao(boxStoreHelper.boxStore)

    private var _allUsersCache: List<BSUser>

    init {
        _allUsersCache = mCacheLock.write {
            userDao.getAllUsers()
        }
    }

    companion object {
        private const val BOX_NAME = "beestation_user_box"
        private var instance: BSUserBox? = null
        private val mLock = ReentrantReadWriteLock()
        private val mCacheLock = ReentrantReadWriteLock()

        @JvmStatic
        fun getInstance(context: Context, appInfoHelper: AppInfoHelper): BSUserBox =
            mLock.read { instance } ?: mLock.write {
                instance ?: BSUserBox(context, appInfoHelper).also { instance = it }
            }
    }

    fun getAllUsers(): List<BSUser> = mCacheLock.read { _allUsersCache }

    fun replaceAll(users: List<BSUser>) = mCacheLock.write {
        userDao.replaceAll(users)
        // The cache is reloaded from the store rather than set to the argument, so it matches what
        // was actually stored.
        _allUsersCache = userDao.getAllUsers()
    }
}
