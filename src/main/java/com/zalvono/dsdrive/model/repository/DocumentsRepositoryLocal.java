/*
 * Tells the system that the document provider's set of roots has changed, using an injected
 * Context.
 */
package com.zalvono.dsdrive.model.repository;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import javax.inject.Inject;

public class DocumentsRepositoryLocal {
    @Inject
    Context mContext;

    @Inject
    public DocumentsRepositoryLocal() {
    }

    public void notifyRootsChanged() {
        Uri uri = DocumentsContract.buildRootsUri("com.zalvono.bee.drive.cn.documents");
        // Observers of this roots URI reload it; a null observer argument excludes no one.
        // mContext must already be injected, or this call throws.
        mContext.getContentResolver().notifyChange(uri, null);
    }
}
