package com.zalvono.dsdrive.api.response;

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

/** The appliance's answer to taking the links of several files away. */
public class BSAdvSharingDeleteResponseVo extends BasicResponseVo {
}
