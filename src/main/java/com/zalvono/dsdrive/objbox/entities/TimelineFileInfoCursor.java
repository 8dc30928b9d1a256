/*
 * Writes TimelineFileInfo entities into an ObjectBox store with a single collect call per put,
 * then stores the returned id on the entity. getId and the nested factory work as in BSUserCursor.
 */
package com.zalvono.dsdrive.objbox.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TimelineFileInfoCursor extends Cursor<TimelineFileInfo> {
    private static final TimelineFileInfo_.TimelineFileInfoIdGetter ID_GETTER = TimelineFileInfo_.__ID_GETTER;

    private static final int __ID_fileId = TimelineFileInfo_.fileId.id;
    private static final int __ID_name = TimelineFileInfo_.name.id;
    private static final int __ID_modifyTimeSec = TimelineFileInfo_.modifyTimeSec.id;

    public TimelineFileInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TimelineFileInfo_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(TimelineFileInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given entity in the box (aka persist).
     *
     * @param entity The entity to put.
     * @return The ID of the entity within its box.
     */
    @Override
    public long put(TimelineFileInfo entity) {
        String fileId = entity.getFileId();
        // A null string is passed with id 0 instead of its property id.
        int __id1 = fileId != null ? __ID_fileId : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // Unlike the string fields, modifyTimeSec is always passed with its own id, with no null
        // check, and the entity's current id goes in as the key.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, fileId, __id2, name, 0, null, 0, null, __ID_modifyTimeSec, entity.getModifyTimeSec(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // The returned id is written back, so the entity's id matches the one the store used.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<TimelineFileInfo> {
        @Override
        public Cursor<TimelineFileInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TimelineFileInfoCursor(tx, cursor, boxStore);
        }
    }
}
