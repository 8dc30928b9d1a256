package com.zalvono.dsdrive.api.response;

import com.google.gson.annotations.SerializedName;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

/** The answer of the advanced-sharing calls: the file's link settings, null when the reply has none. */
public class AdvSharingGetResponseVo extends BasicResponseVo {
    @SerializedName("data") private ProtectionLinkDataVo data;

    public ProtectionLinkDataVo getData() {
        return data;
    }
}
