package com.zalvono.dsdrive.model.exception

/** The USB device that held the folder on screen is no longer plugged into the server. */
class ExternalDeviceNotExistException : Exception("The external device no longer exists")
