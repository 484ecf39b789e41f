/*
 * Deletes a file or a whole directory tree depth-first, emptying each directory before removing
 * it.
 */
package com.app.client.yuanfar.General.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 删除文件或文件夹(连同其中的全部内容). A missing file is ignored.
     */
    public static void delFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null on an I/O error, and the directory's own delete is then still
            // attempted.
            if (children != null) {
                for (File child : children) {
                    delFile(child);
                }
            }
        }
        file.delete();
    }
}
