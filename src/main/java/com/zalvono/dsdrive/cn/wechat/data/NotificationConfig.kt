package com.zalvono.dsdrive.cn.wechat.data

/** How the runner's notification looks: its channel, title, icon and "key: value" text. */
data class NotificationConfig(
    val channelId: String,
    val appName: String,
    val iconRes: Int,
    val notificationKey: String,
    val notificationValue: String,
)
