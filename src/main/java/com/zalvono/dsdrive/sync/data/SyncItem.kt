package com.zalvono.dsdrive.sync.data

import java.io.Serializable

/**
 * The sync state of one synced file or task. A local-file DataSource carries it and keeps it in its
 * bundle, so it is serializable; its state members come with the sync part that reads them.
 */
class SyncItem : Serializable
