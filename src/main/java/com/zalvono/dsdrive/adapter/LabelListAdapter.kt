/*
 * Mirrors LabelManager's label list into a RecyclerView and reports taps and long taps through Rx
 * subjects. A subscription to observableLabelList replaces the rows on the main thread on each
 * emission. Injection starts it, attaching to a RecyclerView or a window restarts it, and
 * detaching disposes it, so the adapter listens only while shown. Choose mode keeps its own set of
 * ticked ids and edit mode shows drag handles. onMove swaps rows locally, and onMoved passes the
 * moved label's new index to the manager.
 */
package com.zalvono.dsdrive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.databinding.ItemLabelBinding
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger
import com.zalvono.dsdrive.model.helper.LabelItemTouchHelper
import com.zalvono.dsdrive.model.manager.LabelManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import javax.inject.Inject

/**
 * The label list: one row a label of LabelManager's list, in its order. A row's tap opens the
 * label (or, choosing labels for files, ticks it); a long tap asks for its actions. In edit mode
 * the rows show their drag handles and a drag moves the label, which LabelManager keeps.
 */
class LabelListAdapter @Inject constructor() : RecyclerView.Adapter<LabelListAdapter.ViewHolder>(),
    LabelItemTouchHelper.MoveCallback {

    /**
     * Injection sets this before setLabelManager runs. The attach handlers resubscribe to this
     * field, so a manager passed only to setLabelManager is dropped at the next resubscribe.
     */
    @Inject
    lateinit var mLabelManager: LabelManager

    private val mLabels = ArrayList<LabelImpl>()
    /**
     * Null marks that no subscription is held, and the attach handlers use that as the signal to
     * subscribe.
     */
    private var mDisposableLabelList: Disposable? = null
    private val mSubjectOnClickLabel = PublishSubject.create<LabelImpl>()
    private val mSubjectOnLongClickLabel = PublishSubject.create<LabelImpl>()
    private var mEditMode = false
    /**
     * Null means choose mode is off. When set, it is the live set that row taps add to and remove
     * from.
     */
    private var mChosen: MutableSet<String>? = null
    private val mWindowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Resubscribes when the RecyclerView returns to a window after a window detach
            // disposed the subscription.
            if (mDisposableLabelList == null) setLabelManager(mLabelManager)
        }

        override fun onViewDetachedFromWindow(v: View) {
            mDisposableLabelList?.dispose()
            mDisposableLabelList = null
        }
    }

    /** Errors of a move; they default to the logger. */
    var moveErrorConsumer: Consumer<Throwable> = SynoRxJavaExceptionLogger.generateInstance()

    val observableOnClickLabel: Observable<LabelImpl>
        get() = mSubjectOnClickLabel

    val observableOnLongClickLabel: Observable<LabelImpl>
        get() = mSubjectOnLongClickLabel

    @Inject
    fun setLabelManager(labelManager: LabelManager) {
        // Any earlier subscription is dropped first, so repeated calls never leave two streams
        // writing the rows.
        mDisposableLabelList?.dispose()
        mDisposableLabelList = labelManager.observableLabelList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setLabels(it) }
    }

    fun setLabels(labels: List<LabelImpl>) {
        mLabels.clear()
        mLabels.addAll(labels)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so readers see drag swaps before the manager emits again.
     */
    val labels: List<LabelImpl>
        get() = mLabels

    fun setEditMode(editMode: Boolean) {
        mEditMode = editMode
        notifyDataSetChanged()
    }

    /** Shows a check box a row, ticked for the given labels; taps then tick and untick. */
    fun setChooseMode(chosenLabelIds: Collection<String>) {
        // Copies the ids, so later ticking does not change the caller's collection.
        mChosen = chosenLabelIds.toMutableSet()
        notifyDataSetChanged()
    }

    /**
     * Empty both outside choose mode and when nothing is ticked.
     */
    val chosenLabelIds: Set<String>
        get() = mChosen ?: emptySet()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(mWindowListener)
        // Covers a fresh attach after an earlier detach disposed the subscription. When injection
        // has already subscribed, this does nothing.
        if (mDisposableLabelList == null) setLabelManager(mLabelManager)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(mWindowListener)
        // Stops listening once no RecyclerView shows the adapter.
        mDisposableLabelList?.dispose()
        mDisposableLabelList = null
    }

    override fun getItemCount(): Int = mLabels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val label = mLabels[position]
        val binding = holder.binding
        binding.tvItemTitle.text = label.name
        binding.lvIcon.setLabelColor(label.bgColor)
        binding.dragIcon.visibility = if (mEditMode) View.VISIBLE else View.GONE
        val chosen = mChosen
        binding.cbSelected.visibility = if (chosen != null) View.VISIBLE else View.GONE
        binding.cbSelected.isChecked = chosen?.contains(label.labelId) == true
        // The box only mirrors the state; the row's click listener does the toggling.
        binding.cbSelected.isClickable = false
        binding.root.setOnClickListener {
            if (chosen != null) {
                // remove returns false when the id was absent, so this single line toggles: a
                // ticked id is removed and an unticked one is added.
                if (!chosen.remove(label.labelId)) chosen.add(label.labelId)
                // Uses the holder's current position rather than the bound one, since drags may
                // have moved the row since binding.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            // Emitted in both modes, after any tick change.
            mSubjectOnClickLabel.onNext(label)
        }
        binding.root.setOnLongClickListener {
            if (!mEditMode) mSubjectOnLongClickLabel.onNext(label)
            // In edit mode the long press is neither reported nor consumed.
            !mEditMode
        }
    }

    override fun onMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = source.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A negative position means the holder no longer maps to an item, and the move is refused
        // then.
        if (from < 0 || to < 0) return false
        // When called for neighbouring rows, repeated swaps carry the dragged label along. From
        // [A,B,C], moves 0→1 then 1→2 give [B,A,C] and then [B,C,A].
        Collections.swap(mLabels, from, to)
        notifyItemMoved(from, to)
        return true
    }

    override fun onMoved(targetPosition: Int) {
        // Reads the label that the local swaps placed at targetPosition and sends its id with that
        // index. Success is ignored, and errors go to moveErrorConsumer.
        val label = mLabels[targetPosition]
        mLabelManager.moveLabel(Action {}, moveErrorConsumer, label.labelId, targetPosition)
    }

    class ViewHolder(val binding: ItemLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
