/*
 * Builds the ObjectBox store description for BSUser and TimelineFileInfo. builder pairs the model
 * bytes with both entity info instances, and getModel assembles those bytes entity by entity. The
 * ids and long uids here must agree with the entity info classes; for example, BSUser property
 * serverIndex has id 10 both here and in BSUser_.
 */
package com.zalvono.dsdrive.objbox.entities;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(BSUser_.__INSTANCE);
        builder.entity(TimelineFileInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last ids equal the highest ones used. Entity 2 is BSUser, and index 2 is the
        // modified_time index with the same uid. No relation is defined, so the relation id stays
        // 0.
        modelBuilder.lastEntityId(2, 2840018626338364711L);
        modelBuilder.lastIndexId(2, 5057540995634484755L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityBSUser(modelBuilder);
        buildEntityTimelineFileInfo(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityBSUser(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BSUser");
        // lastPropertyId uses 10 and the same uid as serverIndex, the highest property id of this
        // entity.
        entityBuilder.id(2, 2840018626338364711L).lastPropertyId(10, 7871403176879478337L);
        entityBuilder.property("avatarUrl", 9).id(1, 3757860018872468768L);
        entityBuilder.property("description", 9).id(2, 4802783259661323008L);
        entityBuilder.property("displayName", 9).id(3, 6063463238147839984L);
        entityBuilder.property("email", 9).id(4, 7852775238902643942L);
        entityBuilder.property("id", 9).id(5, 8498502794520482606L);
        entityBuilder.property("name", 9).id(6, 465079870702660454L);
        entityBuilder.property("role", 9).id(7, 801872063662869367L).flags(2);
        entityBuilder.property("state", 9).id(8, 2486254412035758284L).flags(2);
        entityBuilder.property("serverIndex", 5).id(10, 7871403176879478337L);
        entityBuilder.property("systemUserId", 6).id(9, 894319960953301320L).flags(129);

        entityBuilder.entityDone();
    }

    private static void buildEntityTimelineFileInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TimelineFileInfo");
        entityBuilder.id(1, 5645677986397322536L).lastPropertyId(4, 9031507593306338585L);
        entityBuilder.property("id", 6).id(1, 5562578424541773618L).flags(1);
        // file_id and modified_time are the stored names. Their secondary names fileId and
        // modifyTimeSec match the fields TimelineFileInfoCursor reads, and each of the two carries
        // an index id.
        entityBuilder.property("file_id", 9).secondaryName("fileId").id(2, 2948343043891732299L).flags(2080).indexId(1, 3219696387041040442L);
        entityBuilder.property("name", 9).id(3, 4171456390499033633L);
        entityBuilder.property("modified_time", 6).secondaryName("modifyTimeSec").id(4, 9031507593306338585L).flags(8).indexId(2, 5057540995634484755L);

        entityBuilder.entityDone();
    }

}
