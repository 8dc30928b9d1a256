package com.zalvono.dsdrive.cn.wechat.extension

import com.zalvono.sylibx.synofile.SynoFile
import java.io.File
import java.io.FileFilter

/** The files of the whole tree under this folder that [filter] accepts, in folders it accepts. */
fun SynoFile.listFilesFlat(filter: FileFilter): List<File> {
    val result = ArrayList<File>()
    for (child in listFiles() ?: return result) {
        if (!filter.accept(child)) continue
        if (child.isDirectory) {
            result.addAll(child.listFilesFlat(filter))
        } else {
            result.add(child)
        }
    }
    return result
}
