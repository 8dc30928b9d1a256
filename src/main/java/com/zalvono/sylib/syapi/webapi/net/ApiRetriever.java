package com.zalvono.sylib.syapi.webapi.net;

/**
 * Gives the server's info of an API by name, or null when the server does not offer it.
 */
public interface ApiRetriever {
    Api retrieveApi(String apiName);
}
