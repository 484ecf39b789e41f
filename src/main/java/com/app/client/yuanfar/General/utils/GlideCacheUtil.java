package com.app.client.yuanfar.General.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存: size of the disk cache and clearing it (disk and memory).
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 缓存大小(字节)
     */
    public long getCacheSizeLong(Context context) {
        return getFolderSize(Glide.getPhotoCacheDir(context));
    }

    /**
     * 缓存大小, e.g. "12.35M" (or "1.20G" from 1024M up)
     */
    public String getCacheSize(Context context) {
        return formatSize(getCacheSizeLong(context));
    }

    /**
     * 清除图片磁盘缓存和内存缓存. The disk cache is cleared on a background thread when called
     * from the main thread (Glide requires it); the memory cache only on the main thread.
     */
    public void clearImageAllCache(Context context) {
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearDiskCache();
                }
            }).start();
            Glide.get(appContext).clearMemory();
        } else {
            Glide.get(appContext).clearDiskCache();
        }
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private String formatSize(long size) {
        double megaByte = size / 1024d / 1024d;
        if (megaByte < 1024) {
            return String.format(Locale.getDefault(), "%.2fM", megaByte);
        }
        return String.format(Locale.getDefault(), "%.2fG", megaByte / 1024d);
    }
}
