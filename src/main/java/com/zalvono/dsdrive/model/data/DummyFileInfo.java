package com.zalvono.dsdrive.model.data;

/**
 * Stands for "no file" where a FileInfo must be given: every value is empty, so its file id is "".
 */
public class DummyFileInfo extends FileInfo {
}
