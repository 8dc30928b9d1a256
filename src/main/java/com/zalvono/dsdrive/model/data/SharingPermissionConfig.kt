package com.zalvono.dsdrive.model.data

/**
 * The users and groups a file is shared with, as the server last told, and the changes made to them
 * since: what to send as updated and what as deleted.
 */
class SharingPermissionConfig(records: List<SharingPermissionRecord>) {
    private val original = records.map { it.copy() }
    private val current = records.map { it.copy() }.toMutableList()

    val recordList: List<SharingPermissionRecord> get() = current

    fun find(member: MemberInfo): SharingPermissionRecord? = current.firstOrNull { it.member == member }

    /** Adds the member with the type, or gives an existing one the type. */
    fun put(member: MemberInfo, type: SharingPermissionType) {
        find(member)?.let { it.permissionType = type } ?: current.add(SharingPermissionRecord(member, type))
    }

    fun remove(member: MemberInfo) {
        current.removeAll { it.member == member }
    }

    /** New members and members whose type changed. */
    val updatedRecords: List<SharingPermissionRecord>
        get() = current.filter { record -> original.none { it == record } }

    /** Members the server has and that were taken off. */
    val deletedRecords: List<SharingPermissionRecord>
        get() = original.filter { record -> current.none { it.member == record.member } }

    val isChanged: Boolean get() = updatedRecords.isNotEmpty() || deletedRecords.isNotEmpty()
}
