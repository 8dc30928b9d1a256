package com.zalvono.dsdrive.model.data

import com.google.gson.JsonObject

/**
 * Settings as version 2 and later of the settings API list them.
 */
class DriveSettings(settings: JsonObject) : DriveSettingsInfo(settings)
