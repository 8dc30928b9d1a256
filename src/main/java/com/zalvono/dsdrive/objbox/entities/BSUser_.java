/*
 * Describes the BSUser entity to ObjectBox: its names and entity id, each stored property with its
 * position, id and type, which property is the id, and how to read that id and create cursors.
 * BSUserCursor reads its property ids and id getter from here, and MyObjectBox registers
 * __INSTANCE when building the store.
 */
package com.zalvono.dsdrive.objbox.entities;

import com.zalvono.dsdrive.objbox.entities.propertyconverter.BSRolePropertyConverter;
import com.zalvono.dsdrive.objbox.entities.propertyconverter.BSStatePropertyConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BSUser_ implements EntityInfo<BSUser> {
    public static final String __DB_NAME = "BSUser";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "BSUser";

    public static final Class<BSUser> __ENTITY_CLASS = BSUser.class;

    public static final CursorFactory<BSUser> __CURSOR_FACTORY = new BSUserCursor.Factory();
    static final BSUserIdGetter __ID_GETTER = new BSUserIdGetter();

    /**
     * Java runs static initializers in text order, and every Property below receives __INSTANCE,
     * so moving this line after them would hand them null.
     */
    public final static BSUser_ __INSTANCE = new BSUser_();

    /**
     * After the entity info come the position in __ALL_PROPERTIES, the property id, the Java type
     * and the name. For example, serverIndex sits at position 8 with id 10, matching id 10 in
     * MyObjectBox.
     */
    public static final Property<BSUser> avatarUrl = new Property<>(__INSTANCE, 0, 1, String.class, "avatarUrl");

    public static final Property<BSUser> description = new Property<>(__INSTANCE, 1, 2, String.class, "description");

    public static final Property<BSUser> displayName = new Property<>(__INSTANCE, 2, 3, String.class, "displayName");

    public static final Property<BSUser> email = new Property<>(__INSTANCE, 3, 4, String.class, "email");

    public static final Property<BSUser> id = new Property<>(__INSTANCE, 4, 5, String.class, "id");

    public static final Property<BSUser> name = new Property<>(__INSTANCE, 5, 6, String.class, "name");

    /**
     * Stored as String while the entity field is the BSRole enum; the converter class translates
     * between the two, as BSUserCursor does on put.
     */
    public static final Property<BSUser> role = new Property<>(__INSTANCE, 6, 7, String.class, "role", false, "role", BSRolePropertyConverter.class, BSUser.BSRole.class);

    public static final Property<BSUser> state = new Property<>(__INSTANCE, 7, 8, String.class, "state", false, "state", BSStatePropertyConverter.class, BSUser.BSState.class);

    public static final Property<BSUser> serverIndex = new Property<>(__INSTANCE, 8, 10, int.class, "serverIndex");

    /**
     * The true flag, together with __ID_PROPERTY below, marks systemUserId as the entity's id, the
     * value the id getter reads.
     */
    public static final Property<BSUser> systemUserId = new Property<>(__INSTANCE, 9, 9, long.class, "systemUserId", true, "systemUserId");

    @SuppressWarnings("unchecked")
    public static final Property<BSUser>[] __ALL_PROPERTIES = new Property[]{
            avatarUrl,
            description,
            displayName,
            email,
            id,
            name,
            role,
            state,
            serverIndex,
            systemUserId
    };

    public static final Property<BSUser> __ID_PROPERTY = systemUserId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BSUser> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BSUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BSUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BSUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BSUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the same value as __ENTITY_ID, which matches the entity id 2 given for BSUser in
        // MyObjectBox.
        return 2;
    }

    static final class BSUserIdGetter implements IdGetter<BSUser> {
        @Override
        public long getId(BSUser object) {
            return object.getSystemUserId();
        }
    }
}
