package com.zalvono.dsdrive.model.manager

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.util.ObjectProvider

/**
 * Shows app statuses to the user. Screens push the view that should hold the message while they
 * show and drop it when their view goes; a status goes to the view pushed last, as a snackbar, or
 * as a toast while no screen holds one.
 */
class AppStatusManager(private val context: android.content.Context) {
    private val containers = ArrayList<Pair<LifecycleOwner, View>>()
    private val observedOwners = HashSet<LifecycleOwner>()

    /** The view holds the statuses until [dropStatusContainerView], or until its owner is destroyed. */
    @Synchronized
    fun pushStatusContainerView(owner: LifecycleOwner, view: View?) {
        containers.removeAll { it.first === owner }
        if (view != null) {
            containers.add(owner to view)
            if (observedOwners.add(owner)) {
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        synchronized(this) { observedOwners.remove(owner) }
                        dropStatusContainerView(owner)
                    }
                })
            }
        }
    }

    @Synchronized
    fun dropStatusContainerView(owner: LifecycleOwner) {
        containers.removeAll { it.first === owner }
    }

    /** Can be called from any thread; the message is shown on the main thread. */
    fun notifyAppStatus(status: AppStatus) {
        ObjectProvider.postToMainThread { show(status) }
    }

    private fun show(status: AppStatus) {
        val long = status.type == AppStatusType.Error
        val view = synchronized(this) { containers.lastOrNull()?.second }
        if (view == null) {
            Toast.makeText(context, status.message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        } else {
            Snackbar.make(view, status.message, if (long) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT).show()
        }
    }
}
