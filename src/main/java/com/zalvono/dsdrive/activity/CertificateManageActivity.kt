/*
 * Lists the server certificates that CertificateStorageManager holds as trusted, one row per entry
 * showing its value over its key. A confirmed tap removes that entry. A line at the top says
 * whether the logged-in HTTPS server's certificate passed the system check or was trusted by hand.
 * onCreate binds the views, fills that line and calls refresh. refresh rebuilds the adapter, the
 * tap handler and the empty label from one fresh snapshot.
 */
package com.zalvono.dsdrive.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.R
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Provider

/**
 * The server certificates the user trusted by hand, each removable, and whether the current
 * server's certificate passed the system's check.
 */
class CertificateManageActivity : AppCompatActivity() {
    @set:Inject
    lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>

    private lateinit var mList: ListView
    private lateinit var mEmpty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // This class extends AppCompatActivity, not BaseActivity, so it injects itself here. This
        // must happen before get() on the next lines.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_manage)
        mList = findViewById(R.id.certificate_list)
        mEmpty = findViewById(R.id.certificate_empty)
        val environment = mWorkEnvironmentProvider.get()
        // Not logged in, or logged in over HTTP, leaves the line blank; only a logged-in HTTPS
        // session names the address.
        findViewById<TextView>(R.id.certificate_current).text = if (!environment.isLogin || !environment.useHttps()) {
            ""
        } else {
            getString(if (CertificateStorageManager.isLegalCertificate()) R.string.certificate_current_legal
                else R.string.certificate_current_trusted, environment.address)
        }
        refresh()
    }

    private fun refresh() {
        // One snapshot list feeds both the rows and the tap handler, so row position n always
        // names entry n of this list.
        val trusted = CertificateStorageManager.getTrustedCertificates().entries.toList()
        mList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            trusted.map { it.value + "\n" + it.key })
        // The key is passed as the fingerprint and the value as the subject, matching
        // confirmRemove's parameters.
        mList.setOnItemClickListener { _, _, position, _ -> confirmRemove(trusted[position].key, trusted[position].value) }
        mEmpty.visibility = if (trusted.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun confirmRemove(fingerprint: String, subject: String) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.str_remove) + " " + subject)
            .setPositiveButton(R.string.str_remove) { _, _ ->
                CertificateStorageManager.remove(fingerprint)
                // Rebuilding after the removal drops the row. Without it, the old snapshot would
                // keep showing the entry and offer its key again.
                refresh()
            }
            .setNegativeButton(R.string.str_cancel, null)
            .show()
    }
}
