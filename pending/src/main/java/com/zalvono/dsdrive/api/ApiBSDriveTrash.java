package com.zalvono.dsdrive.api;

import com.zalvono.dsdrive.api.response.BSTrashEmptyResponseVo;
import com.zalvono.dsdrive.api.response.FileListResponseVo;
import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;

/**
 * Builds list and empty calls for the trash API.
 */
public class ApiBSDriveTrash extends ApiRequest {

    public static final String API_NAME = "SYNO.MangoDrive.Trash";

    private static final String METHOD_NAME__LIST = "list";
    private static final String PARAM_KEY__PATH = "path";
    private static final String PARAM_KEY__OFFSET = "offset";
    private static final String PARAM_KEY__LIMIT = "limit";
    private static final String PARAM_KEY__SORT_BY = "sort_by";
    private static final String PARAM_KEY__SORT_DIRECTION = "sort_direction";
    private static final String SORT_BY__NAME = "name";
    private static final String SORT_BY__SIZE = "size";
    private static final String SORT_BY__MTIME = "mtime";
    private static final String SORT_BY__OWNER = "owner_name";
    private static final String SORT_BY__TYPE = "type";
    private static final String SORT_BY__ATIME = "atime";
    private static final String SORT_DIRECTION__ASC = "asc";
    private static final String SORT_DIRECTION__DESC = "desc";

    private enum Method implements AbstractApiRequest.Method {
        LIST(METHOD_NAME__LIST),
        /**
         * METHOD_NAME__EMPTY is declared further down, but as a compile-time string constant it is
         * inlined here, so the order is fine.
         */
        EMPTY(METHOD_NAME__EMPTY);
        private String s;
        Method(String s) {
            this.s = s;
        }

        @Override
        public String toString() {
            return s;
        }
    }

    public static final String RECYCLE_BIN_ROOT_PATH = "";
    private static final String PARAM_KEY__FILES = "files";
    private static final String METHOD_NAME__EMPTY = "empty";

    public ApiBSDriveTrash() {
        super(API_NAME);
    }

    public ApiRequestCall<FileListResponseVo> setAsList(SortConfig sortConfig, String folderId, int offset, int limit) {
        setApiMethod(Method.LIST);
        // A null or empty folderId lists the recycle-bin root instead of resolving a path by id.
        putParam(PARAM_KEY__PATH, (folderId == null || folderId.isEmpty() ) ? RECYCLE_BIN_ROOT_PATH: UtilsForApi.computePathById(folderId));
        putParam(PARAM_KEY__OFFSET, offset);
        putParam(PARAM_KEY__LIMIT, limit);

        putParamsForSort(sortConfig);

        return generateCall(FileListResponseVo.class);
    }

    /**
     * Direction and sort key are set independently. The first matching flag wins, and when no flag
     * matches, that key is left out of the request.
     */
    private void putParamsForSort(SortConfig sortConfig) {

        // Order direction
        if (sortConfig.isDirAsc()) {
            putParam(PARAM_KEY__SORT_DIRECTION, SORT_DIRECTION__ASC);
        } else if (sortConfig.isDirDesc()) {
            putParam(PARAM_KEY__SORT_DIRECTION, SORT_DIRECTION__DESC);
        }

        // SortBy
        if (sortConfig.isByName()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__NAME);
        } else if (sortConfig.isByMtime()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__MTIME);
        } else if (sortConfig.isByAtime()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__ATIME);
        } else if (sortConfig.isByType()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__TYPE);
        } else if (sortConfig.isByOwner()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__OWNER);
        } else if (sortConfig.isBySize()) {
            putParam(PARAM_KEY__SORT_BY, SORT_BY__SIZE);
        }
    }

    /**
     * Unlike setAsList, a null folder id adds no path parameter at all rather than the root path,
     * and an empty id is not special-cased.
     */
    public ApiRequestCall<BSTrashEmptyResponseVo> setAsEmpty(String currentFolderId) {
        setApiMethod(Method.EMPTY);
        if (currentFolderId != null) {
            putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(currentFolderId));
        }
        return generateCall(BSTrashEmptyResponseVo.class);
    }
}
