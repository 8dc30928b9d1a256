/*
 * Holds the root and task folder paths resolved by a display rule.
 */
package com.zalvono.dsdrive.model.manager.beestation

data class DisplayPath(val rootPath: String, val taskPath: String)
