/*
 * Dialog that edits the labels of one or more files at once. Its arguments carry the file ids and
 * the ids of the labels those files hold now; onCreate reads them and gives the starting set to
 * the adapter in choose mode, so those rows begin ticked. On done it compares the adapter's ticked
 * set with the starting set and sends only the differences to LabelManager in one call. It closes
 * on success and shows the error message in a toast otherwise.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.LabelListAdapter
import com.zalvono.dsdrive.databinding.FragmentChooseLabelBinding
import com.zalvono.dsdrive.model.manager.LabelManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Labels a file or a selection (from its action sheet): the label list with the labels the files
 * carry ticked; "done" adds the newly ticked labels to the files and takes the unticked ones off.
 */
class ChooseLabelFragment : BaseDialogFragment() {
    @Inject
    lateinit var mLabelManager: LabelManager

    private lateinit var binding: FragmentChooseLabelBinding
    private val mAdapter = LabelListAdapter()
    private var mFileIds: List<String> = emptyList()
    /**
     * Starting ticks, kept unchanged so onDone can tell what the user altered.
     */
    private var mOriginalLabelIds: Set<String> = emptySet()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so mLabelManager is set before it is handed to the
        // adapter below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Missing arguments give empty lists rather than null.
        mFileIds = arguments?.getStringArrayList(KEY_FILE_IDS).orEmpty()
        mOriginalLabelIds = arguments?.getStringArrayList(KEY_LABEL_IDS).orEmpty().toSet()
        mAdapter.mLabelManager = mLabelManager
        mAdapter.setLabelManager(mLabelManager)
        mAdapter.setChooseMode(mOriginalLabelIds)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseLabelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.choose_label)
        binding.labelContainer.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.layoutButtons.btnCancel.setOnClickListener { dismiss() }
        binding.layoutButtons.btnDone.setOnClickListener { onDone() }
    }

    private fun onDone() {
        val chosen = mAdapter.chosenLabelIds
        // These are set differences: with starting labels {a, b} and ticked {b, c}, added is [c]
        // and removed is [a].
        val added = (chosen - mOriginalLabelIds).toList()
        val removed = (mOriginalLabelIds - chosen).toList()
        // Nothing changed, so the dialog closes without a server call.
        if (added.isEmpty() && removed.isEmpty()) {
            dismiss()
            return
        }
        // dismissAllowingStateLoss lets the dialog close even if the callback comes after the
        // activity saved its state; the error toast is skipped when the fragment has no context.
        mLabelManager.labelFiles(Action { dismissAllowingStateLoss() }, Consumer {
            context?.let { c -> Toast.makeText(c, it.message, Toast.LENGTH_SHORT).show() }
        }, mFileIds, added, removed)
    }

    companion object {
        private const val KEY_FILE_IDS = "file_ids"
        private const val KEY_LABEL_IDS = "label_ids"

        /** For the given files; labelIds: the labels they all carry now (ticked at the start). */
        @JvmStatic
        fun newInstance(fileIds: List<String>, labelIds: List<String>): ChooseLabelFragment = ChooseLabelFragment().apply {
            // The lists are copied into ArrayLists because the Bundle stores only
            // ArrayList<String>.
            arguments = Bundle().apply {
                putStringArrayList(KEY_FILE_IDS, ArrayList(fileIds))
                putStringArrayList(KEY_LABEL_IDS, ArrayList(labelIds))
            }
        }
    }
}
