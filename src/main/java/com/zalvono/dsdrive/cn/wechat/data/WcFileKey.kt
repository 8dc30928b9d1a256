/*
 * Holds the folder names used on the remote side and the relative paths searched on the device for
 * saved images, videos and downloads, in both public storage and the app's own data folder.
 */
package com.zalvono.dsdrive.cn.wechat.data

object WcFileKey {

    const val REMOTE_FOLDER_SAVED_DOWNLOAD = "Download WeChat"

    const val REMOTE_FOLDER_MM_DOWNLOAD = "MicroMsg Download"

    const val REMOTE_FOLDER_PICTURES = "Pictures"

    const val LOCAL_SAVED_IMG_VIDEO_PUBLIC = "tencent/MicroMsg/WeChat"

    const val LOCAL_SAVED_IMG_VIDEO = "Pictures/WeChat"
    const val LOCAL_SAVED_IMG_VIDEO_CN = "Pictures/WeiXin" // 微信国内版

    const val LOCAL_SAVED_DOWNLOAD = "Download/WeChat"
    const val LOCAL_SAVED_DOWNLOAD_CN = "Download/WeiXin" // 微信国内版

    const val LOCAL_CACHE_DOWNLOAD_PUBLIC = "tencent/MicroMsg/Download"
    const val LOCAL_CACHE_DOWNLOAD_INTERNAL = "Android/data/com.tencent.mm/MicroMsg/Download"
}
