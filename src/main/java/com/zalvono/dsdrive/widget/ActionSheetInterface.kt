package com.zalvono.dsdrive.widget

/**
 * What the app's action sheets are filled with, whichever sheet shows them: a sheet's text button
 * rows are handed over as groups of [TextButton].
 */
interface ActionSheetInterface {
    interface TextButton
}
