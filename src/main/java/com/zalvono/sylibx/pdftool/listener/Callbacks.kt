/*
 * Holds the listeners and link handler of one loaded document, plus an optional ActionManager.
 * Each set method stores its argument, and each call method forwards to the current listener
 * through a safe call. The get methods hand a listener back to callers that invoke it themselves.
 */
package com.zalvono.sylibx.pdftool.listener

import android.view.MotionEvent
import com.zalvono.sylibx.pdftool.action.Action
import com.zalvono.sylibx.pdftool.action.ActionManager
import com.zalvono.sylibx.pdftool.action.PageObjectKey
import com.zalvono.sylibx.pdftool.handler.LinkHandler
import io.garrania.pdfiumandroid.PdfDocument

/**
 * The listeners of one loaded document. Each call does nothing while its listener is unset.
 */
class Callbacks {
    private var onLoadCompleteListener: OnLoadCompleteListener? = null
    private var onErrorListener: OnErrorListener? = null
    private var onPageErrorListener: OnPageErrorListener? = null
    private var onRenderListener: OnRenderListener? = null
    private var onPageChangeListener: OnPageChangeListener? = null
    private var onPageScrollListener: OnPageScrollListener? = null
    private var onDrawListener: OnDrawListener? = null
    private var onDrawAllListener: OnDrawListener? = null
    private var onTapListener: OnTapListener? = null
    private var onLongPressListener: OnLongPressListener? = null
    private var onActionListener: OnActionListener? = null
    private var onSelectChangedListener: OnSelectChangedListener? = null
    private var onTextEditingListener: OnTextEditingListener? = null
    private var linkHandler: LinkHandler? = null
    private var actionManager: ActionManager? = null

    /**
     * Every set method replaces the previous value, and passing null removes it, after which the
     * matching call does nothing.
     */
    fun setOnLoadComplete(listener: OnLoadCompleteListener?) {
        onLoadCompleteListener = listener
    }

    fun callOnLoadComplete(pagesCount: Int) {
        onLoadCompleteListener?.loadComplete(pagesCount)
    }

    fun setOnError(listener: OnErrorListener?) {
        onErrorListener = listener
    }

    /**
     * The listener is handed out, not called here, so the caller decides how to report load errors
     * when it is null.
     */
    fun getOnError(): OnErrorListener? = onErrorListener

    fun setOnPageError(listener: OnPageErrorListener?) {
        onPageErrorListener = listener
    }

    /** False when no listener took the error. */
    fun callOnPageError(page: Int, error: Throwable?): Boolean {
        val listener = onPageErrorListener ?: return false
        // The listener always gets a non-null error: a missing one becomes an
        // IllegalStateException naming the page, such as "Page 3 failed".
        listener.onPageError(page, error ?: IllegalStateException("Page $page failed"))
        return true
    }

    fun setOnRender(listener: OnRenderListener?) {
        onRenderListener = listener
    }

    fun callOnRender(pagesCount: Int) {
        onRenderListener?.onInitiallyRendered(pagesCount)
    }

    fun setOnPageChange(listener: OnPageChangeListener?) {
        onPageChangeListener = listener
    }

    fun callOnPageChange(page: Int, pagesCount: Int) {
        onPageChangeListener?.onPageChanged(page, pagesCount)
    }

    fun setOnPageScroll(listener: OnPageScrollListener?) {
        onPageScrollListener = listener
    }

    fun callOnPageScroll(currentPage: Int, offset: Float) {
        onPageScrollListener?.onPageScrolled(currentPage, offset)
    }

    fun setOnDraw(listener: OnDrawListener?) {
        onDrawListener = listener
    }

    /**
     * Both draw listeners are only returned, since this class has no call method for them.
     */
    fun getOnDraw(): OnDrawListener? = onDrawListener

    fun setOnDrawAll(listener: OnDrawListener?) {
        onDrawAllListener = listener
    }

    fun getOnDrawAll(): OnDrawListener? = onDrawAllListener

    fun setOnTap(listener: OnTapListener?) {
        onTapListener = listener
    }

    /** True when the listener consumed the tap. */
    fun callOnTap(event: MotionEvent): Boolean = onTapListener?.onTap(event) ?: false

    fun setOnLongPress(listener: OnLongPressListener?) {
        onLongPressListener = listener
    }

    fun callOnLongPress(event: MotionEvent) {
        // Unlike a tap, a long press returns nothing, so the caller cannot learn whether the
        // listener acted.
        onLongPressListener?.onLongPress(event)
    }

    fun setOnAction(listener: OnActionListener?) {
        onActionListener = listener
    }

    fun callOnAction(action: Action) {
        // Each Action is forwarded as is; with no listener set, it is dropped, not queued.
        onActionListener?.onAction(action)
    }

    fun setOnSelectChanged(listener: OnSelectChangedListener?) {
        onSelectChangedListener = listener
    }

    /** The listener takes a key, so clearing the selection (null) is not passed on. */
    fun callOnSelectChanged(key: PageObjectKey?) {
        key ?: return
        onSelectChangedListener?.onSelectChanged(key)
    }

    fun setOnTextEditingListener(listener: OnTextEditingListener?) {
        onTextEditingListener = listener
    }

    fun callOnTextEditing() {
        onTextEditingListener?.onTextEditing()
    }

    fun setLinkHandler(handler: LinkHandler?) {
        linkHandler = handler
    }

    fun callLinkHandler(link: PdfDocument.Link) {
        // Without a handler set, links are dropped, so following them needs one such as
        // DefaultLinkHandler to be set.
        linkHandler?.handleLinkEvent(link)
    }

    fun setActionManager(manager: ActionManager?) {
        actionManager = manager
    }

    /** The manager given to the configurator, which outlives the view; null means a fresh one. */
    fun getActionManager(): ActionManager? = actionManager
}
