package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.ApiSynoOfficeNode

/**
 * The office files the app can create: a document or a sheet, each made as its node type.
 */
enum class SynoOfficeType(val nodeType: ApiSynoOfficeNode.Type) {
    Document(ApiSynoOfficeNode.Type.Document),
    Sheet(ApiSynoOfficeNode.Type.Sheet)
}
