/*
 * Turns ids into the path strings the API accepts: a value starting with "/" passes through, and
 * any other value gets an "id:" or "link:" prefix.
 */
package com.zalvono.dsdrive.api;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.List;

public class UtilsForApi {
    /**
     * Copies the lazy transformed view into a new ArrayList, e.g. ["/a", "7"] gives ["/a",
     * "id:7"].
     */
    public static final List<String> computeManyPathesById(final List<String> fileIds) {
        return new ArrayList<String>(Collections2.transform(fileIds, new Function<String, String>() {
            @Override
            public String apply(String fileId) {
                return computePathById(fileId);
            }
        }));
    }

    public static final String computePathById(final String fileId) {
        return fileId.startsWith("/") ? fileId : "id:" + fileId;
    }

    public static final String computePathByLink(final String linkId) {
        return linkId.startsWith("/") ? linkId : "link:" + linkId;
    }
}
