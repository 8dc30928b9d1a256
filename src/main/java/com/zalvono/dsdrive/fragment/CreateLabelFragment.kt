/*
 * Shows a dialog that creates a new label, or edits an existing one when its arguments carry a
 * label bundle. EditModeInfo keeps the original and the current name and colour. The text watcher
 * and the adapter's colour-selection stream change the current values, and updateDone enables the
 * done button only when they differ from the original and the name is not blank. On done it emits
 * on observableOnDone, rejects duplicate names through LabelManager, then asks LabelManager to
 * create or update with dismiss as the success action. A layout listener fits the colour grid's
 * column count to the RecyclerView width.
 */
package com.zalvono.dsdrive.fragment

import android.graphics.Rect
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.LabelColorAdapter
import com.zalvono.dsdrive.databinding.FragmentCreateLabelBinding
import com.zalvono.dsdrive.model.data.LabelColor
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.util.doDispose
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylib.widget.SyEditText

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

class CreateLabelFragment : BaseDialogFragment() {
    companion object {
        /**
         * Bundle key that newInstanceForEditing fills and setup reads; when it is absent the
         * dialog is in create mode.
         */
        private const val FRAGMENT_ARGUMENT_KEY__LABEL_INFO = "label_info"
        /**
         * Milliseconds to wait before re-requesting the RecyclerView layout after the span count
         * changes.
         */
        private const val LAYOUT_CHANGE_DELAY: Long = 100

        /**
         * Column count used for the grid and the decoration until the first width measurement
         * picks a fitting one.
         */
        private const val DEFAULT_SPAN_COUNT = 6
        /**
         * When the fitted span count equals this value, the nine_column colour list replaces the
         * six_column one.
         */
        private const val ADAPTER_SPAN_COUNT = 9
        private const val LINE_SPAN_MAX = 18
        private const val LINE_SPAN_STEP = 3
        /**
         * Candidate span counts, tried largest first by doLayoutChange.
         */
        private val sLineSpanList: MutableList<Int> = ArrayList()

        /**
         * No arguments, so EditModeInfo starts in create mode with an empty name and a random
         * colour.
         */
        fun newInstance(): CreateLabelFragment {
            return CreateLabelFragment()
        }

        fun newInstanceForEditing(label: LabelImpl): CreateLabelFragment {
            val fragment = CreateLabelFragment()
            // Put arguments into fragment
            val args = Bundle()
            args.putBundle(FRAGMENT_ARGUMENT_KEY__LABEL_INFO, label.toBundle())
            fragment.arguments = args
            return fragment
        }

        /**
         * The loop adds 18, 15, 12, 9, 6 and 3, because 0 is below the lower bound; 1 is then
         * appended as the narrowest fallback, giving 18, 15, 12, 9, 6, 3, 1.
         */
        init {
            for (i in LINE_SPAN_MAX downTo 1 step LINE_SPAN_STEP) {
                sLineSpanList.add(i)
            }
            sLineSpanList.add(1)
        }
    }

    /**
     * Six-column colours: EditModeInfo picks the random create-mode colour from here, and the
     * adapter shows them for every span count except 9.
     */
    @Inject
    @field:Named("six_column")
    lateinit var mLabelColorList: List<LabelColor>

    /**
     * Shown by the adapter only when doLayoutChange settles on 9 columns.
     */
    @Inject
    @field:Named("nine_column")
    lateinit var mTabletLabelColorList: List<LabelColor>

    @Inject
    lateinit var mLabelManager: LabelManager

    /**
     * Passed to LabelManager as the error handler for create and update.
     */
    @Inject
    @field:Named("toast")
    lateinit var mErrorConsumerByToast: Consumer<Throwable>

    @Inject
    lateinit var mInputMethodManager: InputMethodManager

    @Inject
    lateinit var mAdapter: LabelColorAdapter

    @Inject
    @field:Named("drive")
    lateinit var driveExceptionInterpreter: ExceptionInterpreter

    /**
     * A PublishSubject emits true on every done press, and does so before validation runs, so
     * subscribers also hear of presses rejected for a duplicate name.
     */
    private val mSubjectOnDone: Subject<Boolean> = PublishSubject.create<Boolean>()
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mScrollView: ScrollView
    private lateinit var mEditTextLabelName: SyEditText
    private lateinit var mViewDone: TextView
    internal lateinit var mEditModeInfo: EditModeInfo
    /**
     * Pending delayed relayout. It is disposed before being replaced and in onDestroyView.
     */
    internal var mDisposableDelay: Disposable? = null
    /**
     * The colour-selection subscription lives from setup in onCreate until onDestroy.
     */
    private var mDisposableOnSelectLabelColor: Disposable? = null

    internal lateinit var mLayoutManager: GridLayoutManager
    internal lateinit var mItemDecoration: SpacesItemDecoration

    private lateinit var binding: FragmentCreateLabelBinding
    private lateinit var mBottomDivider: View

    val observableOnDone: Observable<Boolean>
        get() = mSubjectOnDone

    /**
     * Success action for create and update; the dialog closes only once LabelManager reports
     * completion.
     */
    private val mActionToTerminate = Action { dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before setup, which uses the injected adapter and colour lists.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

        setup(arguments)
    }

    /**
     * Builds the edit state from the bundle and loads the six-column list into the adapter. It
     * preselects the original colour, which is the random one in create mode. On each selection it
     * stores the colour, refreshes the done button and moves focus from the text field to the
     * grid, and the text field's focus listener then hides the keyboard.
     */
    fun setup(arguments: Bundle?) {
        val linfoBundle = arguments?.getBundle(FRAGMENT_ARGUMENT_KEY__LABEL_INFO)
        val linfo = if ((linfoBundle != null)) LabelImpl.fromBundle(linfoBundle) else null
        mEditModeInfo = EditModeInfo(linfo)

        mAdapter.setPredefinedLabelColorList(mLabelColorList)
        mAdapter.chooseLabelColor(mEditModeInfo.originalLabelColor)
        mDisposableOnSelectLabelColor = mAdapter.observableOnSelectLabelColor
            .doOnError(SynoRxJavaExceptionLogger.generateInstance())
            .subscribe { labelColor ->
                mEditModeInfo.updateLabelColor(labelColor)
                updateDone()
                mEditTextLabelName.clearFocus()
                mRecyclerView.requestFocus()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; initViews and initToolbar read it through the binding.
        binding = FragmentCreateLabelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initToolbar()
    }

    /**
     * When the instance is retained the dismiss listener is cleared. The pending relayout timer is
     * disposed so it cannot call requestLayout on a destroyed view.
     */
    override fun onDestroyView() {
        dialog?.let { dialog ->
            if (retainInstance) {
                dialog.setOnDismissListener(null)
            }
        }

        mDisposableDelay.doDispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed here to match its creation in onCreate, not in onDestroyView.
        mDisposableOnSelectLabelColor.doDispose()
        super.onDestroy()
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar

        toolbar.setTitle(
            if (mEditModeInfo.isForCreate) {
                R.string.create_label
            } else {
                R.string.edit_label
            }
        )
        ensureMenu(toolbar)
    }

    /**
     * The toolbar sits inside the dialog layout, so the fragment's options-menu callbacks are
     * called by hand to fill its menu, and its item clicks are routed back to
     * onOptionsItemSelected.
     */
    private fun ensureMenu(toolbar: Toolbar) {
        val menu = toolbar.menu
        onCreateOptionsMenu(menu, MenuInflater(activity))
        onPrepareOptionsMenu(menu)

        toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            onOptionsItemSelected(menuItem)
        }
    }

    private fun initViews() {
        mRecyclerView = binding.rvLabelColors
        mScrollView = binding.scrollView
        mBottomDivider = binding.bottomDivider.root

        val labelName = binding.etLabelName
        // Prefills the current name and puts the cursor at its end.
        labelName.setText(mEditModeInfo.currentLabelName)
        labelName.setSelection(labelName.length())
        labelName.requestFocus()
        // Losing focus hides the keyboard; this is how a colour selection, which clears focus,
        // closes it.
        labelName.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (v != null) {
                if (!hasFocus) {
                    hideKeyboard(v)
                }
            }
        }
        labelName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit copies the whole text into the current state and re-evaluates the done
            // button.
            override fun afterTextChanged(s: Editable?) {
                mEditModeInfo.updateLabelName(s.toString())
                updateDone()
            }
        })
        mEditTextLabelName = labelName

        val btnDone = binding.bottomBarContainer.btnDone

        btnDone.setText(
            if (mEditModeInfo.isForCreate) {
                R.string.create
            } else {
                R.string.done
            }
        )

        // The keyboard is hidden only when onDone returns true; after a duplicate-name error it
        // stays open next to the error.
        btnDone.setOnClickListener {
            if (onDone()) {
                hideKeyboard(mEditTextLabelName)
            }
        }
        mViewDone = btnDone

        binding.bottomBarContainer.btnCancel.setOnClickListener {
            hideKeyboard(mEditTextLabelName)
            onCancel()
        }
        // Current equals original at this point, so the done button starts disabled.
        updateDone()

        // show the soft keyboard
        mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // init adapter
        mLayoutManager = GridLayoutManager(activity, DEFAULT_SPAN_COUNT)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.adapter = mAdapter

        // init item decoration
        val res = resources
        // The decoration starts with the same default span as the layout manager; doLayoutChange
        // keeps the two in step.
        mItemDecoration = SpacesItemDecoration(
            res,
            DEFAULT_SPAN_COUNT,
            R.dimen.item_label_color_horizontal_gap,
            R.dimen.item_label_color_vertical_gap
        )
        mRecyclerView.addItemDecoration(mItemDecoration)

        // Pixel sizes used by doLayoutChange to test how many columns fit.
        val horizontalGapMin = res.getDimensionPixelOffset(R.dimen.item_label_color_horizontal_min_gap)
        val itemWidth = res.getDimensionPixelOffset(R.dimen.item_label_color_size)

        // init ui when rv size changed
        mRecyclerView.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    val width = right - left
                    val oldWidth = oldRight - oldLeft
                    // Only width changes recompute the grid; height-only changes are ignored.
                    if (width != oldWidth) {
                        doLayoutChange(width, horizontalGapMin, itemWidth)
                    }
                }

                // Picks the first candidate n for which n*itemWidth + (n-1)*gap is strictly less
                // than rvWidth. Example with item 40 and gap 8: at width 500, 12 needs 568, but 9
                // needs 360+64=424, so 9 columns and the tablet list. At width 300, 9 fails and 6
                // needs 240+40=280, so 6. A failed candidate resets the count to 0, so if even 1
                // column does not fit, check throws IllegalStateException.
                private fun doLayoutChange(rvWidth: Int, spaceHorizontal: Int, itemWidth: Int) {
                    // Records focus before the adapter is rebound, and focus is returned to the
                    // text field afterwards if it had it.
                    val hasFocus = mEditTextLabelName.isFocused()
                    var suitableSpanCount = 0
                    for (spanCount in sLineSpanList) {
                        suitableSpanCount = spanCount
                        val totalWidth = spanCount * itemWidth + (spanCount - 1) * spaceHorizontal
                        if (totalWidth < rvWidth) {
                            break
                        } else {
                            suitableSpanCount = 0
                        }
                    }
                    check(suitableSpanCount > 0)
                    // The decoration gets the same span as the grid so its row computation in
                    // getItemOffsets matches the grid's rows.
                    mItemDecoration.setSpanCount(suitableSpanCount)
                    mLayoutManager.spanCount = suitableSpanCount

                    // retrigger MeasureAndLayout()
                    mDisposableDelay.doDispose()
                    // Disposing the previous timer first means width changes within 100 ms
                    // collapse into a single requestLayout, run on the main thread.
                    mDisposableDelay = Completable.timer(LAYOUT_CHANGE_DELAY, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            mRecyclerView.requestLayout()
                        }

                    mAdapter.setPredefinedLabelColorList(
                        if (suitableSpanCount == ADAPTER_SPAN_COUNT) {
                            mTabletLabelColorList
                        } else {
                            mLabelColorList
                        }
                    )

                    // Reapplies the current, not the original, colour so the user's pick survives
                    // the list swap.
                    mAdapter.chooseLabelColor(mEditModeInfo.currentLabelColor)
                    mAdapter.notifyDataSetChanged()
                    if (hasFocus) {
                        mEditTextLabelName.requestFocus()
                    }
                }
            }
        )

        // The bottom divider is coloured only when the scroll view's child is taller than the
        // scroll view, that is, when the content can scroll; otherwise it is transparent.
        binding.root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val scrollChildHeight = mScrollView.getChildAt(0).height
            val scrollViewHeight = mScrollView.height

            val showBottomDivider = scrollViewHeight < scrollChildHeight

            mBottomDivider.setBackgroundResource(
                if (showBottomDivider) {
                    R.color.section__divider_color__over_light
                } else {
                    android.R.color.transparent
                }
            )
        }
    }

    private fun updateDone() {
        // Disabled while nothing differs from the original or while the name is blank.
        mViewDone.isEnabled = mEditModeInfo.isValidEditInfo
    }

    private fun onCancel() {
        dismiss()
    }

    /**
     * Returns whether a request was sent to LabelManager, not whether it succeeded.
     */
    private fun onDone(): Boolean {
        mSubjectOnDone.onNext(true) // notify out

        return if (mEditModeInfo.isForCreate) {
            onDoneCreate()
        } else {
            onDoneEdit()
        }
    }

    /**
     * The name is passed untrimmed, and the duplicate check uses that raw string. Returning true
     * only means the request was issued; the dialog closes later through mActionToTerminate.
     */
    private fun onDoneCreate(): Boolean {
        val labelName = mEditModeInfo.currentLabelName
        val labelColor = mEditModeInfo.currentLabelColor

        if (labelName.isNotEmpty()) {
            // validate if exist same label name
            if (mLabelManager.isLabelNameExisted(labelName)) {
                mEditTextLabelName.error = getString(R.string.error_label_already_exist)
                return false
            }
        }

        mLabelManager.createLabel(
            mActionToTerminate,
            mErrorConsumerByToast,
            labelName, labelColor.bgColor
        )
        return true
    }

    /**
     * The duplicate check runs only when the name differs from the original, so a label keeping
     * its own name does not collide with itself. That comparison is on raw strings, while
     * EditLabelInfo equality trims.
     */
    private fun onDoneEdit(): Boolean {
        val labelId = mEditModeInfo.originalLabelId
        val labelName = mEditModeInfo.currentLabelName
        val labelColor = mEditModeInfo.currentLabelColor

        if (labelName.isNotEmpty()) {
            // validate if exist same label name
            if (mEditModeInfo.isLabelNameChanged && mLabelManager.isLabelNameExisted(labelName)) {
                mEditTextLabelName.error = getString(R.string.error_label_already_exist)
                return false
            }
        }

        mLabelManager.updateLabel(
            mActionToTerminate,
            mErrorConsumerByToast,
            labelId,
            labelName,
            labelColor.bgColor
        )
        return true
    }

    private fun hideKeyboard(v: View) {
        // Uses the root view's window token, so any view inside the dialog works.
        mInputMethodManager.hideSoftInputFromWindow(v.rootView.windowToken, 0)
    }

    /**
     * Equality and hash both trim characters at or below ' ' from the name and compare colours
     * with LabelColor's equals. "Work " and "Work" with the same colour are equal, so adding
     * trailing spaces alone does not enable done.
     */
    private class EditLabelInfo(
        var name: String,
        var labelColor: LabelColor
    ) : Cloneable {
        override fun equals(other: Any?): Boolean {
            if (other is EditLabelInfo) {
                return EqualsBuilder()
                    .append(name.trim { it <= ' ' }, other.name.trim { it <= ' ' })
                    .append(labelColor, other.labelColor)
                    .isEquals
            }
            return false
        }

        override fun hashCode(): Int {
            return HashCodeBuilder()
                .append(name.trim { it <= ' ' })
                .append(labelColor)
                .toHashCode()
        }

        /**
         * shallow copy.
         * labelColor will be a "common" instance.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): EditLabelInfo {
            return super.clone() as EditLabelInfo
        }

        val isValidName: Boolean
            get() {
                // trims characters <= ' ' from both ends and checks that something is left
                val value = name
                var len = value.length - 1
                var st = 0
                var checkingStart = true
                // Example "  a ": st stops at 2 and len stays at 2, leaving "a", so the result is
                // true. For "   ", st passes len at 3, subSequence(3, 3) is empty, and the result
                // is false.
                while ((st <= len)) {
                    val checkPosition = if (checkingStart) st else len
                    val match = value[checkPosition] <= ' '
                    if (checkingStart) {
                        if (!match) {
                            checkingStart = false
                        } else {
                            st++
                        }
                    } else {
                        if (!match) {
                            break
                        } else {
                            len--
                        }
                    }
                }
                return value.subSequence(st, len + 1).toString().isNotEmpty()
            }
    }

    /**
     * An inner class so it can read mLabelColorList. It keeps two separate EditLabelInfo
     * instances, so edits to the current one never change the original. In create mode
     * originalLabelId stays empty.
     */
    internal inner class EditModeInfo(label: LabelImpl?) {
        private val mOriginalEditLabelInfo: EditLabelInfo
        private val mCurrentLabelInfo: EditLabelInfo
        var originalLabelId: String = ""
        var isForCreate: Boolean = true

        init {
            var labelName: String = ""
            // nextInt throws IllegalArgumentException if the six-column list is empty.
            var labelColor = mLabelColorList[Random().nextInt(mLabelColorList.size)]
            if (label != null) {
                isForCreate = false
                originalLabelId = label.labelId
                labelName = label.name
                labelColor = label.labelColor
            }

            mOriginalEditLabelInfo = EditLabelInfo(labelName, labelColor)
            mCurrentLabelInfo = EditLabelInfo(labelName, labelColor)
        }

        /**
         * Example in edit mode with "Work" and blue: picking red makes current differ, so it is
         * valid; picking blue again makes them equal, so it is invalid.
         */
        val isValidEditInfo: Boolean
            get() = if (mOriginalEditLabelInfo == mCurrentLabelInfo) {
                false
            } else mCurrentLabelInfo.isValidName

        val isLabelNameChanged: Boolean
            get() = mCurrentLabelInfo.name != mOriginalEditLabelInfo.name

        /**
         * Read by setup to preselect the adapter's colour before the view exists.
         */
        val originalLabelColor: LabelColor
            get() = mOriginalEditLabelInfo.labelColor

        val currentLabelName: String
            get() = mCurrentLabelInfo.name

        val currentLabelColor: LabelColor
            get() = mCurrentLabelInfo.labelColor

        fun updateLabelName(labelName: String) {
            mCurrentLabelInfo.name = labelName
        }

        fun updateLabelColor(labelColor: LabelColor) {
            mCurrentLabelInfo.labelColor = labelColor
        }
    }

    /**
     * Adds only a top gap above every row except the first; no horizontal offsets are set.
     */
    internal class SpacesItemDecoration(
        res: Resources,
        span: Int,
        resIdSpaceHorizontal: Int,
        resIdSpaceVertical: Int
    ) : RecyclerView.ItemDecoration() {
        private var mSpanCount = 1
        private val mSpaceHorizontal: Int
        private val mSpaceVertical: Int

        init {
            setSpanCount(span)
            mSpaceHorizontal = res.getDimensionPixelOffset(resIdSpaceHorizontal)
            mSpaceVertical = res.getDimensionPixelOffset(resIdSpaceVertical)
        }

        fun setSpanCount(spanCount: Int) {
            // A non-positive span throws IllegalStateException, since getItemOffsets divides by
            // it.
            check(spanCount > 0)
            mSpanCount = spanCount
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The rect is reset first so earlier values cannot leak into rows that get no gap.
            // Example with 6 columns: positions 0 to 5 are row 0 with no gap, and position 6 is
            // row 1 and gets mSpaceVertical.
            outRect.set(0, 0, 0, 0)
            if (parent.getChildLayoutPosition(view) / mSpanCount != 0) {
                outRect.top = mSpaceVertical
            }
        }
    }
}
