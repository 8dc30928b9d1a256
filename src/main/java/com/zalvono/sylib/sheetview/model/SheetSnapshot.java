/*
 * Snapshot that adds a parsed sheet Index to the fields BaseSnapshot holds: the public constructor
 * passes the rest up and keeps the index, and getSheetList turns the index's sheet order into
 * SheetInfo entries.
 */
package com.zalvono.sylib.sheetview.model;

import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.List;

public class SheetSnapshot extends BaseSnapshot {
  private Index mIndex;

  private SheetSnapshot(String content,
                        String jsonData,
                        String objectId,
                        String updateTime,
                        List<Attachment> attachments) {
    super(content, jsonData, objectId, updateTime, attachments);
  }

  public SheetSnapshot(String content,
                       String jsonData,
                       String objectId,
                       String updateTime,
                       Index index,
                       List<Attachment> attachments) {
    this(content, jsonData, objectId, updateTime, attachments);
    this.mIndex = index;
  }

  public boolean isIndexValid() {
    return mIndex != null;
  }

  /**
   * Return the Index model.
   * Should check the Index existence by #isIndexValid.
   * @return Index if valid. Otherwise return null.
   */
  public Index getIndex() {
    return mIndex;
  }

  /**
   * Walks mOrder and pairs each sheet id with its entry in mSheets; needs a non-null index, so
   * check isIndexValid first. Copying into a new ArrayList builds every SheetInfo now, not lazily.
   */
  public ArrayList<SheetInfo> getSheetList() {
    return new ArrayList<>(Collections2.transform(mIndex.mOrder,
        (sheetId) -> new SheetInfo(mIndex.mSheets.get(sheetId), sheetId)));
  }
}
