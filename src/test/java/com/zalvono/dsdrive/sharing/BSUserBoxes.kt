package com.zalvono.dsdrive.sharing

import com.zalvono.dsdrive.objbox.boxes.BSUserBox
import com.zalvono.dsdrive.objbox.entities.BSUser

/**
 * A BSUserBox holding the given users without opening its ObjectBox store (whose native library
 * exists only on x86-64): made without its constructor, its in-memory list set directly.
 */
fun newBSUserBox(users: List<BSUser>): BSUserBox {
    val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
    val unsafe = unsafeField.get(null)
    val box = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, BSUserBox::class.java) as BSUserBox
    BSUserBox::class.java.getDeclaredField("_allUsersCache").apply { isAccessible = true }.set(box, users)
    return box
}
