/*
 * Holds every tag a search could add and shows the ones matching the current words. setTags builds
 * the full list and reruns the last filter, and filter narrows it by each tag's display text.
 * Binding picks one of two layouts by tag type. The companion functions turn a SearchCondition
 * into single-purpose tags and give each its text; SearchHistoryAdapter reuses them. Each tag
 * carries a fresh SearchCondition with only one aspect set.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemLabelTagBinding
import com.zalvono.dsdrive.databinding.ItemTagBinding
import com.zalvono.dsdrive.model.data.SearchCondition
import com.zalvono.dsdrive.model.data.SearchTag
import com.zalvono.dsdrive.model.data.SearchTagType
import com.zalvono.dsdrive.model.manager.LabelManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The tags a search can be narrowed by (a kind of file, a place, a label), offered while the words
 * are typed: only the tags whose name holds the typed words show, and a tapped tag is emitted.
 */
class SearchTagAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mLabelManager: LabelManager

    private var mAllTags: List<SearchTag> = emptyList()
    private val mShownTags = ArrayList<SearchTag>()
    /**
     * Kept trimmed so setTags can apply the same words again to a new list.
     */
    private var mFilter = ""
    private val mSubjectOnClickTag = PublishSubject.create<SearchTag>()

    /** Each tag tapped. */
    val observableOnClickTag: Observable<SearchTag>
        get() = mSubjectOnClickTag

    /** The tags to offer: the kinds of file, [locations] and every label of the user. */
    fun setTags(locations: List<SearchCondition>) {
        val tags = ArrayList<SearchTag>()
        // Kinds of file come in enum declaration order; Any is left out, as it narrows nothing.
        SearchCondition.FileType.entries.filter { it != SearchCondition.FileType.Any }.forEach { type ->
            tags.add(SearchTag(SearchTagType.Type, SearchCondition().apply { fileType = type }))
        }
        locations.forEach { tags.add(SearchTag(SearchTagType.Location, it)) }
        // blockingFirst waits on the calling thread for the first label list, and falls back to no
        // labels if the stream completes without one.
        mLabelManager.observableLabelList.blockingFirst(emptyList()).forEach { label ->
            tags.add(SearchTag(SearchTagType.Label, SearchCondition().apply { labelIdList.add(label.labelId) }))
        }
        mAllTags = tags
        filter(mFilter)
    }

    /** Shows only the tags whose name holds [keyword] (all of them for no words). */
    fun filter(keyword: String) {
        // For example, " doc " becomes "doc" and, with ignoreCase set, matches "Document". Words
        // that are only spaces show every tag.
        mFilter = keyword.trim()
        mShownTags.clear()
        // A label tag whose label can't be found has empty text, so it shows only when there are
        // no words.
        mShownTags.addAll(mAllTags.filter { mFilter.isEmpty() || getTagText(mContext, mLabelManager, it).contains(mFilter, true) })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mShownTags.size

    /**
     * Label tags get their own colored layout; every other type shares the plain one.
     */
    override fun getItemViewType(position: Int): Int =
        if (mShownTags[position].type == SearchTagType.Label) VIEW_TYPE_LABEL else VIEW_TYPE_TAG

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_LABEL) {
            LabelViewHolder(ItemLabelTagBinding.inflate(inflater, parent, false))
        } else {
            TagViewHolder(ItemTagBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tag = mShownTags[position]
        val text = getTagText(mContext, mLabelManager, tag)
        when (holder) {
            is LabelViewHolder -> {
                holder.binding.tvLabel.text = text
                // The colors come from the label only when it is found.
                mLabelManager.queryLabelById(tag.searchCondition.labelIdList.firstOrNull())?.let { label ->
                    holder.binding.tvLabel.setTextColor(label.fgColor)
                    holder.binding.tvLabel.background = GradientDrawable().apply { setColor(label.bgColor) }
                }
            }
            is TagViewHolder -> holder.binding.tvTitle.text = text
        }
        // The tap emits the tag object, not its position.
        holder.itemView.setOnClickListener { mSubjectOnClickTag.onNext(tag) }
    }

    class TagViewHolder(val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root)

    class LabelViewHolder(val binding: ItemLabelTagBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_TAG = 0
        private const val VIEW_TYPE_LABEL = 1

        /** The name a tag is shown by: the kind of file, the place, or the label's name. */
        @JvmStatic
        fun getTagText(context: Context, labelManager: LabelManager, tag: SearchTag): String {
            val condition = tag.searchCondition
            return when (tag.type) {
                SearchTagType.Type -> context.getString(getFileTypeRes(condition.fileType))
                // A custom location shows its own non-empty name; otherwise the location type's
                // display string is used.
                SearchTagType.Location -> condition.customLocation?.second?.takeIf { it.isNotEmpty() }
                    ?: context.getString(condition.locationType.displayRes)
                // Empty when the tag has no label id or the label is unknown.
                SearchTagType.Label -> condition.labelIdList.firstOrNull()?.let { labelManager.queryLabelById(it)?.name } ?: ""
            }
        }

        /** The tags that [condition] is narrowed by, in the order type, place, labels. */
        @JvmStatic
        fun getTags(condition: SearchCondition): List<SearchTag> {
            val tags = ArrayList<SearchTag>()
            // For example, a search for images in a custom location with two labels gives four
            // tags: Image, the location, then one per label.
            if (condition.isWithFileType) {
                tags.add(SearchTag(SearchTagType.Type, SearchCondition().apply { fileType = condition.fileType }))
            }
            // Either flag yields one place tag carrying both the location type and the custom
            // location.
            if (condition.isWithLocation || condition.isWithCustomLocation) {
                tags.add(SearchTag(SearchTagType.Location, SearchCondition().apply {
                    locationType = condition.locationType
                    customLocation = condition.customLocation
                }))
            }
            condition.labelIdList.forEach { labelId ->
                tags.add(SearchTag(SearchTagType.Label, SearchCondition().apply { labelIdList.add(labelId) }))
            }
            return tags
        }

        /** The name of a kind of file ("any" for no kind). */
        @JvmStatic
        fun getFileTypeRes(fileType: SearchCondition.FileType): Int = when (fileType) {
            // The when lists each FileType, so a new kind must be added here before this compiles;
            // Image reads as photo.
            SearchCondition.FileType.Folder -> R.string.filetype_folder
            SearchCondition.FileType.Document -> R.string.filetype_document
            SearchCondition.FileType.Image -> R.string.filetype_photo
            SearchCondition.FileType.Music -> R.string.filetype_music
            SearchCondition.FileType.Video -> R.string.filetype_video
            SearchCondition.FileType.Any -> R.string.search_any
        }
    }
}
