/*
 * Keeps download-cache records in one SQLite table and converts them to and from DownDataInfo
 * objects. A single instance, created once, owns one DownCacheDbHelper. Every method opens a
 * database from that helper, runs one insert, update, delete or query, and then closes it, so no
 * connection is held between calls. Writes run inside a transaction that is marked successful
 * before it ends. Reads filter on CacheStatus, TaskId, CourseId and MemberId and map each row
 * through parseDownDataInfo. When nothing matches or the query fails, they return null rather than
 * an empty list.
 */
package com.app.client.yuanfar.General.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.client.yuanfar.Base.MyApplication;
import com.app.client.yuanfar.MVC.model.downloadcache.DownDataInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:下载缓存数据库sql工具
 */

public class DownCacheDataTools {

    /**
     * Built when the class is first used, so MyApplication.getContext() must already return a
     * usable context at that moment.
     */
    private static final DownCacheDataTools instance = new DownCacheDataTools();
    private DownCacheDbHelper downCacheDbHelper;
    /**
     * These are the columns every query asks for. Id is fetched but never copied into the result,
     * and CreatTime is not fetched, so parsed records carry no creation time. Every name that
     * parseDownDataInfo looks up must appear here; otherwise that lookup fails and the surrounding
     * catch turns the whole result into null.
     */
    private String[] ORDER_COLUMNS = new String[]{
            "Id",
            "CacheType",
            "CourseId",
            "DownFileTypeDes",
            "SavePath",
            "CacheStatus",
            "TaskId",
            "CourseName",
            "CoursePhoto",
            "CourseIntro",
            "DownloadUrl",
            "SectionId",
            "SectionTitle",
            "GroupIndex",
            "ItemIndex",
            "VideoLength",
            "AudioLength",
            "GroupTitle",
            "MemberId"
    };

    /**
     * The constructor is private so getInstance is the only entry point; the helper opens the
     * database file only when a method first asks for one.
     */
    private DownCacheDataTools() {
        downCacheDbHelper = new DownCacheDbHelper(MyApplication.getContext());
    }

    public static DownCacheDataTools getInstance() {
        return instance;
    }

    /**
     * 插入数据
     *
     * @param downDataInfo
     */
    public void insertData(DownDataInfo downDataInfo) {
        // Each key below must match a column name created in DownCacheDbHelper.onCreate. Id is
        // left out so SQLite assigns the next autoincrement value, and CreatTime is stamped with
        // the current epoch milliseconds.
        SQLiteDatabase database = downCacheDbHelper.getWritableDatabase();
        database.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put("CacheType", downDataInfo.getCacheType());
        cv.put("CourseId", downDataInfo.getCourseId());
        cv.put("DownFileTypeDes", downDataInfo.getDownFileTypeDes());
        cv.put("SavePath", downDataInfo.getSavePath());
        cv.put("CacheStatus", downDataInfo.getCacheStatus());
        cv.put("TaskId", downDataInfo.getTaskId());
        cv.put("CourseName", downDataInfo.getCourseName());
        cv.put("CoursePhoto", downDataInfo.getCoursePhoto());
        cv.put("CourseIntro", downDataInfo.getCourseIntro());
        cv.put("DownloadUrl", downDataInfo.getDownloadUrl());
        cv.put("SectionId", downDataInfo.getSectionId());
        cv.put("SectionTitle", downDataInfo.getSectionTitle());
        cv.put("GroupIndex", downDataInfo.getGroupIndex());
        cv.put("ItemIndex", downDataInfo.getItemIndex());
        cv.put("VideoLength", downDataInfo.getVideoLength());
        cv.put("AudioLength", downDataInfo.getAudioLength());
        cv.put("GroupTitle", downDataInfo.getGroupTitle());
        cv.put("MemberId", downDataInfo.getMemberId());
        cv.put("CreatTime", System.currentTimeMillis());
        // insertOrThrow throws an SQLException instead of returning -1 when the row cannot be
        // written, and that exception propagates to the caller.
        database.insertOrThrow(DownCacheDbHelper.TABLE_NAME, null, cv);
        // This only marks the transaction; the commit happens when endTransaction runs below.
        database.setTransactionSuccessful();
        // Execution reaches this point only after the write succeeded and while the transaction is
        // still open, so the branch always commits and closes the database.
        if (database != null && database.inTransaction()) {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * 更新数据
     *
     * @param taskId
     */
    public void updateCacheStatus(String taskId, int CacheStatus) {
        SQLiteDatabase database = downCacheDbHelper.getWritableDatabase();
        database.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put("CacheStatus", CacheStatus);
        // Sets the status on every row with this TaskId, whatever its MemberId. If no row matches,
        // the table is left unchanged.
        database.update(DownCacheDbHelper.TABLE_NAME, cv, "TaskId = ?", new String[]{taskId});
        database.setTransactionSuccessful();
        if (database != null && database.inTransaction()) {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * 得到单条信息
     *
     * @param taskId
     */
    public List<DownDataInfo> getTaskInfo(String taskId, String memberId) {
        // Matches are also restricted to CacheStatus 2. For example, taskId "a" with one status-2
        // row for member "m" gives a one-element list, but the same row at status 1 gives null.
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = downCacheDbHelper.getReadableDatabase();
            cursor = database.query(DownCacheDbHelper.TABLE_NAME, ORDER_COLUMNS,
                    "TaskId = ? and CacheStatus = ? and MemberId = ?", new String[]{taskId, "2", memberId}, null, null, null);
            // A query with no rows falls through to the null return, so callers must test for
            // null, not for an empty list.
            int count = cursor.getCount();
            if (count > 0) {
                List<DownDataInfo> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    DownDataInfo downDataInfo = parseDownDataInfo(cursor);
                    list.add(downDataInfo);
                }
                return list;
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            // The finally block runs on every path, including after the list has been returned,
            // which is safe because the list was already filled from the cursor.
            if (cursor != null)
                cursor.close();
            if (database != null)
                database.close();
        }
        return null;
    }

    /***
     * 获取所有下载中的状态的数据
     */
    public List<DownDataInfo> getAllDowningData(String memberId) {
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = downCacheDbHelper.getReadableDatabase();
            // Selects rows with CacheStatus 1 for this member. No orderBy is given, so rows come
            // back in the table's natural order.
            cursor = database.query(DownCacheDbHelper.TABLE_NAME, ORDER_COLUMNS, "CacheStatus = ? and MemberId = ?", new String[]{"1", memberId}, null, null, null);
            int count = cursor.getCount();
            if (count > 0) {
                List<DownDataInfo> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    DownDataInfo downDataInfo = parseDownDataInfo(cursor);
                    list.add(downDataInfo);
                }
                return list;
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            if (cursor != null)
                cursor.close();
            if (database != null)
                database.close();
        }
        return null;
    }

    /**
     * 获取所有下载完成的数据
     */
    public List<DownDataInfo> getAllDownloadedData(String memberId) {
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = downCacheDbHelper.getReadableDatabase();
            // Same as getAllDowningData but with status 2, the value that getTaskInfo and
            // getCourseAllLoadedData also filter on.
            cursor = database.query(DownCacheDbHelper.TABLE_NAME, ORDER_COLUMNS, "CacheStatus = ? and MemberId = ?", new String[]{"2", memberId}, null, null, null);
            int count = cursor.getCount();
            if (count > 0) {
                List<DownDataInfo> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    DownDataInfo downDataInfo = parseDownDataInfo(cursor);
                    list.add(downDataInfo);
                }
                return list;
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            if (cursor != null)
                cursor.close();
            if (database != null)
                database.close();
        }
        return null;
    }

    /**
     * 获取单个CourseId下所有数据
     */
    public List<DownDataInfo> getCourseAllData(int CourseId, String memberId) {
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = downCacheDbHelper.getReadableDatabase();
            // Selection arguments are strings, so the int course id is converted with
            // String.valueOf. Rows of any CacheStatus are returned.
            cursor = database.query(DownCacheDbHelper.TABLE_NAME, ORDER_COLUMNS, "CourseId = ? and MemberId = ?", new String[]{String.valueOf(CourseId), memberId}, null, null, null);
            int count = cursor.getCount();
            if (count > 0) {
                List<DownDataInfo> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    DownDataInfo downDataInfo = parseDownDataInfo(cursor);
                    list.add(downDataInfo);
                }
                return list;
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            if (cursor != null)
                cursor.close();
            if (database != null)
                database.close();
        }
        return null;
    }

    /**
     * 获取单个CourseId下已下载所有数据
     */
    public List<DownDataInfo> getCourseAllLoadedData(int CourseId, String memberId) {
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = downCacheDbHelper.getReadableDatabase();
            // Narrows getCourseAllData to status-2 rows, so a course whose rows all hold other
            // statuses gives null.
            cursor = database.query(DownCacheDbHelper.TABLE_NAME, ORDER_COLUMNS,
                    "CourseId = ? and CacheStatus = ? and MemberId = ?", new String[]{String.valueOf(CourseId), "2", memberId}, null, null, null);
            int count = cursor.getCount();
            if (count > 0) {
                List<DownDataInfo> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    DownDataInfo downDataInfo = parseDownDataInfo(cursor);
                    list.add(downDataInfo);
                }
                return list;
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            if (cursor != null)
                cursor.close();
            if (database != null)
                database.close();
        }
        return null;
    }

    /**
     * 根据courseId删除数据库记录
     *
     * @param courseId
     */
    public void deleteDownData(int courseId) {
        SQLiteDatabase database = downCacheDbHelper.getWritableDatabase();
        database.beginTransaction();
        // No MemberId filter is applied, so rows for this course are removed for every member.
        database.delete(DownCacheDbHelper.TABLE_NAME, "CourseId = ?", new String[]{String.valueOf(courseId)});
        database.setTransactionSuccessful();
        if (database != null && database.inTransaction()) {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * 根据TaskId删除对应数据库数据
     *
     * @param taskId
     */
    public void deleteTaskIdDownData(String taskId) {
        SQLiteDatabase database = downCacheDbHelper.getWritableDatabase();
        database.beginTransaction();
        // Matches on TaskId alone, so every row sharing that id is deleted, for all members.
        database.delete(DownCacheDbHelper.TABLE_NAME, "TaskId = ?", new String[]{taskId});
        database.setTransactionSuccessful();
        if (database != null && database.inTransaction()) {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Copies the cursor's current row into a new DownDataInfo, so the caller must already have
     * moved the cursor onto a row. Columns are looked up by name, so their order in ORDER_COLUMNS
     * does not matter, only that each name is present.
     */
    private DownDataInfo parseDownDataInfo(Cursor cursor) {
        DownDataInfo downDataInfo = new DownDataInfo();
        downDataInfo.setCacheType(cursor.getInt(cursor.getColumnIndex("CacheType")));
        downDataInfo.setCourseId(cursor.getInt(cursor.getColumnIndex("CourseId")));
        downDataInfo.setDownFileTypeDes(cursor.getString(cursor.getColumnIndex("DownFileTypeDes")));
        downDataInfo.setSavePath(cursor.getString(cursor.getColumnIndex("SavePath")));
        downDataInfo.setCacheStatus(cursor.getInt(cursor.getColumnIndex("CacheStatus")));
        downDataInfo.setTaskId(cursor.getString(cursor.getColumnIndex("TaskId")));
        downDataInfo.setCourseName(cursor.getString(cursor.getColumnIndex("CourseName")));
        downDataInfo.setCoursePhoto(cursor.getString(cursor.getColumnIndex("CoursePhoto")));
        downDataInfo.setCourseIntro(cursor.getString(cursor.getColumnIndex("CourseIntro")));
        downDataInfo.setDownloadUrl(cursor.getString(cursor.getColumnIndex("DownloadUrl")));
        downDataInfo.setSectionId(cursor.getInt(cursor.getColumnIndex("SectionId")));
        downDataInfo.setSectionTitle(cursor.getString(cursor.getColumnIndex("SectionTitle")));
        downDataInfo.setGroupIndex(cursor.getInt(cursor.getColumnIndex("GroupIndex")));
        downDataInfo.setItemIndex(cursor.getInt(cursor.getColumnIndex("ItemIndex")));
        // VideoLength and AudioLength are stored and read back as text, not numbers.
        downDataInfo.setVideoLength(cursor.getString(cursor.getColumnIndex("VideoLength")));
        downDataInfo.setAudioLength(cursor.getString(cursor.getColumnIndex("AudioLength")));
        downDataInfo.setGroupTitle(cursor.getString(cursor.getColumnIndex("GroupTitle")));
        downDataInfo.setMemberId(cursor.getString(cursor.getColumnIndex("MemberId")));
        return downDataInfo;
    }
}
