package com.zalvono.dsdrive.cn.wechat.filter

/** Tells a file's kind from its path; the app gives one that knows the MIME types. */
abstract class WeChatFileTypeHelper {
    enum class Type {
        IMAGE,
        VIDEO,
        AUDIO,
        OTHER,
    }

    abstract fun getFileType(path: String): Type
}
