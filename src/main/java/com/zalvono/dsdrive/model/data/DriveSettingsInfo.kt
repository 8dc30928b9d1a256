package com.zalvono.dsdrive.model.data

import com.google.gson.JsonObject

/**
 * The Drive settings of the server, as the settings API of one version lists them.
 */
abstract class DriveSettingsInfo(val settings: JsonObject)
