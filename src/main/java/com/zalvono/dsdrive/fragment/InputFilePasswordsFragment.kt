/*
 * The files travel in the arguments as a list of JSON strings and are decoded into the injected
 * adapter when the dialog is built. The OK button is rewired once the dialog shows, so a tap runs
 * the check instead of closing. Checks run one file at a time, and a failed request counts as a
 * wrong password. The result bundle maps each file id to its password and is set only when none
 * was refused.
 */
package com.zalvono.dsdrive.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.InputFilePasswordAdapter
import com.zalvono.dsdrive.databinding.FilePasswordListContentBinding
import com.zalvono.dsdrive.model.data.FileIdPasswordPair
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Asks the passwords of encrypted office files (given in the arguments) and checks each with the
 * server: a wrong one is refused under its field and the dialog stays; when all are right, the
 * caller gets them as the fragment result REQUEST_KEY (file id -> password in RESULT_PASSWORDS).
 */
class InputFilePasswordsFragment : AppCompatDialogFragment() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mInputFilePasswordAdapter: InputFilePasswordAdapter

    @Inject
    lateinit var mOfficeRepositoryNet: OfficeRepositoryNet

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    /**
     * Cleared in onDestroy, so a check still running then never reports back.
     */
    private val mDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the adapter and repository exist when onCreateDialog
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FilePasswordListContentBinding.inflate(layoutInflater)
        // A missing list gives an empty dialog list.
        val files = requireArguments().getStringArrayList(ARG_FILES).orEmpty()
            .map { Gson().fromJson(it, FileInfo::class.java) }
        mInputFilePasswordAdapter.setFiles(files, mDriveFileEntryInterpreter)
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())
        binding.fileList.adapter = mInputFilePasswordAdapter
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.enter_password_title)
            .setMessage(R.string.enter_password_desc)
            .setView(binding.root)
            .setPositiveButton(R.string.str_ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The dialog stays open until every password was accepted.
        dialog.setOnShowListener {
            // The button exists only once shown; its own listener replaces the AlertDialog one,
            // which would dismiss on every tap.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { checkPasswords() }
        }
        return dialog
    }

    /** Checks every password with the server; the files whose password the server refused. */
    fun checkPasswords() {
        // The pairs are read once and passed on to onChecked, so the result holds exactly what was
        // checked even if a field changes meanwhile.
        val pairs = mInputFilePasswordAdapter.getFileIdPasswordPairs()
        // concatMap asks about one pair at a time, in order; a failed request becomes a refusal
        // instead of ending the chain. Only refused ids are collected, e.g. three files with the
        // second refused give a list holding that id.
        mDisposables.add(Observable.fromIterable(pairs)
            .concatMap { pair ->
                mOfficeRepositoryNet.checkPassword(pair.fileId, pair.password)
                    .map { pair to it }
                    .onErrorReturnItem(pair to false)
            }
            .filter { !it.second }
            .map { it.first.fileId }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wrong -> onChecked(pairs, wrong) }, {}))
    }

    private fun onChecked(pairs: List<FileIdPasswordPair>, wrong: List<String>) {
        if (wrong.isNotEmpty()) {
            // Nothing goes back to the caller; the refused fields are marked and the dialog stays.
            mInputFilePasswordAdapter.setWrongPasswords(wrong)
            return
        }
        // Keyed by file id, so two pairs with the same id keep only the later password.
        val passwords = Bundle().apply { pairs.forEach { putString(it.fileId, it.password) } }
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_PASSWORDS to passwords))
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        mDisposables.clear()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_KEY = "input_file_passwords"
        const val RESULT_PASSWORDS = "passwords"
        private const val ARG_FILES = "files"

        @JvmStatic
        fun newInstance(files: List<FileInfo>): InputFilePasswordsFragment = InputFilePasswordsFragment().apply {
            // Stored as JSON strings in an ArrayList, the list type a bundle can hold.
            arguments = bundleOf(ARG_FILES to ArrayList(files.map { Gson().toJson(it) }))
        }
    }
}
