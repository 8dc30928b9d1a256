/*
 * Pairs a search tag type with its condition as value data.
 */
package com.zalvono.dsdrive.model.data

data class SearchTag(
    val type: SearchTagType,
    val searchCondition: SearchCondition
)
