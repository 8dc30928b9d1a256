package com.zalvono.dsdrive.cn.wechat.core

/** What the app gives WeChat backup at start: the runner that uploads. */
data class WeChatBackupConfig(val runner: WeChatBackupRunner)
