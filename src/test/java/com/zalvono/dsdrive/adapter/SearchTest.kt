/*
 * Checks three parts of search. The history stored per account, the tags SearchTagAdapter offers
 * while typing, and the text SearchHistoryAdapter shows for a history row. history() builds a new
 * manager each time, and a later manager for the same account reads what an earlier one stored
 * through AppInfoHelper on the application context. Dispatchers.Unconfined starts the manager's
 * coroutine work on the calling thread inside runBlocking.
 */
package com.zalvono.dsdrive.adapter

import android.app.Application
import androidx.core.util.Pair
import com.zalvono.dsdrive.model.data.SearchCondition
import com.zalvono.dsdrive.model.data.SearchTagType
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.SearchHistoryManager
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Search: the history a search leaves, the tags offered while typing and the
 * rows the history shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One label manager is shared by both adapters, built from new network and local label
     * repositories.
     */
    private val labelManager = LabelManager(LabelRepositoryNet(), LabelRepositoryLocal())

    private fun history(account: String) = SearchHistoryManager(account).apply {
        mAppInfoHelper = AppInfoHelper(context)
        mCoroutineDispatcher = Dispatchers.Unconfined
    }

    private fun words(keyword: String) = SearchCondition().apply { this.keyword = keyword }

    private fun List<SearchCondition>.keywords() = map { it.keyword }

    @Test
    fun aSearchMadeGoesToTheTopOnceAndTheTenNewestAreKept() = runBlocking {
        val manager = history("tester@127.0.0.1")
        (1..11).forEach { manager.add(words("w$it")) }
        // Repeating w5 moves it to the top rather than adding a second entry, which gives w5, w11,
        // w10, w9, w8, w7, w6, w4, w3, w2.
        manager.add(words("w5"))

        // A new manager for the same account shows that the history was stored, not just held in
        // memory.
        val kept = history("tester@127.0.0.1").load()
        assertEquals(listOf("w5", "w11", "w10", "w9", "w8", "w7", "w6", "w4", "w3", "w2"), kept.keywords())
    }

    @Test
    fun aKeptSearchKeepsItsTagsAndEmptySearchesAreNotKept() = runBlocking {
        val manager = history("tester@127.0.0.1")
        val made = SearchCondition().apply {
            fileType = SearchCondition.FileType.Image
            locationType = SearchCondition.LocationType.Current
            customLocation = Pair("f1", "Projects")
            labelIdList.add("red")
        }
        manager.add(made)
        // add returns the history after adding; an empty condition is not kept, so it still holds
        // one entry.
        assertEquals(1, manager.add(SearchCondition()).size)

        val kept = manager.load().single()
        assertEquals(SearchCondition.FileType.Image, kept.fileType)
        assertEquals(SearchCondition.LocationType.Current, kept.locationType)
        assertEquals("f1", kept.customLocation!!.first)
        assertEquals("Projects", kept.customLocation!!.second)
        assertEquals(listOf("red"), kept.labelIdList)

        // A search removed from the history leaves it; another account never saw it.
        assertEquals(emptyList<SearchCondition>(), manager.remove(kept))
        history("tester@127.0.0.1").add(words("mine"))
        assertEquals(emptyList<String?>(), history("other@127.0.0.1").load().keywords())
    }

    @Test
    fun typingOffersTheTagsWhoseNameHoldsTheWords() {
        val adapter = SearchTagAdapter().apply {
            mContext = context
            mLabelManager = labelManager
        }
        val current = SearchCondition().apply {
            locationType = SearchCondition.LocationType.Current
            customLocation = Pair("f1", "Projects")
        }
        // An empty condition and one with a current custom location together offer seven tag rows.
        adapter.setTags(listOf(SearchCondition(), current))
        assertEquals(7, adapter.itemCount)

        // Matching ignores case: upper-case PHO and lower-case proj each leave one row, and proj
        // matches the location name Projects.
        adapter.filter("PHO")
        assertEquals(1, adapter.itemCount)
        adapter.filter("proj")
        assertEquals(1, adapter.itemCount)
        adapter.filter("nothing like it")
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun aHistoryRowShowsTheWordsThenTheTags() {
        val condition = SearchCondition().apply {
            keyword = "repo"
            fileType = SearchCondition.FileType.Image
            locationType = SearchCondition.LocationType.Current
            customLocation = Pair("f1", "Projects")
        }
        // Only the file type and the location become tags; the keyword is not one.
        assertEquals(listOf(SearchTagType.Type, SearchTagType.Location), SearchTagAdapter.getTags(condition).map { it.type })

        val adapter = SearchHistoryAdapter().apply {
            mContext = context
            mLabelManager = labelManager
        }
        // The keyword comes first, then each tag's name, joined by " · "; the Image type is shown
        // as Photo.
        assertEquals("repo · Photo · Projects", adapter.getHistoryText(condition))
        // With no keyword, the row starts with "Any file" before the tags.
        assertEquals("Any file · Video", adapter.getHistoryText(SearchCondition().apply { fileType = SearchCondition.FileType.Video }))
    }
}
