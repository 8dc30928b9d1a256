/*
 * Maps an input size to a block size; each tier is four times the last and boundaries are
 * inclusive, so exactly 512 KB gives 128 bytes and one byte more gives 512 bytes.
 */
package com.zalvono.beefiles.hash.internal

import java.io.File
import java.io.InputStream

object BlockSizeHelper {
  fun getBlockSize(inputStream: InputStream): Long {
    return getBlockSize(inputStream.available().toLong())
  }

  fun getBlockSize(file: File): Long {
    return getBlockSize(file.length())
  }

  fun getBlockSize(fileSize: Long): Long {
    return when {
      fileSize <= 512.KB -> 128.Bytes
      fileSize <= 2.MB -> 512.Bytes
      fileSize <= 8.MB -> 2.KB
      fileSize <= 32.MB -> 8.KB
      fileSize <= 128.MB -> 32.KB
      fileSize <= 512.MB -> 128.KB
      fileSize <= 2.GB -> 512.KB
      fileSize <= 8.GB -> 2.MB
      else -> 8.MB
    }
  }
}
