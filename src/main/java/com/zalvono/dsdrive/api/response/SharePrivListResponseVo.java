/*
 * Reads one page of a member list: where it starts, how many members there are in all, and the
 * members themselves, each a user or a group with an id, name and nickname. Missing data reads as
 * offset 0 and total 0.
 */
package com.zalvono.dsdrive.api.response;

import com.google.gson.annotations.SerializedName;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

import java.util.List;

/** A page of the users and groups a file may be shared with. */
public class SharePrivListResponseVo extends BasicResponseVo {
    @SerializedName("data") private Data data;

    private static class Data {
        @SerializedName("offset") int offset;
        @SerializedName("total") int total;
        @SerializedName("items") List<MemberVo> items;
    }

    public int getOffset() {
        return data != null ? data.offset : 0;
    }

    public int getTotal() {
        return data != null ? data.total : 0;
    }

    /** Null when the reply holds no list. */
    public List<MemberVo> getList() {
        return data != null ? data.items : null;
    }

    public static class MemberVo {
        private static final String TYPE_USER = "user";
        private static final String TYPE_GROUP = "group";

        /**
         * Id is 0 when absent.
         */
        @SerializedName("id") private long id;
        @SerializedName("type") private String type;
        @SerializedName("name") private String name;
        @SerializedName("nickname") private String nickname;

        public long getId() {
            return id;
        }

        /**
         * An absent name or nickname reads as an empty string, never null.
         */
        public String getName() {
            return name != null ? name : "";
        }

        public String getNickname() {
            return nickname != null ? nickname : "";
        }

        /**
         * A type other than "user" or "group" makes both isUser and isGroup false.
         */
        public boolean isUser() {
            return TYPE_USER.equals(type);
        }

        public boolean isGroup() {
            return TYPE_GROUP.equals(type);
        }
    }
}
