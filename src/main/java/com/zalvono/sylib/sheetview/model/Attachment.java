/*
 * Holds one file attachment as an id, a hash and a size, mapped to and from JSON by Gson.
 */
package com.zalvono.sylib.sheetview.model;

import com.google.gson.annotations.SerializedName;

public class Attachment {
    @SerializedName("file_id")
    private String mFileId;

    /**
     * Gson reads either a "hash" or a "name" key into this field, but it always writes the value
     * back under "hash".
     */
    @SerializedName(value = "hash", alternate = "name")
    private String mHash;

    @SerializedName("size")
    private long mSize;

    public Attachment(String id, String hash, long size) {
        mFileId = id;
        mHash = hash;
        mSize = size;
    }

    public long getSize() {
        return mSize;
    }

    public String getId() {
        return mFileId;
    }

    public String getHash() {
        return mHash;
    }
}
