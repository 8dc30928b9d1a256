package com.zalvono.dsdrive.api.response;

/** The appliance's answer to reading a file's link settings (first version of its sharing API). */
public class BSAdvSharingGetResponseVo extends AdvSharingGetResponseVo {
}
