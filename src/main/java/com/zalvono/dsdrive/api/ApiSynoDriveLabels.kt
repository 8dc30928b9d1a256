/*
 * Builds calls that list, create, update, reorder and delete labels on the labels API. Each public
 * method picks an entry of the private Method enum, adds parameters and generates a typed call.
 * Listing and creating cap the version at VERSION_SUPPORT_COLLECTION, while update and delete set
 * no version computer. Personal labels use the fixed type "personal_label", and collections take
 * their type from FileGroup.labelTypeValue. Colors are sent as "#"-prefixed hex strings built from
 * the low 24 bits of an Int.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.LabelCreateResponseVo
import com.zalvono.dsdrive.api.response.LabelListResponseVo
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

import java.util.Locale

class ApiSynoDriveLabels : ApiRequest(API_NAME) {

    /**
     * Lists personal labels only, because the type is hard-coded rather than taken from a
     * FileGroup.
     */
    fun setAsList(): ApiRequestCall<LabelListResponseVo> {
        // min(2, maxVersion): a server at version 3 gets 2, and a server at 1 gets 1.
        return setApiMethod(Method.LIST)
                .setVersionComputer { api -> Math.min(VERSION_SUPPORT_COLLECTION, api.maxVersion) }
                .putParam(PARAM_KEY__TYPE, "personal_label")
                .generateCall(LabelListResponseVo::class.java)
    }

    /**
     * Sends the same request as setAsList, but the type parameter comes from the group's
     * labelTypeValue.
     */
    fun setAsListCollection(group: FileGroup): ApiRequestCall<LabelListResponseVo> {
        return setApiMethod(Method.LIST)
                .setVersionComputer { api -> Math.min(VERSION_SUPPORT_COLLECTION, api.maxVersion) }
                .putParam(PARAM_KEY__TYPE, group.labelTypeValue)
                .generateCall(LabelListResponseVo::class.java)
    }

    /**
     * Creates a personal label, and the color is always sent. The color is masked to its low 24
     * bits and formatted with "#%06X", so the ARGB value 0xFF3366CC becomes "#3366CC" and 0x0000FF
     * becomes "#0000FF"; any alpha byte is dropped.
     */
    fun setAsCreate(name: String, color: Int): ApiRequestCall<LabelCreateResponseVo> {
        return setApiMethod(Method.CREATE)
                .setVersionComputer { api -> Math.min(VERSION_SUPPORT_COLLECTION, api.maxVersion) }
                .putParam(PARAM_KEY__TYPE, "personal_label")
                .putParam(PARAM_KEY__NAME, name)
                .putParam(PARAM_KEY__COLOR, String.format(Locale.ENGLISH, PATTERN_COLOR, color and COLOR_MASK))
                .generateCall(LabelCreateResponseVo::class.java)
    }

    /**
     * Collection variant of setAsCreate: the type comes from the group, and the color parameter is
     * left out entirely when color is null.
     */
    fun setAsCreateCollection(group: FileGroup, name: String, color: Int?): ApiRequestCall<LabelCreateResponseVo> {
        return setApiMethod(Method.CREATE)
                .setVersionComputer { api -> Math.min(VERSION_SUPPORT_COLLECTION, api.maxVersion) }
                .putParam(PARAM_KEY__TYPE, group.labelTypeValue)
                .putParam(PARAM_KEY__NAME, name)
                .apply {
                    // Inside apply, putParam acts on the request being built, so the color is
                    // added only for a non-null value, with the same masking and format as
                    // setAsCreate.
                    color?.let {
                        putParam(PARAM_KEY__COLOR, String.format(Locale.ENGLISH, PATTERN_COLOR, it and COLOR_MASK))
                    }
                }
                .generateCall(LabelCreateResponseVo::class.java)
    }

    /**
     * Renames a label by id. color defaults to null, and then no color parameter is sent.
     */
    fun setAsUpdate(labelId: String, name: String, color: Int? = null): ApiRequestCall<LabelCreateResponseVo> {
        return setApiMethod(Method.UPDATE)
                .putParam(PARAM_KEY__LABEL_ID, labelId)
                .putParam(PARAM_KEY__NAME, name)
                .apply {
                    color?.let {
                        putParam(PARAM_KEY__COLOR, String.format(Locale.ENGLISH, PATTERN_COLOR, it and COLOR_MASK))
                    }
                }
                .generateCall(LabelCreateResponseVo::class.java)
    }

    /**
     * Sends an update that carries the label id and, when given, the new position.
     */
    fun setAsUpdatePosition(labelId: String, position: Int): ApiRequestCall<LabelCreateResponseVo> {
        return setApiMethod(Method.UPDATE)
                .putParam(PARAM_KEY__LABEL_ID, labelId)
                .apply {
                    // Any negative position, such as -1, leaves the parameter out, while 0 and
                    // above are sent as they are.
                    if (position > -1) {
                        putParam(PARAM_KEY__POSITION, position)
                    }
                }
                .generateCall(LabelCreateResponseVo::class.java)
    }

    /**
     * Deletes by label id, and the reply is typed only as a basic result with no label data.
     */
    fun setAsDelete(labelId: String): ApiRequestCall<BasicResponseVo> {
        return setApiMethod(Method.DELETE)
                .putParam(PARAM_KEY__LABEL_ID, labelId)
                .generateCall(BasicResponseVo::class.java)
    }

    /**
     * Each entry's toString yields the method name sent with the request; for example, UPDATE
     * gives "update".
     */
    private enum class Method(private val value: String) : ApiRequestMethod {
        LIST(METHOD_NAME__LIST),
        CREATE(METHOD_NAME__CREATE),
        UPDATE(METHOD_NAME__UPDATE),
        DELETE(METHOD_NAME__DELETE);

        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.Labels"

        const val VERSION_SUPPORT_COLLECTION = 2

        private const val METHOD_NAME__LIST = "list"
        private const val METHOD_NAME__CREATE = "create"
        private const val METHOD_NAME__UPDATE = "update"
        private const val METHOD_NAME__DELETE = "delete"

        private const val PARAM_KEY__TYPE = "type"
        private const val PARAM_KEY__LABEL_ID = "label_id"
        private const val PARAM_KEY__NAME = "name"
        private const val PARAM_KEY__COLOR = "color"
        private const val PARAM_KEY__POSITION = "position"

        /**
         * Six uppercase hex digits, zero-padded, after a "#".
         */
        private const val PATTERN_COLOR = "#%06X"
        /**
         * Keeps the lower 24 bits and clears the top byte before formatting.
         */
        private const val COLOR_MASK = 0xFFFFFF
    }
}
