/*
 * Writes BSUser entities into an ObjectBox store. put reads every field and hands them to the
 * native cursor in three collect calls. It converts the role and state enums through property
 * converters and writes the id returned by the last call back into the entity. getId reads the
 * same id through the getter from BSUser_, and the nested factory creates a cursor per transaction
 * and native cursor handle.
 */
package com.zalvono.dsdrive.objbox.entities;

import com.zalvono.dsdrive.objbox.entities.propertyconverter.BSRolePropertyConverter;
import com.zalvono.dsdrive.objbox.entities.propertyconverter.BSStatePropertyConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BSUserCursor extends Cursor<BSUser> {
    /**
     * One converter instance per cursor, used only for non-null values.
     */
    private final BSRolePropertyConverter roleConverter = new BSRolePropertyConverter();
    private final BSStatePropertyConverter stateConverter = new BSStatePropertyConverter();

    private static final BSUser_.BSUserIdGetter ID_GETTER = BSUser_.__ID_GETTER;

    /**
     * Property ids copied from BSUser_, so they always equal the ids that class declares.
     */
    private static final int __ID_avatarUrl = BSUser_.avatarUrl.id;
    private static final int __ID_description = BSUser_.description.id;
    private static final int __ID_displayName = BSUser_.displayName.id;
    private static final int __ID_email = BSUser_.email.id;
    private static final int __ID_id = BSUser_.id.id;
    private static final int __ID_name = BSUser_.name.id;
    private static final int __ID_role = BSUser_.role.id;
    private static final int __ID_state = BSUser_.state.id;
    private static final int __ID_serverIndex = BSUser_.serverIndex.id;

    public BSUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BSUser_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(BSUser entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given entity in the box (aka persist).
     *
     * @param entity The entity to put.
     * @return The ID of the entity within its box.
     */
    @Override
    public long put(BSUser entity) {
        String avatarUrl = entity.getAvatarUrl();
        // A null field is passed with id 0 in place of its property id, beside a null value.
        int __id1 = avatarUrl != null ? __ID_avatarUrl : 0;
        String description = entity.getDescription();
        int __id2 = description != null ? __ID_description : 0;
        String displayName = entity.getDisplayName();
        int __id3 = displayName != null ? __ID_displayName : 0;
        String email = entity.getEmail();
        int __id4 = email != null ? __ID_email : 0;

        // The first two calls pass 0 as the key. Only the third carries the entity's id and
        // returns the id the store used.
        collect400000(cursor, 0, 1, __id1, avatarUrl, __id2, description, __id3, displayName, __id4, email);

        String id = entity.getId();
        int __id5 = id != null ? __ID_id : 0;
        String name = entity.getName();
        int __id6 = name != null ? __ID_name : 0;
        BSUser.BSRole role = entity.getRole();
        int __id7 = role != null ? __ID_role : 0;
        BSUser.BSState state = entity.getState();
        int __id8 = state != null ? __ID_state : 0;

        // Each converter runs only when its enum is non-null; otherwise null is passed with id 0.
        collect400000(cursor, 0, 0, __id5, id, __id6, name, __id7, __id7 != 0 ? roleConverter.convertToDatabaseValue(role) : null,
                __id8, __id8 != 0 ? stateConverter.convertToDatabaseValue(state) : null);

        long __assignedId = collect004000(cursor, entity.getSystemUserId(), 2, __ID_serverIndex, entity.getServerIndex(), 0, 0, 0, 0, 0, 0);

        // Writing the id back lets the caller see on the entity the id the store used.
        entity.setSystemUserId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<BSUser> {
        @Override
        public Cursor<BSUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BSUserCursor(tx, cursor, boxStore);
        }
    }
}
