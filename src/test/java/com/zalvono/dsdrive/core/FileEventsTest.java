/*
 * Checks two paths between managers and screens. FileUpdateEventManager emits each UpdateEvent to
 * subscribers of its observable, and the event's updater decides by file id which FileInfo it
 * matches and what it changes. ActivityManager, taken from the StatusManager singleton, tracks the
 * single visible activity. A listener must subscribe before notifyEvent to receive the event.
 */
package com.zalvono.dsdrive.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalvono.dsdrive.model.data.FileInfo;
import com.zalvono.dsdrive.model.manager.ActivityManager;
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager;
import com.zalvono.dsdrive.model.manager.StatusManager;
import com.zalvono.dsdrive.model.update.FileEventUpdater;
import com.zalvono.dsdrive.model.update.FileEventUpdaterDelete;
import com.zalvono.dsdrive.model.update.FileEventUpdaterUpdateWholeFileInfo;
import com.zalvono.dsdrive.model.update.UpdateEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import io.reactivex.observers.TestObserver;

/** File changes passed to listeners; the visible activity. */
@RunWith(RobolectricTestRunner.class)
public class FileEventsTest {

    private static FileInfo file(String id) {
        // Only the id is set, since updaters match files by id.
        FileInfo info = new FileInfo();
        info.setFileId(id);
        return info;
    }

    @Test
    public void removedFilesReachTheListenerAndMatchByTheirIds() {
        FileUpdateEventManager manager = new FileUpdateEventManager();
        TestObserver<UpdateEvent> listener = manager.getObservable().test();

        manager.notifyEvent(UpdateEvent.generateInstance(new FileEventUpdaterDelete(Arrays.asList("1", "2"))));

        UpdateEvent event = listener.assertValueCount(1).values().get(0);
        FileEventUpdater updater = event.getUpdater();
        // A delete updater removes rather than updates, and the one-argument generateInstance
        // gives an event that is not UI-only.
        assertTrue(updater.isForRemove() && !updater.isForUpdate() && !event.isUiOnly());
        // Any file whose id is in the list matches; others do not.
        assertTrue(updater.isMatched(file("2")));
        assertFalse(updater.isMatched(file("3")));
    }

    @Test
    public void wholeFileInfoReplacesTheValuesOfTheSameFile() {
        FileInfo newer = file("7");
        newer.setContentType(FileInfo.ContentType.Document);
        newer.setName("b.txt");
        newer.setStarred(true);
        // The second argument, true, marks the event as UI-only.
        UpdateEvent event = UpdateEvent.generateInstance(new FileEventUpdaterUpdateWholeFileInfo(newer), true);
        FileInfo shown = file("7");
        shown.setName("a.txt");

        assertTrue(event.isUiOnly() && event.getUpdater().isForUpdate());
        assertFalse(event.getUpdater().isMatched(file("8")));
        // update() copies the newer file's name, starred flag and content type onto the matching
        // shown file, and returns true.
        assertTrue(event.getUpdater().isMatched(shown) && event.getUpdater().update(shown));
        assertEquals("b.txt", shown.getName());
        assertTrue(shown.isStarred());
        assertEquals(FileInfo.ContentType.Document, shown.getContentType());
    }

    @Test
    public void onlyTheLastStartedActivityIsVisible() {
        ActivityManager activities = StatusManager.getInstance().getActivityManager();
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();

        // The second call replaces the first; the activities need not be created for this.
        activities.setVisibleActivity(first);
        activities.setVisibleActivity(second);

        assertFalse(activities.isVisible(first));
        assertTrue(activities.isVisible(second));
    }
}
