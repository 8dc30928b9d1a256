/*
 * Builds a small folder tree from a top list and a map from folder id to its entries, and answers
 * FolderBrowserContract.Presenter calls from it through a java.lang.reflect.Proxy. The public
 * stack holds the folders entered, with an empty stack meaning the top. Every navigation call
 * pushes or pops that stack and then re-sends the listing to the one consumer registered through
 * subscribeFileList. For example, after changeFolder(A) the listing is children[A.fileId] under a
 * folder source for A.fileId, and navigateToPrevious pops back to the top list.
 */
package com.zalvono.dsdrive.model.folder

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.SortConfig
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.lang.reflect.Proxy

/**
 * A small folder tree for the browser screens' tests, and the part of the presenter the screens
 * use over it: the list of the folder on top of a stack, into a folder and back.
 */
class FolderTree(private val top: List<FileInfo>, private val children: Map<String, List<FileInfo>>) {
    /**
     * Folders entered, innermost last; tests may read or change it directly, and every presenter
     * answer is derived from it.
     */
    val stack = ArrayList<FileInfo>()

    companion object {
        // Builds a directory entry; file() below differs only in the type it sets.
        fun folder(id: String, name: String, path: String) = FileInfo().apply {
            setFileId(id); setName(name); setDisplayPath(path); setType(FileInfo.Type.dir)
        }

        fun file(id: String, name: String, path: String) = FileInfo().apply {
            setFileId(id); setName(name); setDisplayPath(path); setType(FileInfo.Type.file)
        }
    }

    /** At the top: the sources' list, or the [rootSource] folder when the screen opens in one. */
    fun presenter(rootSource: DataSource = DataSource.generateInstanceForVirtualTop()): FolderBrowserContract.Presenter {
        // Set by subscribeFileList; until then emit() sends nothing.
        var onFileList: Consumer<FileSetResult>? = null
        // The top uses the given root source, and any entered folder uses a folder source for the
        // innermost folder's id.
        fun source() = if (stack.isEmpty()) rootSource else DataSource.generateInstanceForFolder(stack.last().fileId)
        fun emit() {
            // getValue throws if an entered folder's id has no key in children, so every folder a
            // test enters needs an entry there, even an empty list.
            val entries = if (stack.isEmpty()) top else children.getValue(stack.last().fileId)
            // The total passed is the list's own size, so each listing arrives as one complete
            // page.
            onFileList?.accept(FileSetResult(entries, FileSetQuery(source(), SortConfig.generateForDefault()), entries.size))
        }
        // Dispatch is by method name only; the arguments are cast to the types the named presenter
        // methods take.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FolderBrowserContract.Presenter::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            val result: Any? = when (method.name) {
                "subscribeFileList" -> { onFileList = args[0] as Consumer<FileSetResult>; Disposables.empty() }
                "refreshLoadMoreHelperInitLoad" -> emit()
                "changeFolder" -> { stack.add(args[0] as FileInfo); emit() }
                "navigateToPrevious" -> if (stack.isEmpty()) false else { stack.removeAt(stack.size - 1); emit(); true }
                "isAtRootFolder" -> stack.isEmpty()
                "getCurrentFolder" -> stack.lastOrNull()?.fileId ?: rootSource.folderId ?: ""
                "getCurrentFolderName" -> stack.lastOrNull()?.name ?: rootSource.folderName
                "getCurrentFolderPath" -> stack.lastOrNull()?.displayPath ?: ""
                "getCurrentDataSource" -> source()
                else -> when (method.returnType) {
                    // A primitive boolean return cannot take null from a proxy handler, so
                    // unhandled boolean methods answer false.
                    java.lang.Boolean.TYPE -> false
                    Disposable::class.java -> Disposables.empty()
                    else -> null
                }
            }
            // Void methods give back null rather than the Unit that emit() or the branches yield.
            if (method.returnType == Void.TYPE) null else result
        } as FolderBrowserContract.Presenter
    }
}
