package com.zalvono.sylibx.algorithm.checksum

/**
 * Calculate checksum.
 */
class RollingCheckSum {

    @Suppress("ArrayInDataClass")
    // byte[] checksumContext
    private var checksumContext: ByteArray = nativeInit()

    private var isFinalized = false

    /**
     * Updates the calculation with the input byte.
     * @param b the input byte
     */
    @Synchronized
    fun update(b: Byte) {
        update(byteArrayOf(b))
    }

    /**
     * Updates the calculation with the input byte array.
     * @param input the input byte array
     */
    @Synchronized
    fun update(input: ByteArray) {
        update(input, 0, input.size)
    }

    /**
     * Updates the calculation with the input byte array starting from `offset` to (`offset + len`).
     * @param input the input byte array
     * @param offset the starting index of input array
     * @param len the length of data to be used in byte array
     */
    @Synchronized
    fun update(input: ByteArray, offset: Int, len: Int) {
        checkStatus()
        // When the whole array is used it is passed as is; otherwise the range is copied so the
        // native side always receives data starting at index 0 with length len.
        val inputToUpdate = if (offset == 0 && len == input.size) {
            input
        } else {
            input.slice(offset until (offset + len)).toByteArray()
        }
        nativeUpdate(checksumContext, inputToUpdate, len)
    }

    /**
     * After calling this method, the instance will be finalized and cannot be reused.
     * You can still use [reset] to reset the instance to reuse.
     * @return Calculated checksum byte array. The length of the byte array is 4.
     */
    @Synchronized
    fun doFinal(): ByteArray {
        checkStatus()
        val checksum = ByteArray(CHECKSUM_LENGTH)
        nativeDoFinal(checksumContext, checksum)
        // Set only after nativeDoFinal returns, so if the native call throws, the instance stays
        // usable.
        isFinalized = true
        return checksum
    }

    /**
     * Reset the status to reuse this instance.
     */
    @Synchronized
    fun reset() {
        isFinalized = false
        // Clears the native context as well as the flag, so the next update starts a fresh
        // checksum.
        nativeReset(checksumContext)
    }

    private external fun nativeInit(): ByteArray

    private external fun nativeUpdate(jContext: ByteArray, input: ByteArray, size: Int)

    private external fun nativeReset(jContext: ByteArray)

    private external fun nativeDoFinal(jContext: ByteArray, checksum: ByteArray)

    @Synchronized
    private fun checkStatus() {
        if (isFinalized) {
            throw IllegalStateException("Checksum is finalized, call reset() before reuse")
        }
    }

    companion object {
        private const val CHECKSUM_LENGTH = 4

        init {
            // Runs as part of class initialization, before any instance exists, so nativeInit in
            // the field initializer can be resolved.
            System.loadLibrary("rollingchecksum")
        }
    }
}
