package com.media.image.util;

/**
 * File paths read from the media store.
 */
public class FileUtil {

    /**
     * The path as a File takes it: a path the media store didn't know is empty.
     */
    public static String getFilePath(String path) {
        // Never returns null: null becomes "", so callers need no null check.
        return path == null ? "" : path;
    }
}
