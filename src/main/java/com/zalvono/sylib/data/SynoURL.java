package com.zalvono.sylib.data;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A server URL made from what the user typed: "host", "host:port", "host/alias" or a whole
 * "http(s)://host:port/path". A typed scheme wins over the preferred one; without a port the
 * scheme's given default is used. The path always ends with "/".
 */
public class SynoURL {
    private final URL mUrl;

    private SynoURL(URL url) {
        mUrl = url;
    }

    public URL getUrl() {
        return mUrl;
    }

    public static SynoURL composeValidURL(String input, boolean isHttps, int httpPort, int httpsPort) {
        String text = input == null ? "" : input.trim();
        boolean https = isHttps;
        String lower = text.toLowerCase();
        if (lower.startsWith("https://")) {
            https = true;
            text = text.substring("https://".length());
        } else if (lower.startsWith("http://")) {
            https = false;
            text = text.substring("http://".length());
        }
        int slash = text.indexOf('/');
        String hostPort = slash < 0 ? text : text.substring(0, slash);
        String path = slash < 0 ? "/" : text.substring(slash);
        if (!path.endsWith("/")) {
            path += "/";
        }
        String scheme = https ? "https" : "http";
        try {
            URL url = new URL(scheme + "://" + hostPort + path);
            if (url.getPort() == -1) {
                url = new URL(scheme, url.getHost(), https ? httpsPort : httpPort, path);
            }
            return new SynoURL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Not an address: " + input, e);
        }
    }
}
