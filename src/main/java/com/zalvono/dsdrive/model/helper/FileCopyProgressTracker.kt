package com.zalvono.dsdrive.model.helper

/**
 * The callback receives (fileIndex, totalFilesCount, percent). The index starts at 0 and is
 * incremented before reporting, so calling nextFile before the first copy reports file 1.
 */
class FileCopyProgressTracker(private val totalFilesCount: Int, private val updateIntervalMs: Long = DEFAULT_INTERVAL_MS, private val callback: (Int, Int, Int) -> Unit) {
    private var currentFileIndex = 0
    /**
     * Starting at 0 lets the first update pass the interval check for any real clock time.
     */
    private var lastUpdateTime = 0L
    /**
     * -1 lets a first report of 0% count as an increase.
     */
    private var lastProgress = -1

    /**
     * move to next file and reset the progress
     */
    fun nextFile() {
        currentFileIndex++
        lastProgress = -1
        callback(currentFileIndex, totalFilesCount, 0)
    }

    /**
     * update progress and notify the callback
     * @param bytesCopied the bytes copied
     * @param totalSize the total size of the file
     * @param currentTime the current time
     */
    fun updateProgress(bytesCopied: Long, totalSize: Long, currentTime: Long) {
        val currentProgress = calculateProgress(bytesCopied, totalSize)

        if (shouldUpdate(currentProgress, currentTime)) {
            lastProgress = currentProgress
            lastUpdateTime = currentTime
            callback(currentFileIndex, totalFilesCount, currentProgress)
        }
    }

    /**
     * calculate the progress percentage
     * @param bytesCopied the bytes copied
     * @param totalSize the total size of the file
     * @return the progress percentage
     */
    private fun calculateProgress(bytesCopied: Long, totalSize: Long): Int = if (totalSize > 0) {
        ((bytesCopied * PROGRESS_MAX) / totalSize).toInt()
    } else {
        0
    }

    private fun shouldUpdate(currentProgress: Int, currentTime: Long): Boolean {
        // 100% bypasses the time throttle so completion is always reported, once per file.
        // nextFile does not reset lastUpdateTime, so the next file's early updates can be
        // throttled.
        if (currentProgress == PROGRESS_MAX) {
            return currentProgress != lastProgress
        }

        val hasProgressIncreased = currentProgress > lastProgress
        val hasEnoughTimePassed = (currentTime - lastUpdateTime) >= updateIntervalMs

        return hasProgressIncreased && hasEnoughTimePassed
    }

    companion object {
        private const val DEFAULT_INTERVAL_MS = 500L
        private const val PROGRESS_MIN = 0
        private const val PROGRESS_MAX = 100
    }
}
