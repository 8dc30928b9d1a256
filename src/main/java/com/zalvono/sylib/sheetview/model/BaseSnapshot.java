/*
 * Base for snapshots carrying a link id, content, an object id, a hash and an attachment list. It
 * answers attachment-hash lookups by id through a map built lazily from that list on first use,
 * and it reports whether the snapshot has what caching needs. Null hash and list values are turned
 * into empty results by the getters.
 */
package com.zalvono.sylib.sheetview.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseSnapshot {
    private String mLinkId;
    private String mContent;
    private String mObjectId;
    private String mHash;
    private List<Attachment> mAttachmentList;
    private HashMap<String, AttachmentProperty> mAttachmentMap;

    public BaseSnapshot(String linkId, String content, String objectId, String hash, List<Attachment> attachmentList) {
        mLinkId = linkId;
        mContent = content;
        mObjectId = objectId;
        mHash = hash;
        mAttachmentList = attachmentList;
    }

    public String getLinkId() {
        return mLinkId;
    }

    public String getContent() {
        return mContent;
    }

    public String getObjectId() {
        return mObjectId;
    }

    public String getHash() {
        // A null hash is reported as an empty string, so callers can compare without null checks.
        return mHash != null ? mHash : "";
    }

    public void setHash(String hash) {
        mHash = hash;
    }

    /**
     * An unknown id gives "", but a known attachment whose own hash is null gives null.
     */
    public String getAttachmentHash(String id) {
        AttachmentProperty a = getAttachmentMap().get(id);
        return a == null ? "" : a.getHash();
    }

    public List<Attachment> getAttachmentList() {
        // When the list is null a fresh empty list is returned on every call, so items added to it
        // are not kept.
        return mAttachmentList != null ? mAttachmentList : new ArrayList<Attachment>();
    }

    /**
     * Caching needs a non-empty hash and a list that is present; an empty list still counts.
     */
    public boolean supportCache() {
        return !TextUtils.isEmpty(mHash) && mAttachmentList != null;
    }

    /**
     * The map is built once from the list as it stands at the first lookup; later changes to that
     * list are not reflected.
     */
    private HashMap<String, AttachmentProperty> getAttachmentMap() {
        if (mAttachmentMap != null) {
            return mAttachmentMap;
        }

        mAttachmentMap = new HashMap<>();
        if (mAttachmentList != null) {
            for (Attachment a : mAttachmentList) {
                // Attachments without an id are skipped, and when ids repeat the later entry
                // replaces the earlier one.
                if (a.getId() != null) {
                    mAttachmentMap.put(a.getId(), new AttachmentProperty(a.getHash()));
                }
            }
        }
        return mAttachmentMap;
    }

    private class AttachmentProperty {
        String mHash;

        AttachmentProperty(String hash) {
            mHash = hash;
        }

        String getHash() {
            return mHash;
        }
    }
}
