package com.zalvono.sylibx.algorithm.md4

/**
 * MD4 digest implemented by native code.
 */
class NativeMD4 {

    @Suppress("ArrayInDataClass")
    // byte[] md4Context
    private val md4Context = initMD4()

    private var isDigested = false

    /**
     * Updates the digest with the input byte.
     * @param b the input byte
     */
    @Synchronized
    fun update(b: Byte) {
        update(byteArrayOf(b))
    }

    /**
     * Updates the digest with the input byte array.
     * @param input the input byte array
     */
    @Synchronized
    fun update(input: ByteArray) {
        update(input, 0, input.size)
    }

    /**
     * Updates the digest with the input byte array starting from `offset` to (`offset + len`).
     * @param input the input byte array
     * @param offset the starting index of input array
     * @param len the length of data to be used in byte array
     */
    @Synchronized
    fun update(input: ByteArray, offset: Int, len: Int) {
        checkStatus()
        // Avoids a copy for the common whole-array case; a sub-range is copied so the native side
        // reads from index 0 with length len.
        val inputToUpdate = if (offset == 0 && len == input.size) {
            input
        } else {
            input.slice(offset until (offset + len)).toByteArray()
        }
        updateMD4(md4Context, inputToUpdate, len)
    }

    /**
     * After calling this method, the instance is marked as digested and [reset] must be called before reuse.
     * @return calculated MD4 digest. The length of the byte array is 16.
     */
    @Synchronized
    fun digest(): ByteArray {
        checkStatus()
        val md4Digest = ByteArray(MD4_DIGEST_LENGTH)
        doFinalMD4(md4Context, md4Digest)
        // Set after doFinalMD4 succeeds, so a failure there leaves the instance still updatable.
        isDigested = true
        return md4Digest
    }

    /**
     * Reset the status to reuse this instance.
     */
    @Synchronized
    fun reset() {
        isDigested = false
        // Resets the native context too, so the next update starts a new digest.
        resetMD4(md4Context)
    }

    private external fun initMD4(): ByteArray

    private external fun updateMD4(md4Context: ByteArray, input: ByteArray, size: Int)

    private external fun resetMD4(md4Context: ByteArray)

    private external fun doFinalMD4(md4Context: ByteArray, md4Digest: ByteArray)

    @Synchronized
    private fun checkStatus() {
        if (isDigested) {
            throw IllegalStateException("MD4 has been digested, call reset before reuse")
        }
    }

    companion object {
        private const val MD4_DIGEST_LENGTH = 16

        init {
            // Loaded during class initialization, before initMD4 runs in any constructor.
            System.loadLibrary("synonativemd4")
        }
    }
}
