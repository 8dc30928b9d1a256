package com.zalvono.dsdrive.weblogin

import android.content.Context
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.model.manager.WorkEnvironmentManager

/**
 * The app's one Drive environment, as the Dagger graph hands it out (DriveWorkEnvironmentModule's
 * manager): a login sets the signed-in user up in it. clear() forgets it and the user again.
 */
object AppEnvironment {
    private val managerField = DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager")
        .apply { isAccessible = true }
    private val userField = StatusManager::class.java.getDeclaredField("loginUserManager").apply { isAccessible = true }

    fun create(context: Context): DriveWorkEnvironment {
        val manager = WorkEnvironmentManager(context, StatusManager.getInstance())
        managerField.set(null, manager)
        return manager.driveWorkEnvironment
    }

    fun clear() {
        managerField.set(null, null)
        userField.set(StatusManager.getInstance(), null)
    }
}
