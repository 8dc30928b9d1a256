/*
 * Shows the notification list held by NotificationManager and keeps it current. onViewCreated
 * binds the adapter and draws the rows the manager already holds. It then calls refresh, which
 * runs the manager's fetch in a coroutine tied to the view and redraws on success. Taps arrive on
 * the adapter's Rx stream, and a qualifying tap builds an error dialog listing each file. onStop
 * marks the list read, and onDestroyView drops the tap subscription.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.NotificationAdapter
import com.zalvono.dsdrive.model.manager.NotificationManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The notification list of the main screen: the server's feed, newest first, pulled again by a
 * swipe; leaving it marks what it showed as seen. A failed task's row shows the error of each of
 * its files.
 */
class NotificationFragment : BaseFragment() {
    /**
     * Context for the error dialog and the refresh failure toast.
     */
    @Inject
    lateinit var mContext: Activity

    /**
     * The toolbar's back arrow pops this manager's back stack.
     */
    @Inject
    lateinit var mFragmentManager: FragmentManager

    @Inject
    lateinit var notificationAdapter: NotificationAdapter

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    @field:Named("drive")
    lateinit var mDriveExceptionInterpreter: ExceptionInterpreter

    private lateinit var mSwipeRefresh: SwipeRefreshLayout
    private lateinit var mEmptyView: TextView
    /**
     * The adapter tap subscription; it is disposed with the view.
     */
    private var mDisposableClick: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the fields are set before any later lifecycle step
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.navi_notification)
            setNavigationOnClickListener { mFragmentManager.popBackStack() }
        }
        mEmptyView = view.findViewById(R.id.tv_no_notification)
        view.findViewById<RecyclerView>(R.id.rv_notifications).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = notificationAdapter
        }
        mSwipeRefresh = view.findViewById(R.id.swipe_container)
        mSwipeRefresh.setOnRefreshListener { refresh() }
        // Only taps on a notification with file names and canGroup false open the dialog; others
        // are ignored. The message has one line per file in list order. For example, fileNames
        // [a.txt, b.txt] gives "a.txt: " plus the adapter's error text for index 0, a newline,
        // then b.txt with index 1.
        mDisposableClick = notificationAdapter.observableOnClickNotification
            .filter { it.fileNames.isNotEmpty() && !it.canGroup }
            .subscribe { notification ->
                val message = notification.fileNames.mapIndexed { i, name -> "$name: ${notificationAdapter.getErrorText(notification, i)}" }.joinToString("\n")
                AlertDialog.Builder(mContext).setTitle(notificationAdapter.getTitle(notification)).setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show()
            }
        // Rows already held are drawn before the fetch, so a failed fetch still leaves them
        // visible.
        showRows()
        refresh()
    }

    override fun onStop() {
        // Runs on every stop, so sending the app to the background also marks the list read.
        notificationManager.markAllRead()
        super.onStop()
    }

    override fun onDestroyView() {
        mDisposableClick?.dispose()
        super.onDestroyView()
    }

    private fun refresh() {
        mSwipeRefresh.isRefreshing = true
        // The coroutine is bound to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                notificationManager.refresh()
                // Rows are redrawn only after a successful fetch; on failure the interpreted error
                // is toasted and the old rows stay.
                showRows()
            } catch (e: Exception) {
                Toast.makeText(mContext, mDriveExceptionInterpreter.interpreteException(e), Toast.LENGTH_SHORT).show()
            } finally {
                // The spinner is cleared whether the fetch succeeds or throws.
                mSwipeRefresh.isRefreshing = false
            }
        }
    }

    private fun showRows() {
        val rows = notificationManager.notificationList.value
        notificationAdapter.setNotifications(rows)
        // An empty list shows the no-notification text in place of the rows.
        mEmptyView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(): NotificationFragment = NotificationFragment()
    }
}
