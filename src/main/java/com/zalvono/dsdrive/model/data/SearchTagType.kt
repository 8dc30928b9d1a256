package com.zalvono.dsdrive.model.data

/** What a search tag narrows the search by: the kind of file, where to look, or a label. */
enum class SearchTagType {
    Type, Location, Label
}
