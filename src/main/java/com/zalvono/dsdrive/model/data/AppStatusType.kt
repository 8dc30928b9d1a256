/*
 * The two kinds of AppStatus message: information or error.
 */
package com.zalvono.dsdrive.model.data

enum class AppStatusType {
    Info, Error
}
