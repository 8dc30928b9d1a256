/*
 * Edits one SearchCondition in a dialog and returns it through the parent FragmentManager. The
 * condition comes from the saved state if there is one, else from the arguments newInstance wrote,
 * and it is saved again in onSaveInstanceState after the text fields are read into it. The picker
 * dialogs for type, location, size kind, dates and labels write straight into the condition and
 * then call updateViews, which redraws every summary line from it. The keyword, the owner check
 * and the size number are read into the condition only when searching or saving.
 */
package com.zalvono.dsdrive.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.SearchTagAdapter
import com.zalvono.dsdrive.model.data.SearchCondition
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import com.zalvono.dsdrive.util.ObjectProvider
import dagger.android.support.AndroidSupportInjection
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The search's full form: the words, the kind of file, the place, the user's own files only, the
 * size, the modified dates and the labels. Search hands the filled condition back as the fragment
 * result [REQUEST_KEY] (the condition's bundle under [RESULT_KEY_CONDITION]).
 */
class AdvancedSearchOptionFragment : BaseDialogFragment() {

    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager
    @Inject
    lateinit var mLabelManager: LabelManager
    @Inject
    lateinit var mSharingRepositoryNet: SharingRepositoryNet
    @Inject
    lateinit var mShowCategoryManager: ShowCategoryManager
    @Inject
    lateinit var mInputMethodManager: InputMethodManager
    @Inject
    lateinit var mErrorConsumer: Consumer<Throwable>

    /**
     * The one condition that every picker changes, and the one that is saved and returned.
     */
    private lateinit var mCondition: SearchCondition
    private lateinit var mEditKeyword: EditText
    private lateinit var mEditSize: EditText
    private lateinit var mCheckOwnerMe: CheckBox
    private lateinit var mTextType: TextView
    private lateinit var mTextLocation: TextView
    private lateinit var mTextSizeType: TextView
    private lateinit var mTextStartDate: TextView
    private lateinit var mTextEndDate: TextView
    private lateinit var mTextLabels: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Saved state comes first, so edits made since opening survive recreation.
        val bundle = savedInstanceState?.getBundle(ARG_CONDITION) ?: arguments?.getBundle(ARG_CONDITION)
        mCondition = SearchCondition.fromBundle(bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_advanced_search_option, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.search_advanced)
        toolbar.setNavigationIcon(R.drawable.ic_clear)
        toolbar.setNavigationOnClickListener { dismiss() }
        // The menu is built in code with this one item, so the listener below treats any item
        // click as a search.
        toolbar.menu.add(R.string.search).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        toolbar.setOnMenuItemClickListener {
            onClickSearch()
            true
        }

        mEditKeyword = view.findViewById(R.id.et_keyword)
        mEditSize = view.findViewById(R.id.et_size)
        mCheckOwnerMe = view.findViewById(R.id.cb_owner_me)
        mTextType = view.findViewById(R.id.tv_type)
        mTextLocation = view.findViewById(R.id.tv_location)
        mTextSizeType = view.findViewById(R.id.tv_size_type)
        mTextStartDate = view.findViewById(R.id.tv_start_date)
        mTextEndDate = view.findViewById(R.id.tv_end_date)
        mTextLabels = view.findViewById(R.id.tv_labels)

        mEditKeyword.setText(mCondition.keyword)
        mCheckOwnerMe.isChecked = mCondition.isWithOwner
        // With no size in the condition, the box stays empty, and readEditedFields then clears the
        // size kind too.
        if (mCondition.isWithSize) mEditSize.setText(mCondition.size.toString())

        mTextType.setOnClickListener { chooseType() }
        mTextLocation.setOnClickListener { chooseLocation() }
        mTextSizeType.setOnClickListener { chooseSizeType() }
        mTextStartDate.setOnClickListener { chooseDate(true) }
        mTextEndDate.setOnClickListener { chooseDate(false) }
        mTextLabels.setOnClickListener { chooseLabels() }
        updateViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view fields are set only once onViewCreated has run; a save before then stores the
        // condition as loaded.
        if (::mEditKeyword.isInitialized) readEditedFields()
        outState.putBundle(ARG_CONDITION, mCondition.toBundle())
    }

    private fun updateViews() {
        mTextType.text = field(R.string.search_field_type, getString(SearchTagAdapter.getFileTypeRes(mCondition.fileType)))
        mTextLocation.text = field(R.string.file_attribute_location,
            mCondition.customLocation?.second ?: getString(mCondition.locationType.displayRes))
        mTextSizeType.text = field(R.string.search_field_size,
            mCondition.sizeType?.let { getString(sizeTypeRes(it)) } ?: getString(R.string.search_any))
        mTextStartDate.text = field(R.string.search_field_date_from, formatDate(mCondition.startDate))
        mTextEndDate.text = field(R.string.search_field_date_to, formatDate(mCondition.endDate))
        // Label ids that LabelManager no longer knows are left out of the text but stay in the
        // condition.
        val labelNames = mCondition.labelIdList.mapNotNull { mLabelManager.queryLabelById(it)?.name }
        mTextLabels.text = field(R.string.search_field_label,
            if (labelNames.isEmpty()) getString(R.string.search_any) else labelNames.joinToString(", "))
    }

    /**
     * Builds each summary line as "name: value", both parts taken from string resources or the
     * condition.
     */
    private fun field(nameRes: Int, value: String): String = "${getString(nameRes)}: $value"

    private fun formatDate(date: Date?): String =
        date?.let { DateFormat.getDateFormat(mContext).format(it) } ?: getString(R.string.search_any)

    private fun chooseType() {
        // All file types in declaration order; the current one is checked by its index.
        val types = SearchCondition.FileType.entries
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setTitle(R.string.search_field_type)
            .setSingleChoiceItems(types.map { getString(SearchTagAdapter.getFileTypeRes(it)) }.toTypedArray(), types.indexOf(mCondition.fileType)) { dialog, which ->
                mCondition.fileType = types[which]
                updateViews()
                dialog.dismiss()
            }
            .show()
    }

    /** The places the user's drive has: the shared ones only where sharing is allowed. */
    private fun getLocationTypes(): List<SearchCondition.LocationType> {
        // The order here is the order in the dialog, and the chosen index maps back through this
        // list.
        val types = arrayListOf(SearchCondition.LocationType.Any)
        if (mShowCategoryManager.config.showMyDrive()) types.add(SearchCondition.LocationType.MyDrive)
        types.add(SearchCondition.LocationType.TeamFolders)
        if (mServerInfoManager.isSharingAllowed) {
            types.add(SearchCondition.LocationType.SharedWithMe)
            types.add(SearchCondition.LocationType.SharedWithOthers)
        }
        types.add(SearchCondition.LocationType.Starred)
        // Appends the current type when it carries a custom place, so that place can be listed and
        // checked. If the current type is otherwise missing, indexOf gives -1 and no row is
        // checked.
        if (mCondition.isWithCustomLocation) types.add(mCondition.locationType)
        return types
    }

    private fun chooseLocation() {
        val types = getLocationTypes()
        val names = types.map { type ->
            if (type == mCondition.locationType && mCondition.isWithCustomLocation) {
                mCondition.customLocation?.second ?: getString(type.displayRes)
            } else {
                getString(type.displayRes)
            }
        }
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setTitle(R.string.file_attribute_location)
            .setSingleChoiceItems(names.toTypedArray(), types.indexOf(mCondition.locationType)) { dialog, which ->
                if (types[which] != mCondition.locationType) {
                    mCondition.locationType = types[which]
                    mCondition.customLocation = null
                }
                updateViews()
                dialog.dismiss()
            }
            .show()
    }

    private fun chooseSizeType() {
        // The null entry at index 0 stands for any size, so a condition without a size kind checks
        // it.
        val types = listOf<SearchCondition.SizeType?>(null) + SearchCondition.SizeType.entries
        val names = types.map { type -> type?.let { getString(sizeTypeRes(it)) } ?: getString(R.string.search_any) }
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setTitle(R.string.search_field_size)
            .setSingleChoiceItems(names.toTypedArray(), types.indexOf(mCondition.sizeType)) { dialog, which ->
                mCondition.setSize(mCondition.size, types[which])
                updateViews()
                dialog.dismiss()
            }
            .show()
    }

    private fun chooseDate(isStart: Boolean) {
        // The picker opens at the bound's current date, or at today when the bound is unset.
        val calendar = Calendar.getInstance()
        (if (isStart) mCondition.startDate else mCondition.endDate)?.let { calendar.time = it }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply {
                // Clearing first zeroes the time fields, so a start bound falls at midnight.
                clear()
                set(year, month, day)
                // The end date counts in whole: the search runs to its last moment.
                if (!isStart) add(Calendar.MILLISECOND, DAY_MILLIS - 1)
            }.time
            // Each bound is set with the other one passed back unchanged.
            if (isStart) mCondition.setDateRange(picked, mCondition.endDate) else mCondition.setDateRange(mCondition.startDate, picked)
            updateViews()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // The neutral button unsets only the bound this picker was opened for.
            setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.clear)) { _, _ ->
                if (isStart) mCondition.setDateRange(null, mCondition.endDate) else mCondition.setDateRange(mCondition.startDate, null)
                updateViews()
            }
        }.show()
    }

    private fun chooseLabels() {
        // Takes the first list the observable emits, or an empty list if it completes without
        // emitting.
        val labels = mLabelManager.observableLabelList.blockingFirst(emptyList())
        // The ticks live in this array: toggling changes only the array, OK copies it into the
        // condition, and Cancel leaves the condition as it was.
        val checked = labels.map { mCondition.labelIdList.contains(it.labelId) }.toBooleanArray()
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setTitle(R.string.search_field_label)
            .setMultiChoiceItems(labels.map { it.name }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                mCondition.labelIdList.clear()
                // The label ids are replaced as a whole, in the order of the label list.
                labels.filterIndexed { index, _ -> checked[index] }.forEach { mCondition.labelIdList.add(it.labelId) }
                updateViews()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun readEditedFields() {
        // A keyword that is blank after trimming becomes null.
        mCondition.keyword = mEditKeyword.text.toString().trim().ifEmpty { null }
        // When the box is unchecked, the owner type is null, so no owner filter is set.
        mCondition.ownerType = if (mCheckOwnerMe.isChecked) SearchCondition.OwnerType.Me else null
        // A non-numeric entry, or one beyond Int range such as "99999999999", gives null; the size
        // then becomes 0 with no kind.
        val size = mEditSize.text.toString().toIntOrNull()
        // A size without a number to compare with searches by no size.
        mCondition.setSize(size ?: 0, if (size == null) null else mCondition.sizeType)
    }

    private fun onClickSearch() {
        // Reads the text fields first so the returned condition includes what was typed.
        readEditedFields()
        mInputMethodManager.hideSoftInputFromWindow(mEditKeyword.windowToken, 0)
        // The result goes to the parent's FragmentManager, so the listener for REQUEST_KEY must be
        // registered there.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_CONDITION to mCondition.toBundle()))
        dismiss()
    }

    /**
     * Maps each of the three size kinds to its label; there is no else branch, so a new kind must
     * be added here.
     */
    private fun sizeTypeRes(sizeType: SearchCondition.SizeType): Int = when (sizeType) {
        SearchCondition.SizeType.GreaterThan -> R.string.search_size_greater_than
        SearchCondition.SizeType.LessThan -> R.string.search_size_less_than
        SearchCondition.SizeType.EqualTo -> R.string.search_size_equal_to
    }

    companion object {
        const val REQUEST_KEY = "advanced_search_option"
        const val RESULT_KEY_CONDITION = "condition"
        private const val ARG_CONDITION = "condition"
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000

        @JvmStatic
        fun newInstance(condition: SearchCondition): AdvancedSearchOptionFragment = AdvancedSearchOptionFragment().apply {
            // The condition is stored as a bundle, and onCreate rebuilds the condition it edits
            // from that bundle.
            arguments = bundleOf(ARG_CONDITION to condition.toBundle())
        }
    }
}
