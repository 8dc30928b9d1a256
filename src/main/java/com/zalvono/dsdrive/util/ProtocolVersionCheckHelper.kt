/*
 * Compares a server's reported protocol version against the range this client supports and
 * classifies the result. Each version becomes one integer, major times 1000 plus minor, and
 * calculateCompatibility checks that integer against the supported maximum and minimum. A null
 * info object counts as compatible. When an Office protocol version is present, the Drive and
 * Office results are merged with CompatibleResult's plus operator.
 */
package com.zalvono.dsdrive.util

import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.model.data.BSSystemCompatibilityInfo
import com.zalvono.dsdrive.model.data.CompatibleResult
import com.zalvono.dsdrive.model.data.DriveInfo
import com.zalvono.dsdrive.model.data.OfficeInfo
import com.zalvono.dsdrive.model.data.ProtocolVersion

object ProtocolVersionCheckHelper {

    fun checkBSSystemCompatibility(bsSystemCompatibilityInfo: BSSystemCompatibilityInfo?): CompatibleResult {
        if (bsSystemCompatibilityInfo == null) {
            return CompatibleResult.COMPATIBLE
        }
        val maxVersion = KtUtils.getVersion(SynologyCompat.BS_PROTOCOL_VERSION)
        val minVersion = KtUtils.getVersion(SynologyCompat.BS_PROTOCOL_MIN_VERSION)
        val serverVersion = listOf(bsSystemCompatibilityInfo.major, bsSystemCompatibilityInfo.minor)
        return calculateCompatibility(serverVersion, maxVersion, minVersion)
    }

    fun checkDriveCompatibility(driveVer: DriveInfo?, officeVer: OfficeInfo?): CompatibleResult {
        if (driveVer == null) {
            return CompatibleResult.COMPATIBLE
        }
        return if (officeVer == null || officeVer.protocolVersion == null) {
            checkDriveCompatibility(driveVer.protocolVersion)
        } else {
            checkDriveCompatibility(driveVer.protocolVersion) + checkOfficeCompatibility(officeVer.protocolVersion)
        }
    }

    private fun checkDriveCompatibility(driveVer: ProtocolVersion): CompatibleResult {
        val maxVersion = KtUtils.getVersion(SynologyCompat.DRIVE_PROTOCOL_VERSION)
        val minVersion = KtUtils.getVersion(SynologyCompat.DRIVE_PROTOCOL_MIN_VERSION)
        return calculateCompatibility(driveVer.versionList, maxVersion, minVersion)
    }

    private fun checkOfficeCompatibility(officeVer: ProtocolVersion): CompatibleResult {
        val maxVersion = KtUtils.getVersion("1.2")
        val minVersion = KtUtils.getVersion("1.0")
        return calculateCompatibility(officeVer.versionList, maxVersion, minVersion)
    }

    /**
     * A list with fewer than two elements gives 0. Elements after the minor are ignored, so 1.2.5
     * and 1.2 give the same value.
     */
    private fun List<Int>.combineValue(): Int {
        if (this.size < 2) {
            return 0
        }
        return this[0] * MAJOR_STEP + this[1]
    }

    private fun calculateCompatibility(server: List<Int>, max: List<Int>, min: List<Int>): CompatibleResult {
        val serverVersion = server.combineValue()
        val maxVersion = max.combineValue()
        val minVersion = min.combineValue()

        return when {
            serverVersion > maxVersion -> {
                // Example: server 2.3 gives 2003 against a maximum of 1.2, which gives 1002, and
                // the gap of 1001 yields MAJOR. Server 1.5 gives 1005, only 3 above, and yields
                // MINOR. A minor number at least 500 above the maximum's, within the same major,
                // also yields MAJOR.
                if (serverVersion - maxVersion >= 500) {
                    CompatibleResult.MAJOR
                } else {
                    CompatibleResult.MINOR
                }
            }
            // Checked only after the maximum, so a version above the maximum is never reported as
            // SERVER_OLD.
            serverVersion < minVersion -> CompatibleResult.SERVER_OLD
            else -> CompatibleResult.COMPATIBLE
        }
    }

    private const val MAJOR_STEP = 1000
}
