package com.zalvono.dsdrive.model.data

/**
 * Where a transfer of several files stands: the file being sent (from 0), its bytes sent so far
 * and its percentage.
 */
class ProgressInfo(val currentWorkIndex: Int, val uploadedSize: Long, val progress: Int)
