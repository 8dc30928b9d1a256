/*
 * Holds up to four optional listeners and forwards calls to them. Each setter replaces the stored
 * listener. Each call method invokes the listener only if one is set and does nothing otherwise.
 * The has-methods let callers check registration first, though the edit listener has no such
 * check.
 */
package com.zalvono.sylibx.pdftool.listener

import android.view.View
import androidx.appcompat.widget.Toolbar

class ShowCallbacks {

    /**
     * Stays null until its setter runs, and while null the matching call method does nothing.
     */
    private var onMoreClickListener: OnMoreClickListener? = null
    private var onDismissFragmentListener: OnDismissFragmentListener? = null
    private var onSaveClickListener: OnSaveClickListener? = null
    private var onEditClickListener: OnEditClickListener? = null


    fun hasMoreClickListener(): Boolean {
        return onMoreClickListener != null
    }

    fun setOnMoreClickListener(listener: OnMoreClickListener) {
        this.onMoreClickListener = listener
    }

    fun callOnMore(toolbar: Toolbar, root: View) {
        onMoreClickListener?.onMoreClick(toolbar, root)
    }

    fun setOnDismissFragmentListener(listener: OnDismissFragmentListener) {
        this.onDismissFragmentListener = listener
    }

    fun hasOnDismissFragment(): Boolean {
        return onDismissFragmentListener != null
    }

    fun callOnDismissFragment() {
        onDismissFragmentListener?.onDismissFragment()
    }

    /**
     * Uses the dismiss listener, so one registration serves both dismiss and navigation calls.
     */
    fun callOnNavigationClick() {
        onDismissFragmentListener?.onNavigationClick()
    }

    fun setOnSaveClickListener(listener: OnSaveClickListener) {
        this.onSaveClickListener = listener
    }

    fun hasOnSaveClickListener(): Boolean {
        return onSaveClickListener != null
    }

    fun callOnSaveClick() {
        onSaveClickListener?.onSaveClick()
    }

    fun setOnEditClickListener(listener: OnEditClickListener) {
        this.onEditClickListener = listener
    }

    fun callOnEditClick() {
        onEditClickListener?.onEditClick()
    }

}
