/*
 * Looks up file info for every folder on the paths of a backup target in a single compound
 * request. getWorkPaths walks each backup path up toward /mydrive/Files and sorts the folders into
 * three kinds through addPath. onPrepareRequestWorkList turns each folder into a FileGetWork and
 * remembers its kind. After the response is handled, each work's file info is paired with that
 * kind in resultList.
 */
package com.zalvono.dsdrive.model.work

import androidx.core.util.Pair

import com.zalvono.dsdrive.backup.BackupTarget
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.util.parentPath
import com.zalvono.sylib.syapi.webapi.vos.response.CompoundResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

import java.io.File

class FetchBackupFolderWork(
        workEnvironment: WorkEnvironment,
        private val target: BackupTarget) : AbstractApiCompoundWork<ArrayList<Pair<FetchBackupFolderWork.Type, FileInfo>>>(workEnvironment) {
    private val rootPath = "/mydrive/Files"
    private val workList = arrayListOf<FileGetWork>()
    private val typeMap = hashMapOf<FileGetWork, Type>()
    val resultList = arrayListOf<Pair<Type, FileInfo>>()

    enum class Type {
        END_FOLDER,
        DEVICE_ROOT,
        BACKUP_ROOT
    }

    override fun isToStopWhenError(): Boolean {
        return false
    }

    /**
     * For "/mydrive/Files/Phone/DCIM" this adds "/mydrive/Files/Phone/DCIM" and
     * "/mydrive/Files/Phone", then stops at the root, which is itself added only when a backup
     * path equals it. The sets remove ancestors shared by several backup paths.
     */
    private fun getWorkPaths(): Map<Type, Set<String>> {
        val pathSet = hashMapOf<Type, HashSet<String>>(
                Type.END_FOLDER to hashSetOf(),
                Type.DEVICE_ROOT to hashSetOf(),
                Type.BACKUP_ROOT to hashSetOf())

        for (targetPath in target.backupPathList) {
            var path = targetPath
            if (File(rootPath).path.equals(path, true)) {
                addPath(pathSet, path)
                continue
            }

            // Walk up from the backup path to the root, collecting every folder on the way
            while (path.isNotEmpty() && !File(rootPath).path.equals(path, true)) {
                addPath(pathSet, path)
                path = File(path).parentPath()
            }
        }

        return pathSet
    }

    override fun onPrepareRequestWorkList(): MutableList<AbstractApiRequestWork<*, *>> {
        val pathSet = getWorkPaths()
        val result = pathSet.flatMap { entry ->
            val type = entry.key
            entry.value.map {
                // The folder path is passed as the file id.
                val work = FileGetWork.getInstanceByFileId(workEnvironment, it)
                // Keyed by work instance, so the type can be recovered after the compound response
                // without matching paths.
                typeMap[work] = type
                work
            }
        }

        workList.addAll(result)
        return result.toMutableList()
    }

    override fun internalEntirelyHandledResponse(responseVo: CompoundResponseVo): Boolean {
        val success = super.internalEntirelyHandledResponse(responseVo)
        // Iterates workList so results follow the order of the requests.
        workList.forEach { work ->
            typeMap[work]?.let { resultList.add(Pair<Type, FileInfo>(it, work.fileInfo)) }
        }
        return success
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<ArrayList<Pair<Type, FileInfo>>>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = resultList
    }

    /**
     * Matching is case-insensitive, and the target path is checked before the backup root. All
     * three keys are created in getWorkPaths, so the lookup always finds a set.
     */
    private fun addPath(pathSet: HashMap<Type, HashSet<String>>, path: String) {
        pathSet[
                when {
                    path.equals(target.getBackupTargetPath(), true) -> Type.DEVICE_ROOT
                    path.equals(target.getBackupRootPath(), true) -> Type.BACKUP_ROOT
                    else -> Type.END_FOLDER
                }
        ]?.add(path)
    }
}
