package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemTextBinding
import com.zalvono.dsdrive.model.data.SearchCondition
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.SearchHistoryManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The user's recent searches, newest first: each row shows the words (or "any" for none) and the
 * tags the search was narrowed by. A tapped row is emitted to be searched again; a long press
 * drops it from the history.
 */
class SearchHistoryAdapter @Inject constructor() : RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder>() {

    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mLabelManager: LabelManager
    @Inject
    lateinit var mSearchHistoryManager: SearchHistoryManager

    private val mHistoryList = ArrayList<SearchCondition>()
    private val mSubjectOnClickHistory = PublishSubject.create<SearchCondition>()
    private val mSubjectOnLongClickHistory = PublishSubject.create<SearchCondition>()

    val observableOnClickHistory: Observable<SearchCondition>
        get() = mSubjectOnClickHistory

    val observableOnLongClickHistory: Observable<SearchCondition>
        get() = mSubjectOnLongClickHistory

    /** Reads the history again; the number of searches kept. */
    suspend fun reload(): Int = setHistory(mSearchHistoryManager.load())

    /** Puts a search made at the top of the history; the number kept. */
    suspend fun add(condition: SearchCondition): Int = setHistory(mSearchHistoryManager.add(condition))

    /** Drops one search from the history; the number kept. */
    suspend fun remove(condition: SearchCondition): Int = setHistory(mSearchHistoryManager.remove(condition))

    private fun setHistory(list: List<SearchCondition>): Int {
        mHistoryList.clear()
        mHistoryList.addAll(list)
        notifyDataSetChanged()
        return mHistoryList.size
    }

    /** The row's text: the words, then the tags, separated by " · ". */
    fun getHistoryText(condition: SearchCondition): String {
        val words = if (condition.isWithKeyword) condition.keyword else mContext.getString(R.string.search_history_any)
        val tags = SearchTagAdapter.getTags(condition).map { SearchTagAdapter.getTagText(mContext, mLabelManager, it) }
        return (listOf(words) + tags).filter { it.isNotEmpty() }.joinToString(SEPARATOR)
    }

    override fun getItemCount(): Int = mHistoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val condition = mHistoryList[position]
        holder.binding.root.text = getHistoryText(condition)
        holder.itemView.setOnClickListener { mSubjectOnClickHistory.onNext(condition) }
        holder.itemView.setOnLongClickListener {
            mSubjectOnLongClickHistory.onNext(condition)
            true
        }
    }

    class ViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val SEPARATOR = " · "
    }
}
