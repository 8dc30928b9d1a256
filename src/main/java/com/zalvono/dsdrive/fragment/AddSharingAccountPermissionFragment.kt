/*
 * Collects new sharing members in a dialog and hands them to its parent fragment, which must be a
 * ShowSharingPermissionAccountSettingFragment. When the view is created, up to 500 candidates load
 * into one CandidateManager that feeds the drop-down, while a second manager holds the picks shown
 * as labels. One permission type, Viewer until the child ChooseSharingPermissionPolicyFragment
 * calls onPolicyChosen, applies to every member sent. share merges the picks with names typed
 * whole, and the dialog closes in the callback it passes to the parent's update.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.SharingPermissionAccountAdapter
import com.zalvono.dsdrive.model.data.DomainName
import com.zalvono.dsdrive.model.data.MemberInfo
import com.zalvono.dsdrive.model.data.SharePrivilegeCandidateInfo
import com.zalvono.dsdrive.model.data.SharingPermissionRecord
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.dsdrive.widget.candidate.CandidateAdapter
import com.zalvono.dsdrive.widget.candidate.CandidateConfig
import com.zalvono.dsdrive.widget.candidate.CandidateManager
import com.zalvono.dsdrive.widget.candidate.ChosenCandidateAdapter
import com.zalvono.dsdrive.widget.candidate.ZanyAutoCompleteTextView
import com.zalvono.sylib.labellist.LabelListView
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

/**
 * Shares the file with more users and groups: they are picked from the server's candidates as their
 * names are typed (or typed whole), given what they may do (ChooseSharingPermissionPolicyFragment)
 * and sent through the member list it was opened from.
 */
class AddSharingAccountPermissionFragment : DialogFragment(), ChooseSharingPermissionPolicyFragment.OnPolicyChosenListener {
    @Inject
    lateinit var mInputMethodManager: InputMethodManager

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mSharingRepositoryNet: SharingRepositoryNet

    @Inject
    lateinit var mFileUpdateEventManager: FileUpdateEventManager

    @Inject
    @Named("drive")
    lateinit var mExceptionInterpreter: ExceptionInterpreter

    /**
     * Holds every subscription made in onViewCreated. onDestroyView clears it, which disposes them
     * but keeps the container usable, so a recreated view can add new ones.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * The server's candidates, which feed the drop-down; onViewCreated replaces them when the list
     * arrives.
     */
    private val mCandidateManager = CandidateManager<SharePrivilegeCandidateInfo>()
    /**
     * The members picked so far, drawn as labels and read by chosenMembers.
     */
    private val mChosenCandidateManager = CandidateManager<SharePrivilegeCandidateInfo>()
    private val mCandidateConfig = object : CandidateConfig() {
        // The adapter is built once with the fragment and tied to both managers; onViewCreated
        // takes it from the config instead of building another.
        private val adapter = CandidateAdapter(mCandidateManager).apply { setChosenCandidateManager(mChosenCandidateManager) }
        override fun getChosenCandidateManager() = mChosenCandidateManager
        override fun getCandidateAdapter() = adapter
    }
    private var mPermissionType = SharingPermissionType.Viewer
    private lateinit var mInput: ZanyAutoCompleteTextView
    private lateinit var mPermissionText: TextView

    /**
     * Only valid while this dialog is a child of the member list; with any other parent, or none,
     * the cast throws.
     */
    private val accountList get() = parentFragment as ShowSharingPermissionAccountSettingFragment

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the fields are set before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_sharing_account_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar_container).apply {
            setNavigationIcon(R.drawable.toolbar_arrow_left)
            setNavigationOnClickListener { dismiss() }
            setTitle(R.string.invite_users)
        }
        val chosenAdapter = ChosenCandidateAdapter(view.context, mChosenCandidateManager, R.layout.item_candidate_label, DomainName(""))
        view.findViewById<LabelListView>(R.id.chosen_candidates).setAdapter(chosenAdapter)
        // The label list is redrawn on every change to the picks.
        mDisposables.add(mChosenCandidateManager.observableOnDataChanged.subscribe { chosenAdapter.notifyDataSetChanged() })

        val candidateAdapter = mCandidateConfig.candidateAdapter
        mInput = view.findViewById(R.id.candidate_input)
        mInput.setAdapter(candidateAdapter)
        mDisposables.add(candidateAdapter.observableOnClickCandidate.subscribe { candidate ->
            (candidate as? SharePrivilegeCandidateInfo)?.let { mChosenCandidateManager.addCandidate(it) }
            // Clearing the text keeps the partial name from also being read as a typed member when
            // sharing.
            mInput.setText("")
            mInput.dismissDropDown()
        })

        mPermissionText = view.findViewById(R.id.tv_permission)
        mPermissionText.setOnClickListener {
            ChooseSharingPermissionPolicyFragment.newInstance(mPermissionType).show(childFragmentManager, null)
        }
        // Fills the permission label with the current type; it must run after mPermissionText is
        // found, or the lateinit read throws.
        onPolicyChosen(mPermissionType)
        view.findViewById<View>(R.id.btn_share).setOnClickListener { share() }

        // One request from offset 0, at most CANDIDATE_LIMIT entries; a failure leaves the pool as
        // it was, and names can still be typed whole.
        mDisposables.add(mSharingRepositoryNet.listSharePrivilegeCandidates(0, CANDIDATE_LIMIT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ candidates ->
                mCandidateManager.candidates = candidates.list.map { SharePrivilegeCandidateInfo(it) }
            }, {}))
    }

    override fun onPolicyChosen(type: SharingPermissionType) {
        mPermissionType = type
        mPermissionText.setText(SharingPermissionAccountAdapter.permissionText(type))
    }

    /** The picked members and the names typed whole (a known candidate's kind, else a user). */
    private fun chosenMembers(): List<MemberInfo> {
        // Each non-blank token is swapped for a candidate of the same name, ignoring case, so it
        // keeps that candidate's type and spelling: typing "Sales" when a group "sales" exists
        // yields the group "sales". A token with no match stays as typed.
        val typed = CandidateConfig.tokenize(mInput.text.toString()).filter { it.name.isNotBlank() }.map { token ->
            mCandidateManager.candidates.firstOrNull { it.name.equals(token.name, ignoreCase = true) } ?: token
        }
        return (mChosenCandidateManager.candidates + typed).map {
            // Anything without a member type, such as an unmatched token, is sent as a user.
            MemberInfo(it.name, it.memberType ?: MemberInfo.Type.User)
        }.distinct()
    }

    private fun share() {
        val members = chosenMembers()
        // With nothing picked or typed, the click does nothing and the dialog stays open.
        if (members.isEmpty()) return
        mInputMethodManager.hideSoftInputFromWindow(mInput.windowToken, 0)
        accountList.update(members.map { SharingPermissionRecord(it, mPermissionType) }, listOf()) {
            // The callback can arrive after the state is saved; dismissAllowingStateLoss does not
            // throw then, where dismiss would.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        mDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val CANDIDATE_LIMIT = 500
    }
}
