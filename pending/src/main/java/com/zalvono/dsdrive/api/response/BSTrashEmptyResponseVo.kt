package com.zalvono.dsdrive.api.response

import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

class BSTrashEmptyResponseVo : BasicResponseVo() {
    var data: DataVo? = null
        private set

    class DataVo {
        /**
         * Each source carries its own optional task, and a source left out stays null, so each
         * needs a null check.
         */
        @SerializedName("mydrive") // My Drive
        var myDriveAsyncTask: AsyncTaskVo? = null
            private set

        /**
         * Keys are case-sensitive, so this must match "BeeCamera" exactly.
         */
        @SerializedName("BeeCamera")
        var beeCamAsyncTask: AsyncTaskVo? = null
            private set

        @SerializedName("PlexMediaLibrary") // Plex Media Library
        var plexAsyncTask: AsyncTaskVo? = null
            private set

        class AsyncTaskVo {
            @SerializedName("async_task_id")
            var asyncTaskId: String? = null
                private set
        }
    }
}
