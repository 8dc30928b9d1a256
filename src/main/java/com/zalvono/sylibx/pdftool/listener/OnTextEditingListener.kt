package com.zalvono.sylibx.pdftool.listener

interface OnTextEditingListener {
    /**
     * Takes no arguments, so the call itself is the whole signal.
     */
    fun onTextEditing()
}
