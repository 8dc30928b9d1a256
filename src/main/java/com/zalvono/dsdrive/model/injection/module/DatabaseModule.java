/*
 * Binds the Room document-id database, its DAO and two box objects for injection. The DAO comes
 * from whichever database the graph supplies, and each box comes from its class's getInstance with
 * the Context and AppInfoHelper.
 */
package com.zalvono.dsdrive.model.injection.module;

import android.content.Context;

import androidx.room.Room;

import com.zalvono.dsdrive.model.manager.AppInfoHelper;
import com.zalvono.dsdrive.objbox.boxes.BSUserBox;
import com.zalvono.dsdrive.objbox.boxes.TimelineBox;
import com.zalvono.dsdrive.room.DocumentIdDao;
import com.zalvono.dsdrive.room.DocumentIdDatabase;

import javax.inject.Singleton;

import dagger.Provides;

@dagger.Module
public class DatabaseModule {
    private DocumentIdDatabase mDocumentIdDatabase;

    @Singleton
    @Provides
    synchronized DocumentIdDatabase provideMyDatabase(Context context) {
        // The synchronized method and this null check let concurrent first calls on one module
        // instance build the database just once.
        if (mDocumentIdDatabase == null) {
            mDocumentIdDatabase = Room.databaseBuilder(context, DocumentIdDatabase.class, DocumentIdDatabase.NAME).build();
        }
        return mDocumentIdDatabase;
    }

    @Provides
    DocumentIdDao provideUserDao(DocumentIdDatabase database) {
        return database.documentIdDao();
    }

    @Provides
    TimelineBox provideTimelineBox(Context context, AppInfoHelper appInfoHelper) {
        return TimelineBox.getInstance(context, appInfoHelper);
    }

    @Provides
    BSUserBox provideBSUserBox(Context context, AppInfoHelper appInfoHelper) {
        return BSUserBox.getInstance(context, appInfoHelper);
    }
}
