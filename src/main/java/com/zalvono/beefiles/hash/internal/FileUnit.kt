/*
 * Units whose base is 1024 raised to the power, recomputed on each access; MB gives 1048576.
 */
package com.zalvono.beefiles.hash.internal

enum class FileUnit(private val power: Int) {
  B(0),
  KB(1),
  MB(2),
  GB(3);

  val base: Long
    get() {
      var basic = 1L
      (0 until power).forEach { _ ->
        basic *= 1024
      }
      return basic
    }
}
