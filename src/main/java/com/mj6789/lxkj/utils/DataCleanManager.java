/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * both trees with getFolderSize and formats the byte count. clearAllCache empties both with
 * deleteDir. A null or missing directory counts as zero bytes and is skipped when clearing.
 */
package com.mj6789.lxkj.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** Size and clearing of the internal and external cache directories. */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file adds its length, and a directory recurses into each child.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null when the directory cannot be read, and that directory then adds
        // nothing.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /** Empties dir, keeping dir itself. */
    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied before delete is called, because a directory can only be
            // removed once it is empty.
            deleteDir(f);
            f.delete();
        }
    }

    /** e.g. 0 -> "0.0KB", 1536 -> "1.5KB", 3 MB -> "3.0MB". */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        // Units step by 1024; e.g. 2,097,152 bytes is 2048 KB, which falls through and shows as
        // "2.0MB".
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
