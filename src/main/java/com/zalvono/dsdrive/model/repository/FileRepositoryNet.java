package com.zalvono.dsdrive.model.repository;

import javax.inject.Inject;

/**
 * Network side of the file repository: runs the Drive file works for the screens.
 */
public class FileRepositoryNet {

    /**
     * Why a file is downloaded, sent as the download request's download_type.
     */
    public enum DownloadType {
        PREVIEW("preview");

        private final String mValue;

        DownloadType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    @Inject
    public FileRepositoryNet() {
    }
}
