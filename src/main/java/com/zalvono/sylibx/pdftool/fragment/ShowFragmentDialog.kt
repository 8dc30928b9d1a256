package com.zalvono.sylibx.pdftool.fragment

/**
 * The dialog of [ShowFragment]: Back leaves object editing, then edit mode, and never closes the
 * viewer by itself.
 */
internal typealias ShowFragmentDialog = BackPressDialog
