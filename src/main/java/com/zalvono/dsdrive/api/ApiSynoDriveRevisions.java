package com.zalvono.dsdrive.api;

import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo;
import com.zalvono.dsdrive.model.repository.FileRepositoryNet;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo;

import java.util.List;

/**
 * The revisions of Drive files, which also hold the items of the recycle bin:
 * `SYNO.SynologyDrive.Revisions` restore (back to where they were deleted from, as a server task)
 * and download (of a deleted item).
 */
public class ApiSynoDriveRevisions extends ApiRequest {

    public static final String API_NAME = "SYNO.SynologyDrive.Revisions";

    private static final String PARAM_KEY__FILES = "files";
    private static final String PARAM_KEY__ARCHIVE_NAME = "archive_name";
    private static final String PARAM_KEY__DOWNLOAD_TYPE = "download_type";

    public ApiSynoDriveRevisions() {
        super(API_NAME);
    }

    public ApiRequestCall<AsyncTaskResponseVo> setAsRestore(List<String> fileIdList) {
        setApiMethod(Method.RESTORE);
        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        return generateCall(AsyncTaskResponseVo.class);
    }

    /**
     * Downloads deleted items into downloadFileName; several items come as one archive of the
     * given name.
     */
    public ApiRequestCall<DownloadResponseVo> setAsDownload(List<String> fileIdList, String archiveName,
                                                            String downloadFileName,
                                                            FileRepositoryNet.DownloadType downloadType) {
        setApiMethod(Method.DOWNLOAD);
        putParam(PARAM_KEY__FILES, UtilsForApi.computeManyPathesById(fileIdList));
        if (archiveName != null && !archiveName.isEmpty()) {
            putParam(PARAM_KEY__ARCHIVE_NAME, archiveName);
        }
        putParam(PARAM_KEY__DOWNLOAD_TYPE, downloadType.getValue());
        mDownloadFileName = downloadFileName;
        return generateDownloadCall(DownloadResponseVo.class);
    }

    private enum Method implements AbstractApiRequest.Method {
        RESTORE("restore"),
        DOWNLOAD("download");

        private final String value;

        Method(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
