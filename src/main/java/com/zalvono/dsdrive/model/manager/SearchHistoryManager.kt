package com.zalvono.dsdrive.model.manager

import android.os.Bundle
import com.zalvono.dsdrive.model.data.SearchCondition
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The signed-in user's recent searches, newest first and at most [MAX_COUNT]: the words, the kind
 * of file, the place and the labels of each. A search made again moves to the top instead of
 * standing twice. They are kept in a file of the app's folder named after [userKey], so each
 * account sees its own.
 */
class SearchHistoryManager(private val userKey: String) {
    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mCoroutineDispatcher: CoroutineDispatcher

    private val historyFile: File
        get() = File(mAppInfoHelper.filesDir, "search_history_" + userKey.replace(Regex("[^A-Za-z0-9._-]"), "_"))

    /** The searches kept, newest first. */
    suspend fun load(): List<SearchCondition> = withContext(mCoroutineDispatcher) {
        readEntries().map { fromEntry(it) }
    }

    /** Puts [condition] at the top (a search without words or tags is not kept). */
    suspend fun add(condition: SearchCondition): List<SearchCondition> = withContext(mCoroutineDispatcher) {
        val entry = toEntry(condition)
        val entries = readEntries().filter { it.toString() != entry.toString() }.toMutableList()
        if (condition.isWithKeyword || condition.isWithFileType || condition.isWithLocation ||
            condition.isWithCustomLocation || condition.labelIdList.isNotEmpty()) {
            entries.add(0, entry)
        }
        writeEntries(entries.take(MAX_COUNT))
    }

    suspend fun remove(condition: SearchCondition): List<SearchCondition> = withContext(mCoroutineDispatcher) {
        val entry = toEntry(condition).toString()
        writeEntries(readEntries().filter { it.toString() != entry })
    }

    suspend fun clear(): List<SearchCondition> = withContext(mCoroutineDispatcher) {
        writeEntries(emptyList())
    }

    private fun readEntries(): List<JSONObject> {
        val file = historyFile
        if (!file.exists()) return emptyList()
        return try {
            val array = JSONArray(file.readText())
            (0 until array.length()).map { array.getJSONObject(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun writeEntries(entries: List<JSONObject>): List<SearchCondition> {
        historyFile.writeText(JSONArray(entries).toString())
        return entries.map { fromEntry(it) }
    }

    private fun toEntry(condition: SearchCondition): JSONObject = JSONObject().apply {
        put(KEY_KEYWORD, condition.keyword ?: "")
        put(KEY_FILE_TYPE, condition.fileType.name)
        put(KEY_LOCATION_TYPE, condition.locationType.name)
        condition.customLocation?.let {
            put(KEY_CUSTOM_LOCATION_ID, it.first)
            put(KEY_CUSTOM_LOCATION_NAME, it.second)
        }
        put(KEY_LABEL_IDS, JSONArray(condition.labelIdList))
    }

    private fun fromEntry(entry: JSONObject): SearchCondition {
        val bundle = Bundle()
        bundle.putString(KEY_KEYWORD, entry.optString(KEY_KEYWORD).ifEmpty { null })
        bundle.putSerializable(KEY_FILE_TYPE,
            SearchCondition.FileType.entries.firstOrNull { it.name == entry.optString(KEY_FILE_TYPE) })
        bundle.putSerializable(KEY_LOCATION_TYPE,
            SearchCondition.LocationType.entries.firstOrNull { it.name == entry.optString(KEY_LOCATION_TYPE) })
        if (entry.has(KEY_CUSTOM_LOCATION_ID)) {
            bundle.putString(KEY_CUSTOM_LOCATION_ID, entry.optString(KEY_CUSTOM_LOCATION_ID))
            bundle.putString(KEY_CUSTOM_LOCATION_NAME, entry.optString(KEY_CUSTOM_LOCATION_NAME))
        }
        val labels = entry.optJSONArray(KEY_LABEL_IDS)
        bundle.putStringArrayList(KEY_LABEL_IDS,
            ArrayList((0 until (labels?.length() ?: 0)).map { labels!!.getString(it) }))
        return SearchCondition.fromBundle(bundle)
    }

    companion object {
        const val MAX_COUNT = 10

        // The keys of SearchCondition's bundle, which rebuilds a kept search.
        private const val KEY_KEYWORD = "keyword"
        private const val KEY_FILE_TYPE = "file_type"
        private const val KEY_LOCATION_TYPE = "location_type"
        private const val KEY_CUSTOM_LOCATION_ID = "custom_location_id"
        private const val KEY_CUSTOM_LOCATION_NAME = "custom_location_name"
        private const val KEY_LABEL_IDS = "label_ids"
    }
}
