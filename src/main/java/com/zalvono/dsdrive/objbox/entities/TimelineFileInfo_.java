/*
 * Describes the TimelineFileInfo entity to the ObjectBox store: its names, its numeric entity id,
 * its four properties, how to read an object's id and how to create cursors. All metadata sits in
 * static final fields built once when the class loads, and each EntityInfo getter just returns one
 * of them, so every caller shares the same objects. __INSTANCE must be created before the Property
 * fields because each Property takes it as its owning entity.
 */
package com.zalvono.dsdrive.objbox.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TimelineFileInfo_ implements EntityInfo<TimelineFileInfo> {
    public static final String __DB_NAME = "TimelineFileInfo";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "TimelineFileInfo";
    public static final Class<TimelineFileInfo> __ENTITY_CLASS = TimelineFileInfo.class;
    public static final CursorFactory<TimelineFileInfo> __CURSOR_FACTORY = new TimelineFileInfoCursor.Factory();
    static final TimelineFileInfoIdGetter __ID_GETTER = new TimelineFileInfoIdGetter();
    public static final TimelineFileInfo_ __INSTANCE = new TimelineFileInfo_();

    /**
     * Ordinal 0, property id 1, primitive long and flagged as the id property; the last argument
     * sets the stored name.
     */
    public static final Property<TimelineFileInfo> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * Stored under the name file_id rather than the field name; here and in every property below,
     * the property id is the ordinal plus one.
     */
    public static final Property<TimelineFileInfo> fileId = new Property<>(__INSTANCE, 1, 2, String.class, "fileId", false, "file_id");

    /**
     * Uses the shorter constructor, so no separate stored name or id flag is passed.
     */
    public static final Property<TimelineFileInfo> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<TimelineFileInfo> modifyTimeSec = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "modifyTimeSec", false, "modified_time");

    /**
     * Array order matches the ordinals 0 to 3 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TimelineFileInfo>[] __ALL_PROPERTIES = new Property[]{
        id,
        fileId,
        name,
        modifyTimeSec
    };

    public static final Property<TimelineFileInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<TimelineFileInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<TimelineFileInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TimelineFileInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TimelineFileInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TimelineFileInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class TimelineFileInfoIdGetter implements IdGetter<TimelineFileInfo> {
        @Override
        public long getId(TimelineFileInfo object) {
            // Reads the id through the entity's getter; a null object throws NullPointerException.
            return object.getId();
        }
    }
}
