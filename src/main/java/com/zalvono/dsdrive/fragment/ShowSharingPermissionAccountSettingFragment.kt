/*
 * Loads the file's sharing settings when the view is made and hands the member records to the
 * adapter. Tapping a record or the add button opens a child dialog. Changes come back through
 * update, which sends them to the server and then loads again, so after each successful update the
 * list shows what the server returned. Fields are injected in onAttach. Every request is held in
 * mDisposables until the view is destroyed, and a failure of either request ends in a toast.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.SharingPermissionAccountAdapter
import com.zalvono.dsdrive.model.data.SharingPermissionConfig
import com.zalvono.dsdrive.model.data.SharingPermissionRecord
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

/**
 * The users and groups a file is shared with and what each may do: a tap changes or removes one
 * (EditSharingAccountPermissionFragment), the add button shares with more
 * (AddSharingAccountPermissionFragment). The two send their change through [update].
 */
class ShowSharingPermissionAccountSettingFragment : DialogFragment() {
    @Inject
    lateinit var mSharingPermissionAccountAdapter: SharingPermissionAccountAdapter

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    @Inject
    lateinit var mSharingRepositoryNet: SharingRepositoryNet

    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    private val mDisposables = CompositeDisposable()

    /** The members as the server last gave them; null until loaded. */
    var sharingPermissionConfig: SharingPermissionConfig? = null
        /**
         * Only load() writes this value; other classes can read it but cannot set it.
         */
        private set

    /**
     * requireArguments throws if no arguments were set. If the id argument is missing, this gives
     * an empty string.
     */
    val fileId: String get() = requireArguments().getString(ARG_FILE_ID) ?: ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called in onCreate, before the dialog is created, so the theme and the no-title
        // style take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogWhenLargeTheme_Base)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sharing_permission_account_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar_container).apply {
            setNavigationIcon(R.drawable.toolbar_arrow_left)
            setNavigationOnClickListener { dismiss() }
            setTitle(R.string.sharing_permission)
            // The subtitle may be null, because newInstance accepts a null file name.
            subtitle = requireArguments().getString(ARG_FILE_NAME)
        }
        // The click handler is set again on each new view. The dialogs are shown through
        // childFragmentManager with no tag, which makes this fragment their parent.
        mSharingPermissionAccountAdapter.onAccountClick = { record ->
            EditSharingAccountPermissionFragment.newInstance(record).show(childFragmentManager, null)
        }
        view.findViewById<RecyclerView>(R.id.rv_sharing_accounts).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSharingPermissionAccountAdapter
        }
        view.findViewById<View>(R.id.btn_add_account).setOnClickListener {
            AddSharingAccountPermissionFragment().show(childFragmentManager, null)
        }
        // load() runs after the adapter is attached, so the loaded records go straight into the
        // list.
        load()
    }

    private fun load() {
        mDisposables.add(mSharingRepositoryNet.getFileSharing(fileId, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response without settings is shown as an empty list. The adapter gets no
                // records, and sharingPermissionConfig holds an empty config rather than null.
                val config = it.sharingPermissionConfig ?: SharingPermissionConfig(listOf())
                sharingPermissionConfig = config
                mSharingPermissionAccountAdapter.setRecords(config.recordList)
            }, ::showError))
    }

    /** Sends the members' changes, then shows the members anew; [onDone] runs once sent. */
    fun update(updated: Collection<SharingPermissionRecord>, deleted: Collection<SharingPermissionRecord>, onDone: () -> Unit) {
        // onDone runs only on success, and before the reload. On failure it does not run, and the
        // error toast is shown instead.
        mDisposables.add(mSharingRepositoryNet.updateSharingPermission(fileId, updated, deleted)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onDone()
                load()
            }, ::showError))
    }

    private fun showError(throwable: Throwable) {
        // A detached fragment has no context, so the error is dropped without a toast.
        val context = context ?: return
        // Exceptions are turned into text by the interpreter. Any other Throwable shows its own
        // message, which may be null.
        val message = if (throwable is Exception) mExceptionInterpreter.interpreteException(throwable) else throwable.message
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_FILE_ID = "file_id"
        private const val ARG_FILE_NAME = "file_name"

        @JvmStatic
        fun newInstance(fileId: String, fileName: String?) = ShowSharingPermissionAccountSettingFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FILE_ID, fileId)
                putString(ARG_FILE_NAME, fileName)
            }
        }
    }
}
