package com.zalvono.sylib.syapi.webapi.vos.response;

/**
 * The answer of a download, whose body went to the call's target file. A JSON answer in its place
 * is an error and is parsed as the common frame.
 */
public class DownloadResponseVo extends BasicResponseVo {
}
