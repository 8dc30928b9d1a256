package com.zalvono.dsdrive.objbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.objbox.entities.TimelineFileInfo;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The photo timeline's stored entry, without opening a store (ObjectBox's native
 * library exists only on x86-64): what it keeps of a photo and the photo it gives back.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    @Test
    public void aStoredPhotoKeepsIdNameAndSecondsAndComesBackAsAPicture() {
        FileInfo photo = new FileInfo();
        photo.setFileId("882");
        photo.setName("IMG_0001.JPG");
        photo.setModifiedDate(new Date(1_700_000_123_456L));

        TimelineFileInfo stored = new TimelineFileInfo(photo);
        FileInfo back = stored.toFileInfo();

        assertEquals(0L, stored.getId());
        assertEquals(1_700_000_123L, stored.getModifyTimeSec());
        assertEquals("882", back.getFileId());
        assertEquals("IMG_0001.JPG", back.getName());
        assertEquals(new Date(1_700_000_123_000L), back.getModifiedDate());
        assertEquals(FileInfo.ContentType.Image, back.getContentType());
        assertFalse(back.isFolder());
    }
}
