/*
 * Byte helpers for the signature output: Int and Long are written big-endian, toIntBytes keeps the
 * low bytes (512 gives 00 00 02 00), and hexString writes two hex digits per byte.
 */
package com.zalvono.beefiles.hash.internal

import java.nio.ByteBuffer

fun Int.toBytes(): ByteArray {
    return ByteBuffer.allocate(4).putInt(this).array()
}

fun Long.toIntBytes(size: Int = 4): ByteArray {
    return ByteBuffer.allocate(8).putLong(this).array().takeLast(size).toByteArray()
}

fun ByteArray.hexString(upperCase: Boolean = false): String {
    val sb = StringBuilder()
    val format = if (upperCase) "X" else "x"
    this.forEach {
        sb.append(String.format("%02$format", it))
    }
    return sb.toString()
}
