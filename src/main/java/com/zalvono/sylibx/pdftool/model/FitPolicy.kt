/*
 * Enumerates the fit choices: width, height, or both dimensions.
 */
package com.zalvono.sylibx.pdftool.model

enum class FitPolicy {
    WIDTH, HEIGHT, BOTH
}
