/*
 * Lists files for password entry in a RecyclerView and keeps what was typed, per file id, in a map
 * that outlives recycled rows. setFiles supplies the rows and the icon interpreter. Each bind
 * restores a row's field from the map and attaches a watcher that writes edits back.
 * getFileIdPasswordPairs reads the map out in row order. setWrongPasswords replaces the set of ids
 * that show an error, and setPassword clears that mark for one id.
 */
package com.zalvono.dsdrive.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.InputFilePasswordBinding
import com.zalvono.dsdrive.model.data.FileIdPasswordPair
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter

/**
 * One row per encrypted file: its icon and name and a field for its password. Keeps what was typed
 * per file, and shows the refusal under the fields of the files whose password was wrong.
 */
class InputFilePasswordAdapter : RecyclerView.Adapter<InputFilePasswordAdapter.ViewHolder>() {
    private val mFiles = ArrayList<FileInfo>()
    /**
     * Typed text by file id. setFiles does not clear it, so a file that is listed again shows its
     * earlier text.
     */
    private val mPasswords = HashMap<String, String>()
    /**
     * File ids whose password was refused. setWrongPasswords replaces the whole set, and
     * setPassword removes single ids.
     */
    private val mWrong = HashSet<String>()
    private var mInterpreter: DriveFileEntryInterpreter? = null

    class ViewHolder(val binding: InputFilePasswordBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher now attached to this holder's field, kept so that a rebind can detach it
         * before changing the text.
         */
        var watcher: TextWatcher? = null
    }

    fun setFiles(files: List<FileInfo>, interpreter: DriveFileEntryInterpreter?) {
        mFiles.clear()
        mFiles.addAll(files)
        mInterpreter = interpreter
        notifyDataSetChanged()
    }

    fun setPassword(fileId: String, password: String) {
        mPasswords[fileId] = password
        // There is no notify here, so an error already on screen stays until the row is next
        // bound.
        mWrong.remove(fileId)
    }

    /** Every file with what was typed for it ("" when nothing). */
    fun getFileIdPasswordPairs(): List<FileIdPasswordPair> =
        mFiles.map { FileIdPasswordPair(it.fileId, mPasswords[it.fileId] ?: "") }

    fun setWrongPasswords(fileIds: Collection<String>) {
        mWrong.clear()
        mWrong.addAll(fileIds)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mFiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(InputFilePasswordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = mFiles[position]
        val binding = holder.binding
        binding.fileName.text = file.name
        mInterpreter?.let { binding.ivIcon.setImageResource(it.getIconResId(file)) }
        // The old watcher must go before setText. Otherwise setting the text would fire it and, on
        // a recycled row, store this file's password under the previous file's id.
        holder.watcher?.let { binding.filePassword.removeTextChangedListener(it) }
        binding.filePassword.setText(mPasswords[file.fileId] ?: "")
        binding.filePassword.error = if (file.fileId in mWrong) {
            binding.root.context.getString(R.string.error__login__wrong_password)
        } else {
            null
        }
        // A fresh watcher per bind captures this file, so edits land under the right id even
        // though one holder shows many files over time.
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                mPasswords[file.fileId] = s?.toString() ?: ""
            }
        }
        binding.filePassword.addTextChangedListener(holder.watcher)
    }
}
