package com.zalvono.dsdrive.model.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.TimeScale
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * How the signed-in user's file lists are shown: as a list or as a grid, chosen per source (each folder on its own),
 * and the time unit of the photo timeline. Kept in a file of the app so that it outlives the
 * session; [init] reads it back. Written on [mCoroutineDispatcher].
 */
class DisplayConfigManager {
    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mCoroutineDispatcher: CoroutineDispatcher

    enum class ViewMode { List, Grid }

    private class Config(
        var viewModes: HashMap<String, ViewMode> = HashMap(),
        var timeScale: TimeScale = TimeScale.DAY
    )

    private var mConfig = Config()
    private val mSubjectOnChanged = PublishSubject.create<Boolean>()

    /** Emits after a view mode or the time scale changed. */
    val observableOnChanged: Observable<Boolean>
        get() = mSubjectOnChanged

    /** Reads the stored config; a missing or unreadable file keeps lists and the day scale. */
    fun init() {
        val file = getConfigFile()
        if (!file.isFile) {
            return
        }
        val type = object : TypeToken<Config>() {}.type
        val stored: Config? = runCatching { Gson().fromJson<Config>(file.readText(), type) }.getOrNull()
        if (stored != null) {
            mConfig = Config(stored.viewModes ?: HashMap(), stored.timeScale ?: TimeScale.DAY)
        }
    }

    /** A source that cannot change its view mode (offline, recent, timeline) is always a list. */
    fun getViewMode(dataSource: DataSource): ViewMode {
        if (!dataSource.supportViewModeChanged()) {
            return ViewMode.List
        }
        return mConfig.viewModes[keyOf(dataSource)] ?: ViewMode.List
    }

    fun setViewMode(dataSource: DataSource, viewMode: ViewMode) {
        if (!dataSource.supportViewModeChanged() || getViewMode(dataSource) == viewMode) {
            return
        }
        mConfig.viewModes[keyOf(dataSource)] = viewMode
        save()
    }

    var timeScale: TimeScale
        get() = mConfig.timeScale
        set(value) {
            if (mConfig.timeScale != value) {
                mConfig.timeScale = value
                save()
            }
        }

    /** The source's type, with its folder, group or label where it has one. */
    private fun keyOf(dataSource: DataSource): String = dataSource.toString()

    private fun save() {
        val json = Gson().toJson(mConfig)
        mSubjectOnChanged.onNext(true)
        CoroutineScope(mCoroutineDispatcher).launch {
            val file = getConfigFile()
            file.parentFile?.mkdirs()
            file.writeText(json)
        }
    }

    private fun getConfigFile(): File = File(mAppInfoHelper.filesDir, "display_config")
}
