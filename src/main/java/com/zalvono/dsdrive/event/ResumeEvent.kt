package com.zalvono.dsdrive.event

/**
 * Posted on the event bus when what stopped the app's work (an untrusted certificate) is settled:
 * the screens resume loading.
 */
class ResumeEvent private constructor() {
    companion object {
        @JvmStatic
        fun doResume(): ResumeEvent = ResumeEvent()
    }
}
