package com.zalvono.beefiles.hash.logger

import android.util.Log

object HashLogger {
  private const val TAG = "FileHash"

  /**
   * For anchor "Digest" and msg "done" this logs "[Digest] done".
   */
  fun i(anchor: String, msg: String) {
    Log.i(TAG, "[$anchor] $msg")
  }
}
