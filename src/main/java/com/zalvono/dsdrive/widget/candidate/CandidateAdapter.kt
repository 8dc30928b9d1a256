/*
 * Backs a filterable list of share candidates. The Filter searches the candidate manager by name
 * or nickname, drops anyone already held by the chosen-candidate manager, and rebuilds the rows as
 * a users section, a divider and a groups section. getView picks one of three layouts for each row
 * from the flags on each SharePrivilegeCandidateInfo, and keeps a view holder in each view's tag
 * so recycled views can be rebound. Clicking an item row pushes its candidate to
 * observableOnClickCandidate. The filter reads chosenCandidateManager on every run, so
 * setChosenCandidateManager must be called before filtering for the exclusion to apply.
 */
package com.zalvono.dsdrive.widget.candidate

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemDividerOverLightBinding
import com.zalvono.dsdrive.databinding.ShareAccountCandidateItemBinding
import com.zalvono.dsdrive.databinding.ShareAccountCandidateSectionBinding
import com.zalvono.dsdrive.model.data.SharePrivilegeCandidateInfo
import com.zalvono.dsdrive.util.ObjectProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.apache.commons.lang3.StringUtils
import java.util.Locale

class CandidateAdapter(
        private val mCandidateManager: CandidateManager<SharePrivilegeCandidateInfo>
) : BaseAdapter(), Filterable {

    /**
     * Optional; while it is null, no candidate is excluded from filter results.
     */
    private var chosenCandidateManager: CandidateManager<*>? = null
    /**
     * A PublishSubject, so subscribers see only clicks made after they subscribe; the item view
     * holders feed it.
     */
    private val mSubjectOnClickCandidate: Subject<Candidate> = PublishSubject.create()
    val observableOnClickCandidate: Observable<Candidate> = mSubjectOnClickCandidate

    /**
     * Rows currently shown, including the section and divider placeholders; only publishResults
     * replaces them.
     */
    private val mCandidateList = mutableListOf<Candidate>()

    /**
     * Every row must be a SharePrivilegeCandidateInfo, or the cast throws ClassCastException. A
     * row that is neither an item nor a divider is treated as a section header.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (getItem(position) as SharePrivilegeCandidateInfo).isItem -> VIEW_TYPE__ITEM
            (getItem(position) as SharePrivilegeCandidateInfo).isDivider -> VIEW_TYPE__DIVIDER
            else -> VIEW_TYPE__SECTION
        }
    }

    override fun getCount(): Int {
        return mCandidateList.size
    }

    override fun getItem(position: Int): Candidate {
        return mCandidateList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Must match the three VIEW_TYPE__ constants. ListView then only passes back a convertView of
     * the same type, and the tag casts in the getViewFor methods rely on that.
     */
    override fun getViewTypeCount(): Int {
        return 3
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return when (getItemViewType(position)) {
            VIEW_TYPE__DIVIDER -> getViewForDivider(convertView, parent)
            VIEW_TYPE__SECTION -> getViewForSection(position, convertView, parent)
            else -> getViewForItem(position, convertView, parent)
        }
    }

    /**
     * Inflates the layout once and keeps an ItemViewHolder in the root tag. On reuse only bind
     * runs, which updates the text and the candidate that the click listener emits.
     */
    private fun getViewForItem(position: Int, convertView: View?, parent: ViewGroup): View {
        return (convertView ?: run {
            val layoutInflater = ObjectProvider.provideLayoutInflater(parent.context)
            ShareAccountCandidateItemBinding.inflate(layoutInflater, parent, false).run {
                root.tag = ItemViewHolder(this)
                root
            }
        }).also { parentView ->
            val candidateItem = getItem(position)
            (parentView.tag as ItemViewHolder).bind(candidateItem)
        }
    }

    private fun getViewForSection(position: Int, convertView: View?, parent: ViewGroup): View {
        return (convertView ?: run {
            val layoutInflater = ObjectProvider.provideLayoutInflater(parent.context)
            ShareAccountCandidateSectionBinding.inflate(layoutInflater, parent, false).run {
                root.tag = SectionViewHolder(this)
                root
            }
        }).also { parentView ->
            val candidateInfo = getItem(position) as SharePrivilegeCandidateInfo
            (parentView.tag as SectionViewHolder).bind(candidateInfo)
        }
    }

    /**
     * Dividers carry no data, so a recycled view is returned unchanged.
     */
    private fun getViewForDivider(convertView: View?, parent: ViewGroup): View {
        return convertView ?: ObjectProvider.provideLayoutInflater(parent.context)
                .let { layoutInflater ->
                    ItemDividerOverLightBinding.inflate(layoutInflater, parent, false).run { root }
                }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Builds the display rows for a keyword. Example: keyword "an" matching two users and
             * one group gives six rows: user section, both users, divider, group section, the
             * group. A null or empty keyword yields an empty list. Matches that are neither a user
             * nor a group are dropped.
             */
            private fun listByConstraint(constraint: CharSequence?): Collection<Candidate?> {
                val keyword = constraint?.toString()?.lowercase(Locale.ROOT) ?: ""

                return mCandidateManager.candidates
                        .asSequence()
                        .filterNot {chosenCandidateManager?.contains(it) ?: false }
                        .filter {
                            StringUtils.containsIgnoreCase(it.name, keyword)
                                    || StringUtils.containsIgnoreCase(
                                    it.nickname,
                                    keyword
                            )
                        }
                        .toList()
                        .takeIf { keyword.isNotEmpty() }
                        ?.run {
                            val userList = filter { (it as SharePrivilegeCandidateInfo).isUser }
                            val groupList = filter { (it as SharePrivilegeCandidateInfo).isGroup }

                            ArrayList<Candidate>().apply {
                                if (userList.isNotEmpty()) {
                                    add(SharePrivilegeCandidateInfo.generateInstanceForUserSection())
                                    addAll(userList)
                                }

                                if (groupList.isNotEmpty()) {
                                    if (userList.isNotEmpty()) {
                                        // The divider appears only when both sections are present.
                                        add(SharePrivilegeCandidateInfo.generateInstanceForDivider())
                                    }
                                    add(SharePrivilegeCandidateInfo.generateInstanceForGroupSection())
                                    addAll(groupList)
                                }
                            }
                        }
                        ?: run {
                            emptyList()
                        }
            }

            /**
             * Item rows convert to their display nickname; section and divider rows convert to
             * empty text.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return when {
                    resultValue is SharePrivilegeCandidateInfo && resultValue.isItem -> resultValue.displayNickname
                    else -> ""
                }
            }

            /**
             * Android runs this on a worker thread and then passes the results to publishResults
             * on the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterList = listByConstraint(constraint)

                return FilterResults().apply {
                    count = filterList.size
                    values = filterList
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                (results.values as? List<*>).run {
                    this?.filterIsInstance<Candidate>()
                }?.run filterList@{
                    // An empty result returns early, so the rows shown before stay in place and
                    // notifyDataSetChanged is not called.
                    if(isEmpty()) {
                        return@filterList
                    }

                    mCandidateList.clear()
                    mCandidateList.addAll(this)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Both contains overloads check the whole candidate manager, not the filtered rows.
     */
    operator fun contains(candidateName: String?): Boolean {
        return mCandidateManager.contains(candidateName)
    }

    operator fun contains(c: Candidate?): Boolean {
        return mCandidateManager.contains(c)
    }

    fun setChosenCandidateManager(candidateManager: CandidateManager<*>?) {
        chosenCandidateManager = candidateManager
    }

    inner class SectionViewHolder(binding: ShareAccountCandidateSectionBinding) {
        private val textView: TextView

        /**
         * If neither section flag is set, the recycled view keeps whatever text it already held.
         */
        fun bind(candidateInfo: SharePrivilegeCandidateInfo) {
            when {
                candidateInfo.isUserSection -> {
                    textView.setText(R.string.users)
                }
                candidateInfo.isGroupSection -> {
                    textView.setText(R.string.groups)
                }
            }
        }

        init {

            textView = binding.text1
        }
    }

    inner class ItemViewHolder(binding: ShareAccountCandidateItemBinding) {
        private val textView: TextView
        /**
         * bind sets this before the view is returned, so it holds a value by the time a click can
         * happen.
         */
        private lateinit var mBound: Candidate

        fun bind(candidateItem: Candidate) {
            mBound = candidateItem
            textView.text = candidateItem.displayNickname
        }

        init {
            textView = binding.text1
            // The listener is registered once for each inflated view and reads mBound at click
            // time, so it follows the row the view was last bound to.
            binding.root.setOnClickListener { mSubjectOnClickCandidate.onNext(mBound) }
        }
    }

    companion object {
        private const val VIEW_TYPE__ITEM = 0
        private const val VIEW_TYPE__SECTION = 1
        private const val VIEW_TYPE__DIVIDER = 2
    }
}
