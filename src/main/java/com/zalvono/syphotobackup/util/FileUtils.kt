package com.zalvono.syphotobackup.util

object FileUtils {
    /**
     * The folder part of a path with its trailing slash ("DCIM/Camera/a.jpg" -> "DCIM/Camera/");
     * a path that already ends with a slash (a RELATIVE_PATH) is itself a folder. Empty for none.
     */
    @JvmStatic
    fun getFolderPath(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        if (path.endsWith("/")) {
            return path
        }
        val slash = path.lastIndexOf('/')
        return if (slash < 0) "" else path.substring(0, slash + 1)
    }
}
