package com.zalvono.dsdrive.api.response.filestation

/**
 * The state of a file-service background task (copy, move or delete) as its status call answers:
 * how far it is (0..1), whether it finished, and the error of each item that failed.
 */
class FSTaskInfoVo {
    var progress: Double = 0.0
        private set
    var finished: Boolean = false
        private set
    var errors: List<ErrorVo>? = null
        private set

    class ErrorVo {
        var code: Int = 0
            private set
    }
}
