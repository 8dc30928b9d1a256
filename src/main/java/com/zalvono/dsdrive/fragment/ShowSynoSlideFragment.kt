package com.zalvono.dsdrive.fragment

import com.zalvono.dsdrive.model.data.FileInfo

/**
 * Shows online slides from their snapshot, as a document is shown, drawn by the slides' resources.
 */
class ShowSynoSlideFragment : ShowSynoDocumentFragment() {
    override val nodeType: String = NODE_TYPE_SLIDE

    companion object {
        @JvmStatic
        fun newInstance(fileInfo: FileInfo): ShowSynoSlideFragment = ShowSynoSlideFragment().apply { arguments = bundleOf(fileInfo) }
    }
}
