/*
 * Builds Drive and Office info objects from a JSON fragment that holds only mobile_compatibility
 * major and minor, and feeds pairs of them to ProtocolVersionCheckHelper.checkDriveCompatibility
 * to pin the result for each case. Both a null Office info and an Office info built from null data
 * are accepted by the helper.
 */
package com.zalvono.dsdrive.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zalvono.dsdrive.api.response.DriveInfoResponseVo;
import com.zalvono.dsdrive.api.response.OfficeInfoResponseVo;
import com.zalvono.dsdrive.model.data.CompatibleResult;
import com.zalvono.dsdrive.model.data.DriveInfo;
import com.zalvono.dsdrive.model.data.OfficeInfo;

import org.junit.Test;

/**
 * The protocol rule: a newer server is MAJOR from a gap of 500 on (else MINOR), an older one
 * SERVER_OLD, and Drive and Office results together give the farther apart.
 */
public class ProtocolVersionCheckHelperTest {
    private static final Gson GSON = new Gson();
    /**
     * Filled with major, then minor; Gson parses it into the response data classes, the same path
     * a server reply takes.
     */
    private static final String PROTOCOL = "{\"mobile_compatibility\":{\"major\":%d,\"minor\":%d}}";

    private static DriveInfo drive(int major, int minor) {
        return new DriveInfo(GSON.fromJson(String.format(PROTOCOL, major, minor), DriveInfoResponseVo.DataVo.class));
    }

    private static OfficeInfo office(int major, int minor) {
        return new OfficeInfo(GSON.fromJson(String.format(PROTOCOL, major, minor), OfficeInfoResponseVo.DataVo.class));
    }

    private static CompatibleResult check(DriveInfo drive, OfficeInfo office) {
        return ProtocolVersionCheckHelper.INSTANCE.checkDriveCompatibility(drive, office);
    }

    @Test
    public void theGapDecidesAndTheFartherResultWins() {
        // At major 1, minor 499 gives MINOR and minor 500 gives MAJOR, so the MAJOR threshold is
        // inclusive at 500.
        assertEquals(CompatibleResult.MINOR, check(drive(1, 499), null));
        assertEquals(CompatibleResult.MAJOR, check(drive(1, 500), null));
        assertEquals(CompatibleResult.SERVER_OLD, check(drive(0, 9), null));
        assertEquals(CompatibleResult.COMPATIBLE, check(drive(1, 0), office(1, 2)));
        // For Office, going from minor 2 to minor 3 at major 1 turns COMPATIBLE into MINOR, and
        // that MINOR outranks the COMPATIBLE Drive result.
        assertEquals(CompatibleResult.MINOR, check(drive(1, 0), office(1, 3)));
        // When Office alone is too old, SERVER_OLD decides the pair.
        assertEquals(CompatibleResult.SERVER_OLD, check(drive(1, 1), office(0, 9)));
        assertEquals(CompatibleResult.MAJOR, check(drive(2, 0), new OfficeInfo(null)));
    }
}
