package com.zalvono.dsdrive.model.data

import com.google.gson.JsonObject

/**
 * Settings as version 1 of the settings API lists them.
 */
class DriveSettingsV1(settings: JsonObject) : DriveSettingsInfo(settings)
