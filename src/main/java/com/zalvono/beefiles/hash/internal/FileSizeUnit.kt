/*
 * Int size literals are multiplied by a Long base, so 2.GB is 2147483648 without Int overflow.
 */
package com.zalvono.beefiles.hash.internal

val Int.Bytes
    get() = this * FileUnit.B.base
val Int.KB
    get() = this * FileUnit.KB.base
val Int.MB
    get() = this * FileUnit.MB.base
val Int.GB
    get() = this * FileUnit.GB.base
