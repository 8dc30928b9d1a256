/*
 * Caches users in ObjectBox, swapping the whole list at once and reading it all back.
 */
package com.zalvono.dsdrive.objbox.dao

import com.zalvono.dsdrive.objbox.entities.BSUser
import io.objectbox.Box
import io.objectbox.BoxStore

class BSUserDao (private val boxStore: BoxStore){
    private val userBox: Box<BSUser>
        get() = boxStore.boxFor(BSUser::class.java)

    /**
     * Transaction
     */
    fun replaceAll(users: List<BSUser>) {
        // Because both steps share one transaction, no reader sees the box emptied but not yet
        // refilled.
        boxStore.runInTx {
            userBox.removeAll()
            userBox.put(users)
        }
    }

    fun getAllUsers(): List<BSUser> {
        return userBox.all
    }
}
