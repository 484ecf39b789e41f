/*
 * Declares the single Download table in CacheData.db that DownCacheDataTools reads and writes, and
 * creates it when the database is first opened. These column names are the string keys used for
 * every insert, query and parse in DownCacheDataTools, so any rename here must be made there too.
 */
package com.app.client.yuanfar.General.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Description:下载缓存数据库的helper
 */

public class DownCacheDbHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "CacheData.db";
    public static final String TABLE_NAME = "Download";

    public DownCacheDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sql = "create table if not exists "+TABLE_NAME+" "
                + "(Id integer primary key autoincrement, CacheType integer, CourseId integer, DownFileTypeDes text,SavePath text,CacheStatus integer, " +
                "TaskId text, CourseName text, CoursePhoto text, CourseIntro text," +
                "DownloadUrl text, SectionId integer," +
                "SectionTitle text," +
                "GroupIndex integer, ItemIndex integer, " +
                "CreatTime integer," +
                "VideoLength text,AudioLength text, " +
                "GroupTitle text, MemberId text)";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Raising DB_VERSION triggers this method, which drops every cached record and then
        // recreates an empty table.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(sqLiteDatabase);
    }
}
