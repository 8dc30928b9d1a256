/*
 * Shows a file's or folder's name, parent location, size and last-change time in a dialog. Every
 * text is read back from the Bundle that newInstance fills. The open button depends only on the
 * FileInfo field: it needs a non-null, non-folder value. Pressing it hands that FileInfo to the
 * open helper and then dismisses the dialog.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.util.DateUtilities
import com.zalvono.dsdrive.util.OpenFileHelper
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

/**
 * The information of one file or folder (name, location, size, last change) with a button that
 * opens it. The texts live in the arguments; the file itself only while the fragment lives, so a
 * restored dialog shows the texts without the open button.
 */
class DisplayFileInfoFragment : DialogFragment() {
    @Inject
    lateinit var mFileActionHelper: FileActionHelper

    @Inject
    lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>

    @Inject
    lateinit var mOpenFileHelper: OpenFileHelper

    private var mFileInfo: FileInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit mOpenFileHelper is set before
        // onViewCreated wires the open button.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_display_file_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no Bundle was set, so this fragment has to be built through
        // newInstance.
        val args = requireArguments()
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.file_info_title)
            setNavigationIcon(R.drawable.actionmode_close)
            setNavigationOnClickListener { dismiss() }
        }
        view.findViewById<TextView>(R.id.tv_info_name).text = args.getString(ARG_NAME)
        view.findViewById<TextView>(R.id.tv_info_location).text =
            getString(R.string.file_info_location, args.getString(ARG_LOCATION))
        val sizeView = view.findViewById<TextView>(R.id.tv_info_size)
        // A folder has no size line, so the view is hidden instead of being left blank.
        if (args.getBoolean(ARG_IS_FOLDER)) {
            sizeView.visibility = View.GONE
        } else {
            // formatFileSize turns the stored byte count into a short, locale-aware text such as
            // "1.5 MB".
            sizeView.text = getString(R.string.file_info_size, Formatter.formatFileSize(requireContext(), args.getLong(ARG_SIZE)))
        }
        view.findViewById<TextView>(R.id.tv_info_modified).text =
            getString(R.string.file_info_modified, DateUtilities.getDetailedDateTimeString(requireContext(), Date(args.getLong(ARG_MODIFIED))))
        val openButton = view.findViewById<Button>(R.id.btn_info_open)
        // Copied into a local val so the null check smart-casts to FileInfo inside the click
        // lambda; a mutable property would not smart-cast.
        val fileInfo = mFileInfo
        if (fileInfo == null || fileInfo.isFolder) {
            openButton.visibility = View.GONE
        } else {
            openButton.setOnClickListener {
                mOpenFileHelper.openFile(fileInfo)
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_LOCATION = "location"
        private const val ARG_SIZE = "size"
        private const val ARG_IS_FOLDER = "is_folder"
        private const val ARG_MODIFIED = "modified"

        @JvmStatic
        fun newInstance(fileInfo: FileInfo): DisplayFileInfoFragment = DisplayFileInfoFragment().apply {
            mFileInfo = fileInfo
            arguments = Bundle().apply {
                putString(ARG_NAME, fileInfo.displayName)
                // Keeps the path up to its last slash. For example, "/a/b/x.txt" gives "/a/b". A
                // name with no slash gives the default "/". "/x.txt" gives "", which ifEmpty turns
                // into "/".
                putString(ARG_LOCATION, fileInfo.displayPath.substringBeforeLast('/', "/").ifEmpty { "/" })
                putLong(ARG_SIZE, fileInfo.size)
                putBoolean(ARG_IS_FOLDER, fileInfo.isFolder)
                // Stored as epoch milliseconds, because a Bundle cannot hold the Date itself.
                putLong(ARG_MODIFIED, fileInfo.modifiedDate.time)
            }
        }
    }
}
