/*
 * Lists the saved connections from ShareHistoryManager and lets the user log in with one, remove
 * one, or open an empty login form. The list is reloaded on every onResume and after each removal,
 * and the adapter always shows only the latest list it was given. Every login goes through
 * DriveLoginActivity with a single launcher. A RESULT_OK from there is passed on and closes this
 * screen, which is the result BSDriveLoginActivity's switch-account launcher waits for.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.databinding.ItemLoginHistoryBinding
import com.zalvono.sylibx.switchaccount.core.history.manager.ShareHistoryManager
import com.zalvono.sylibx.switchaccount.core.history.manager.ShareHistoryManager.History
import dagger.android.AndroidInjection
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The saved connections (ShareHistoryManager), newest first: a tap opens the login form filled with
 * one, its more button removes it, and "new connection" opens an empty form. A login made from here
 * ends the screen with RESULT_OK.
 */
class DriveAllConnectionActivity : AppCompatActivity() {
    @Inject
    lateinit var mLoginManager: LoginManager

    @Inject
    lateinit var mAppUpdateManager: AppUpdateManager

    /**
     * Set in onCreate, because getInstance needs this activity as its context.
     */
    private lateinit var mHistoryManager: ShareHistoryManager
    private lateinit var mEmpty: TextView
    /**
     * Created at construction; as an inner class, it can call open and confirmRemove on this
     * activity.
     */
    private val mAdapter = HistoryAdapter()

    /**
     * Serves both the new-connection button and a tap on a saved connection, so any successful
     * login there ends this screen the same way.
     */
    private val mLogin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drive_all_connection)
        mHistoryManager = ShareHistoryManager.getInstance(this)
        mEmpty = findViewById(R.id.connection_empty)
        findViewById<RecyclerView>(R.id.connection_list).apply {
            layoutManager = LinearLayoutManager(this@DriveAllConnectionActivity)
            adapter = mAdapter
        }
        findViewById<View>(R.id.connection_add).setOnClickListener {
            mLogin.launch(Intent(this, DriveLoginActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also covers the first display after onCreate, and it picks up changes
        // made while another screen was in front.
        refresh()
    }

    private fun refresh() {
        // Each result replaces the whole adapter list, and the empty text is shown only when that
        // list has no entries.
        mHistoryManager.queryHistoryFromSynoApps { histories ->
            mAdapter.submit(histories)
            mEmpty.visibility = if (histories.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun open(history: History) {
        // Only the saved address, account and HTTPS flag are passed to the login form.
        mLogin.launch(DriveLoginActivity.newIntent(this, history.address, history.account, history.isHttps))
    }

    private fun confirmRemove(history: History) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.str_remove) + " " + history.account + "@" + history.address)
            .setPositiveButton(R.string.str_remove) { _, _ ->
                mHistoryManager.removeHistory(history)
                // The list is reloaded from the manager instead of dropping the row locally, so
                // the screen shows what the manager now holds.
                refresh()
            }
            .setNegativeButton(R.string.str_cancel, null)
            .show()
    }

    private inner class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        private var mHistories: List<History> = emptyList()

        fun submit(histories: List<History>) {
            mHistories = histories
            // The adapter keeps no diff, so every row is redrawn when a new list arrives.
            notifyDataSetChanged()
        }

        inner class Holder(val binding: ItemLoginHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLoginHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = mHistories.size

        /**
         * Listeners are set on every bind, so a recycled holder acts on the history it currently
         * shows, not on an earlier one.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val history = mHistories[position]
            holder.binding.historyAddress.text = history.address
            // lastLoginTime is read as milliseconds since the epoch and shown as a short date and
            // time in the device's locale.
            holder.binding.historyInfo.text = history.account + " · " +
                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(history.lastLoginTime))
            holder.binding.profileLayout.setOnClickListener { open(history) }
            holder.binding.historyMoreButton.setOnClickListener { confirmRemove(history) }
        }
    }
}
