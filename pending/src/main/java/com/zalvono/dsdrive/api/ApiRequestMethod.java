package com.zalvono.dsdrive.api;

import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;

/**
 * Marker type for request method enums; adds nothing to the base interface.
 */
public interface ApiRequestMethod extends AbstractApiRequest.Method {

}
