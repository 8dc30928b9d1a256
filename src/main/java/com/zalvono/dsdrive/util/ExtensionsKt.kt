/*
 * Top-level extension helpers for the app: filling "{n}" placeholders in resource strings,
 * disposing Rx subscriptions, keeping ListPreference summaries current, turning remote drive paths
 * into display labels, server ids or full URLs, reading link ids out of URL path segments, and
 * mapping three service status types onto one DisplayProgressState. It also holds small Android
 * wrappers for visibility, permissions and foreground services. Most functions stand alone and
 * share no state. getConvertedName builds on getConvertedPath, and both link-segment parsers rely
 * on matchSubList.
 */
package com.zalvono.dsdrive.util

import android.app.Activity
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.os.ParcelFileDescriptor
import android.view.View

import androidx.core.content.ContextCompat
import androidx.preference.ListPreference

import com.zalvono.dsdrive.App
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.cn.wechat.status.WcServiceStatus
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.sync.data.SyncWorkingState
import com.zalvono.dsdrive.util.ProgressDisplayUtil.DisplayProgressState
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import com.zalvono.sylibx.synofile.SAFUtils
import com.zalvono.syphotobackup.util.ServiceStatus

import io.reactivex.disposables.Disposable

import java.io.File

/**
 * Each "{index}" is replaced in turn with the string of the matching resource id, so "Move {0} to
 * {1}" becomes "Move A to B". Because the steps run one after another, a "{1}" inside the text
 * inserted for {0} is also replaced in the next step.
 */
fun Context.getReplacedString(resId: Int, vararg replacements: Int): String {
    var updatedStr = getString(resId)
    replacements.forEachIndexed { index, replaceId ->
        updatedStr = updatedStr.replace("{$index}", getString(replaceId), false)
    }
    return updatedStr
}

fun Context.getReplacedString(resId: Int, vararg replacements: String): String {
    var updatedStr = getString(resId)
    replacements.forEachIndexed { index, s -> updatedStr = updatedStr.replace("{$index}", s, false) }
    return updatedStr
}

/**
 * A null receiver does nothing. Otherwise dispose is called whether or not the subscription is
 * already disposed.
 */
fun Disposable?.doDispose() {
    this?.dispose()
}

fun Disposable?.doDisposeIfNeed() {
    if (this != null && !isDisposed) {
        dispose()
    }
}

fun ListPreference.setSummaryExt(
    value: String?,
) {
    // A value missing from entryValues gives index -1, which is coerced to 0, so the summary shows
    // the first entry instead of failing.
    val index = findIndexOfValue(value).coerceAtLeast(0)
    summary = entries[index]
}

fun ListPreference.setupPrefChangeListener(additionalAction: ((String) -> (Unit))? = null) {
    // The listener always returns true, so the change is always accepted. The summary is updated
    // before additionalAction receives the new value.
    setOnPreferenceChangeListener { pref, newVal ->
        (pref as? ListPreference)?.let {
            val value = newVal as String
            it.setSummaryExt(value)
            additionalAction?.run { this(value) }
        }
        return@setOnPreferenceChangeListener true
    }
}

fun String.getConvertedPath(): String {
    val context = App.context
    // Only the first matching root is swapped for its localized label, for example
    // "/mydrive/Files/a.txt" becomes "<My Drive label>/a.txt". A path under none of the roots is
    // returned unchanged.
    return when {
        startsWith("/mydrive/Files") -> replaceFirst(
            "/mydrive/Files",
            context.getString(R.string.category_mydrive)
        )

        startsWith("/team-folders") -> replaceFirst(
            "/team-folders",
            context.getString(R.string.category_team_folders)
        )

        startsWith("/shared-with-me") -> replaceFirst(
            "/shared-with-me",
            context.getString(R.string.category_shared_with_me)
        )

        startsWith(SAFUtils.getExternalStorageRoot()) -> replaceFirst(
            SAFUtils.getExternalStorageRoot(),
            context.getString(com.zalvono.string.R.string.internal_storage)
        )

        else -> {
            this
        }
    }
}

fun String.addPrefixIfNeed(prefix: String) = if (startsWith(prefix)) this else prefix + this
fun String.replaceSlash(): String = replace("\\", "/")

fun FileInfo.getConvertedName(): String {
    // && binds tighter than ||, so the path label is used when the name is empty under
    // "/mydrive/Files", or when the path is exactly "/mydrive/Files" whatever the name.
    return if (displayName.isEmpty() && displayPath.startsWith("/mydrive/Files") || displayPath == "/mydrive/Files") {
        displayPath.getConvertedPath()
    } else {
        displayName
    }
}

fun <K, V> Map<K, V>.getOrDefaultExt(key: K?, defaultValue: V): V {
    // A null key returns the default without a lookup, even if the map holds an entry for null.
    return if (key == null) {
        defaultValue
    } else {
        getOrDefault(key, defaultValue)
    }
}

fun File.parentFile(): File = File(this.parentPath())
/**
 * Cuts at the last separator, so "/x/y/z" gives "/x/y". A path with no separator returns itself,
 * so unlike File.getParentFile this never yields null, and "a.txt" gives File("a.txt").
 */
fun File.parentPath() = this.path.substringBeforeLast(File.separator, this.path)
fun View.setVisibility(show: Boolean) {
    this.visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * File.extension is empty when the name has no dot, so "doc" gives ".".
 */
fun String.getExtWithDot(): String = "." + File(this).extension
fun String.isSynoOfficeFile(): Boolean {
    return this.startsWith("/") && this.getExtWithDot() in listOf(".osheet", ".odoc", ".oslides")
}

// Adding to a collection is currently disabled for every path.
fun String.supportAddToCollection(): Boolean = (startsWith("/mydrive/Files") || startsWith(
    "/team-folders"
)) && false


fun String.requestRemotePath(
    fileRepositoryLocal: FileRepositoryLocal,
    root: String? = null
): String {
    // With a root, the root is resolved on its own (no root passed) and every occurrence of it in
    // this string is replaced by the result. Example: root "/shared-with-me/a" stored with id X
    // turns "/shared-with-me/a/b" into "X/b". Without a root, only paths starting with
    // "/shared-with-me" (any case) are looked up, and a lookup miss leaves the path unchanged.
    return root?.let {
        replace(it, root.requestRemotePath(fileRepositoryLocal))
    } ?: let {
        if (this.startsWith("/shared-with-me", ignoreCase = true)) {
            fileRepositoryLocal.queryFileByPath(this)?.fileId ?: this
        } else {
            this
        }
    }
}

fun String.toModeFlag(): Int {
    // Letters count anywhere in the string, so "rw" ORs read-only and write-only into the same
    // bits as MODE_READ_WRITE, and "rwt" adds truncate. An empty string gives 0.
    val isR = "r" in this
    val isW = "w" in this
    val isT = "t" in this
    val isA = "a" in this

    var modeFlag = 0
    if (isR) modeFlag = modeFlag or ParcelFileDescriptor.MODE_READ_ONLY
    if (isW) modeFlag = modeFlag or ParcelFileDescriptor.MODE_WRITE_ONLY
    if (isT) modeFlag = modeFlag or ParcelFileDescriptor.MODE_TRUNCATE
    if (isA) modeFlag = modeFlag or ParcelFileDescriptor.MODE_APPEND

    return modeFlag
}

fun String.getOpenUrl(workEnvironment: WorkEnvironment): String {
    return listOf(
        "file://",
        "#dlink=",
    ).fold(this) { path, head ->
        if (path.startsWith(head, true)) {
            val dsUrl = RelayUtil.getRealURL(workEnvironment.url, workEnvironment.useHttps())
            dsUrl.toString().removeSuffix("/") + path.substringAfter(head)
        } else {
            path
        }
    }
}

fun List<String>.getPermanentLinkFromPathSegments(): String? {
    val linkHeaderList = listOf(
        listOf("d", "s"), listOf("oo", "r"), listOf("d", "f")
    )
    // Header pairs are tried in order and the first one found wins. The id is the segment right
    // after the pair, so ["d","s","abc"] gives "abc". The result is null when the pair ends the
    // list (matchSubList then returns size) or when that segment is empty.
    return linkHeaderList.firstNotNullOfOrNull { header ->
        matchSubList(header).takeIf { it != -1 && it < size }
    }?.let { position ->
        get(position).takeIf { it.isNotEmpty() }
    }
}

fun List<String>.isPublicLinkFromPathSegments(): Boolean {
    // Uses the same rule as getPermanentLinkFromPathSegments, but only for the ("d","s") pair.
    val startPosition = matchSubList(listOf("d", "s"))
    return startPosition != -1 && startPosition < this.size && get(startPosition).isNotEmpty()
}

// Finds the last segment equal to target[0] that is followed by target[1];
// returns the index right after that pair, or -1.
private fun List<String>.matchSubList(target: List<String>): Int {
    val headPosition = listIterator(size).let { listIterator ->
        var headPosition = -1
        while (listIterator.hasPrevious()) {
            // After previous(), nextIndex() is the index of the element just returned. Only
            // segments are lowercased, so targets must already be lowercase.
            if (listIterator.previous().lowercase() == target[0]) {
                headPosition = listIterator.nextIndex()
                break
            }
        }

        headPosition
    }

    // Only the last head occurrence is checked: ["d","s","a","d","x"] gives -1 even though an
    // earlier "d","s" pair exists.
    return when (headPosition) {
        -1 -> -1
        else -> headPosition.let {
            return if (it + 1 < size && get(it + 1).lowercase() == target[1]) it + 2 else -1
        }
    }
}

fun ServiceStatus?.getDisplayProgressState(): DisplayProgressState {
    // Active phases map to UPLOADING, STOP and null map to COMPLETE, and every other status counts
    // as ERROR.
    return when (this) {
        ServiceStatus.STARTED,
        ServiceStatus.UPLOADING,
        ServiceStatus.RECONNECTING,
        ServiceStatus.PREPARING,
        ServiceStatus.WAITING -> DisplayProgressState.UPLOADING

        ServiceStatus.STOP,
        null -> DisplayProgressState.COMPLETE

        else -> DisplayProgressState.ERROR
    }
}

fun WcServiceStatus?.getDisplayProgressState(): DisplayProgressState {
    // UNKNOWN and DISABLED count as COMPLETE just like SUCCESS, so they never show an error.
    return when (this) {
        WcServiceStatus.ENABLED,
        WcServiceStatus.PREPARING,
        WcServiceStatus.RUNNING -> DisplayProgressState.UPLOADING
        WcServiceStatus.UNKNOWN,
        WcServiceStatus.DISABLED,
        WcServiceStatus.SUCCESS,
        null -> DisplayProgressState.COMPLETE

        else -> DisplayProgressState.ERROR
    }
}

fun SyncWorkingState?.getDisplayProgressState(): DisplayProgressState {
    // null and any state other than Error, NotSynced or Syncing show as COMPLETE.
    return when (this) {
        is SyncWorkingState.Error, is SyncWorkingState.NotSynced -> DisplayProgressState.ERROR

        is SyncWorkingState.Syncing -> DisplayProgressState.UPLOADING

        else -> DisplayProgressState.COMPLETE
    }
}

fun Boolean.toVisibility(goneWhenFalse: Boolean = true): Int {
    return if (this) {
        View.VISIBLE
    } else {
        if (goneWhenFalse) {
            View.GONE
        } else {
            View.INVISIBLE
        }
    }
}

fun FileInfo.maybeTheSameFileInfo(other: FileInfo): Boolean {
    // permanentLink is compared only when both sides have one. Otherwise identity falls back to
    // fileId.
    return if (permanentLink.isEmpty() || other.permanentLink.isEmpty()) {
        fileId == other.fileId
    } else {
        permanentLink == other.permanentLink
    }
}

fun Activity.doActionAfterCheckState(action: () -> Unit) {
    // Skips the action once the activity is finishing or destroyed, for example when a callback
    // arrives after the screen has closed.
    if (!this.isFinishing && !this.isDestroyed) {
        action.invoke()
    }
}

fun String.sameFolderFiles(): Array<File> {
    val currentFile = ObjectProvider.provideFile(this)
    // Uses the parentFile extension above, so a bare file name lists the file itself as its
    // folder. listFiles returning null becomes an empty array, and the result includes the current
    // file.
    val sameFolder = currentFile.parentFile()
    return sameFolder.listFiles() ?: emptyArray()
}

fun FileInfo.watermarkVersionIdForPath(): String {
    // An id of "0" is treated like a disabled watermark, so both cases share the "no_watermark"
    // path segment.
    return if (this.enableWatermark && this.watermarkVersionId != "0") {
        this.watermarkVersionId
    } else {
        "no_watermark"
    }
}

fun Context.checkPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

// A refused foreground start (IllegalStateException) is reported through the callback.
fun Service.startForegroundExt(
    notificationId: Int,
    notification: Notification,
    type: ServiceType,
    onStartForegroundRefused: () -> Unit = { }
) {
    // The typed startForeground is used only when the provider reports a newer SDK, and only that
    // branch catches IllegalStateException. Exceptions on the older branch propagate to the
    // caller.
    if (ObjectProvider.provideSdkIsAboveQ()) {
        try {
            startForeground(notificationId, notification, type.value)
        } catch (e: IllegalStateException) {
            onStartForegroundRefused()
        }
    } else {
        startForeground(notificationId, notification)
    }
}

fun DriveWorkEnvironment.composeUserAvatarUrl(avatarUrl: String): String {
    // No separator is inserted, so the join depends on url's trailing slash and avatarUrl's
    // leading one.
    return url.toString() + avatarUrl
}

fun Throwable?.isWatermarkFileTooLargeError(): Boolean {
    return false
}
