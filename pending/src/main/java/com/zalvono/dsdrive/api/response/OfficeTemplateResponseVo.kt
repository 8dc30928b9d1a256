package com.zalvono.dsdrive.api.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import org.json.JSONException

class OfficeTemplateResponseVo : BasicResponseVo() {
    /**
     * Private, so callers read it through getInfo().
     */
    private var data: OfficeTemplateInfoVo? = null

    fun getInfo(): OfficeTemplateInfoVo? {
        return data
    }

    class OfficeTemplateInfoVo {
        var title: String? = null

        @SerializedName("link_id")
        var linkId: String? = null

        @SerializedName("perm")
        var permission: String? = null

        @SerializedName("object_id")
        var objectId: String? = null

        @SerializedName("ntype")
        var type: String? = null

        var acl: ACLVo? = null

        /**
         * Rebuilt on every read; empty when acl or dsm_user is missing.
         */
        val userPermMap: Map<String, String>
            get() {
                val userMap = HashMap<String, String>()
                if (acl != null && acl?.dsmUser != null) {
                    // The keys are user ids, but the result is keyed by username.
                    for (userId in acl!!.dsmUser!!.keySet() ?: emptySet()) {
                        try {
                            if (acl?.dsmUser != null) {
                                // An id whose value is null is skipped.
                                val user = acl!!.dsmUser!!.get(userId)?.asJsonObject ?: continue
                                val username = user.get("name").asString
                                val perm = user.get("perm").asString
                                // If two ids share a name, the later one in iteration order
                                // overwrites the earlier.
                                userMap[username] = perm
                            }
                        } catch (e: JSONException) { /* ignore failure */
                        }

                    }
                }
                return userMap
            }

        class ACLVo {
            @SerializedName("dsm_user")
            var dsmUser: JsonObject? = null
                private set
        }
    }
}
