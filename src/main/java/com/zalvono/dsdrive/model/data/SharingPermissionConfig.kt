package com.zalvono.dsdrive.model.data

/** The users and groups a file is shared with, as the server last told, and what each may do. */
class SharingPermissionConfig(val recordList: List<SharingPermissionRecord>)
