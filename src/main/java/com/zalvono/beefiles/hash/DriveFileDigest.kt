/*
 * Computes a block signature and a whole-file MD4 hex hash for a file or an input stream. Data is
 * read in blocks sized by BlockSizeHelper from the input size, and each block yields a rolling
 * checksum plus the first 8 bytes of its MD4. These are packed behind a 12-byte header and
 * Base64-encoded. digest() drives doDigest() and closes the streams, abort() may be called from
 * another thread meanwhile, and an instance gives a result only once.
 */
package com.zalvono.beefiles.hash

import android.util.Base64
import com.zalvono.beefiles.hash.internal.BlockSizeHelper
import com.zalvono.beefiles.hash.internal.hexString
import com.zalvono.beefiles.hash.internal.toBytes
import com.zalvono.beefiles.hash.internal.toIntBytes
import com.zalvono.beefiles.hash.logger.HashLogger
import com.zalvono.sylibx.algorithm.checksum.RollingCheckSum
import com.zalvono.sylibx.algorithm.md4.NativeMD4
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class DriveFileDigest private constructor(inputFile: File?, originInputStream: InputStream?) {

  private var targetInputStream: InputStream? = originInputStream
  private val fileSize: Long
  private var targetFile: File? = inputFile

  /**
   * Volatile so that a call to abort() from another thread is seen by the read loop in doDigest().
   */
  @Volatile
  private var aborted: Boolean = false

  /**
   * Set once digest() ends, on success or failure; doDigest() then returns null, so a second
   * digest() call yields null.
   */
  @Volatile
  private var finished: Boolean = false

  init {
    if (inputFile == null && originInputStream == null) throw IllegalArgumentException("Must give a file or input stream (not null)")
    // This total picks the block size and is reported as the progress total; a stream's size comes
    // from available(), a file's from its length.
    fileSize = when {
      originInputStream != null -> originInputStream.available().toLong()
      inputFile != null -> inputFile.length()
      else -> throw IllegalArgumentException("Must give a file or input stream (not null)")
    }
  }

  constructor(file: File) : this(file, null)

  constructor(inputStream: InputStream) : this(null, inputStream)

  class Result(val signature: String, val hash: String)

  /**
   * Abort the digesting whenever possible when digest() is in progress
   */
  fun abort() {
    aborted = true
  }

  /**
   * Return null when aborted
   */
  fun digest(onProgress: ((transferredSize: Long, totalSize: Long) -> Unit)? = null): Result? {
    var targetStream: InputStream? = null
    var signature: Result? = null
    // Any throwable, not only an abort, makes digest() return null after both streams are closed.
    try {
      targetStream = getInputStream()
      signature = doDigest(targetStream, onProgress)
    } catch (t: Throwable) {
      finished = true
      targetStream.closeSilently()
      close()
      return null
    }
    finished = true
    targetStream.closeSilently()
    close()
    return signature
  }

  fun close() {
    targetInputStream?.closeSilently()
  }

  private fun InputStream?.closeSilently() {
    try {
      this?.close()
    } catch (t: Throwable) {
      // Ignore
    }
  }

  private fun getInputStream(): InputStream {
    return targetInputStream ?: let {
      targetFile?.let {
        FileInputStream(it)
      } ?: throw IllegalArgumentException("Must give a file or input stream (not null)")
    }
  }

  private fun doDigest(inputStream: InputStream, onProgress: ((transferredSize: Long, totalSize: Long) -> Unit)? = null): Result? {
    if (finished) {
      return null
    }
    val blockSize = BlockSizeHelper.getBlockSize(fileSize)
    val signatures = mutableListOf<ByteArray>()
    val startTime = System.currentTimeMillis()

    // The buffer is the smaller of 1 MB and the block size: for a 1 MB input the block is 512
    // bytes, and so is the buffer.
    val buffer = ByteArray(BUFFER_SIZE.coerceAtMost(blockSize).toInt())
    var transferred: Long = 0
    var tempBlockSize: Long = 0
    val wholeFileMD4 = NativeMD4()
    val md4 = NativeMD4()
    val checkSum = RollingCheckSum()

    // Appends this block's checksum bytes followed by 8 MD4 bytes, then resets the per-block
    // state; wholeFileMD4 keeps running across blocks.
    fun finishBlock() {
      signatures.add(checkSum.doFinal() + md4.digest().take(SYNO_DRIVE_HASH_SIZE))
      tempBlockSize = 0
      md4.reset()
      checkSum.reset()
    }

    onProgress?.invoke(transferred, fileSize)
    do {
      // The read length is capped at the bytes left in the current block, so no read crosses a
      // block boundary.
      val read = inputStream.read(buffer, 0, (blockSize - tempBlockSize).coerceAtMost(buffer.size.toLong()).toInt())

      if (read == -1) {
        break
      }
      if (aborted) {
        return null
      }

      wholeFileMD4.update(buffer, 0, read)
      md4.update(buffer, 0, read)
      checkSum.update(buffer, 0, read)
      tempBlockSize += read
      if (tempBlockSize == blockSize) {
        transferred += tempBlockSize
        finishBlock()
        onProgress?.invoke(transferred, fileSize)
      }
    } while (true)

    // A trailing partial block gets its own signature; empty input yields no signatures, only the
    // header.
    if (tempBlockSize != 0L) {
      transferred += tempBlockSize
      finishBlock()
      onProgress?.invoke(transferred, fileSize)
    }
    val endTime = System.currentTimeMillis() - startTime
    HashLogger.i("Digest", "FileSize : $fileSize, BlockSize : $blockSize, Time : $endTime ms")

    // Layout: 4-byte header, 4-byte big-endian block size, 4-byte hash size, then the block
    // signatures in order.
    val byteArrayOutputStream = ByteArrayOutputStream()
    byteArrayOutputStream.write(RSYNC_HEADER.toBytes()) // rsync header 0x72730136

    // block size: unsigned 32-bit
    byteArrayOutputStream.write(blockSize.toIntBytes())

    // syno drive hash size: unsigned 32-bit
    byteArrayOutputStream.write(SYNO_DRIVE_HASH_SIZE.toBytes())

    for (signature in signatures) {
      byteArrayOutputStream.write(signature)
    }
    val encodedBytes = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
    val hashCode = wholeFileMD4.digest().hexString()
    return Result(encodedBytes, hashCode)
  }

  companion object {
    private const val RSYNC_HEADER: Int = 0x72730136
    private const val SYNO_DRIVE_HASH_SIZE: Int = 8
    private const val BUFFER_SIZE: Long = 1 * 1024 * 1024 // MB
  }
}
