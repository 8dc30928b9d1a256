/*
 * Holds app-wide compile-time constants: string keys that select exception interpreters, coroutine
 * dispatchers and error-handling modes, millisecond time units, paging limits, and the drive and
 * file-station path strings. Each is a const val, so its value is inlined wherever it is used, and
 * a change takes effect only after the code that uses it is recompiled.
 */
package com.zalvono.dsdrive

object Constants {
    const val EXCEPTION_INTERPRETER_NAME__DEFAULT = "default"
    const val EXCEPTION_INTERPRETER_NAME__LOGIN = "login"
    const val EXCEPTION_INTERPRETER_NAME__NORMAL = "normal"
    const val EXCEPTION_INTERPRETER_NAME__DRIVE = "drive"
    const val EXCEPTION_INTERPRETER_NAME__OFFICE = "office"
    const val EXCEPTION_INTERPRETER_NAME__RELOGIN = "relogin"

    const val PROCESS_LIFECYCLE_SCOPE = "processLifecycleScope"

    /**
     * Integer arithmetic in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, which fits in Int
     * before it widens to Long, and three days is 259,200,000.
     */
    const val TIME_UNIT_DAY: Long = 1000 * 60 * 60 * 24
    const val TIME_THREE_DAYS: Long = TIME_UNIT_DAY * 3
    const val TIME_UNIT_HOUR: Long = 1000 * 3600
    const val TIME_UNIT_MINUTE: Long = 1000 * 60
    const val TIME_UNIT_SECOND: Long = 1000

    /**
     * Top of the 0..255 range for an alpha channel.
     */
    const val ALPHA_MAX = 255

    const val DISPATCHERS_MAIN = "main"
    const val DISPATCHERS_IO = "io"

    const val ERROR_HANDLING__NAME__TOAST = "toast"
    const val ERROR_HANDLING__NAME__LOG = "log"
    const val ERROR_HANDLING__NAME__NONE = "none"

    /**
     * Page sizes come in pairs, one for the first load and one for later loads; search pages use
     * 50 where default listings use 1000.
     */
    const val FILE_PAGE__DEFAULT_FIRST_TIME_LIMIT = 1000
    const val FILE_PAGE__DEFAULT_OTHER_TIME_LIMIT = 1000
    const val FILE_PAGE__SEARCH_FIRST_TIME_LIMIT = 50
    const val FILE_PAGE__SEARCH_OTHER_TIME_LIMIT = 50
    /**
     * Delay in milliseconds, as a Long.
     */
    const val SCROLLBAR_FAB_FADE_TIMEOUT = 800L

    const val PERCENT_COMPLETED = 100

    /**
     * Equals 1536 * 1024.
     */
    const val MAX_DB_INSERT_SIZE: Long = 1572864

    const val CHINA_VERSION_SUFFIX = " (China)"

    // drive
    const val MY_DRIVE = "mydrive"
    const val MANGO_FILES = "Files"
    const val TEAMFOLDER_PATH = "/team-folders"
    /**
     * The user's drive root is this two-segment path, whose first segment matches MY_DRIVE and
     * whose second matches MANGO_FILES.
     */
    const val MYDRIVE_PATH = "/mydrive/Files"
    const val SHARED_WITH_ME_PATH = "/shared-with-me"
    /**
     * An Android FileProvider only resolves URIs whose authority matches the one declared for it
     * in the manifest, so these strings must stay in step with those declarations.
     */
    const val FILE_PROVIDER_AUTHORITY = "com.zalvono.bee.drive.cn.fileprovider"
    const val SYNC_LOCAL_FILE_PROVIDER_AUTHORITY =
        "com.zalvono.bee.drive.cn.sync.local.fileprovider"
    const val BEE_CAMERA_PATH = "/team-folders/BeeCamera"
    const val PLEX_PATH = "/team-folders/PlexMediaLibrary"
    const val RECYCLE_BIN = "/recycle-bin"
    const val RECYCLE_BIN_ROOT_PATH = "/mydrive"

    /**
     * Each *_FILESTATION_PATH is the plain path below it with "/home" in front, for example "/USB
     * backup" and "/home/USB backup"; "/home/Files" pairs with MYDRIVE_PATH instead.
     */
    const val MYDRIVE_FILESTATION_PATH = "/home/Files"
    const val COMPUTER_FILESTATION_PATH = "/home/Computers"
    const val COMPUTER_PATH = "/Computers"
    const val CLOUD_SYNC_FILESTATION_PATH = "/home/Cloud services"
    const val CLOUD_SYNC_PATH = "/Cloud services"
    const val USB_BACKUP_FILESTATION_PATH = "/home/USB backup"
    const val USB_BACKUP_PATH = "/USB backup"

    // label color list
    const val LABEL_COLOR_LIST_NAME__SIX_COLUMN = "six_column"
    const val LABEL_COLOR_LIST_NAME__NINE_COLUMN = "nine_column"

    const val QUALIFIED_NAME__SHARING_PASSWORD = "sharing_password"
    const val QUALIFIED_NAME__SHARING_TOKEN = "sharing_token"

    const val PARAMETER_ONLINE_CONVERT = "online_convert"
    const val PARAMETER_GET_HEIC_WITHOUT_CONVERT = "get_heic_without_convert"
}
